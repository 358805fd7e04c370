/*
 * Shows one idiom's full entry, which arrives as a serialized IdiomBean extra from the list
 * adapters. The first four characters of the name go into separate views, and the other text views
 * are filled from the bean's fields. The back icon just finishes the activity.
 */
package com.gardavex.android.dida.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavex.android.dida.R;
import com.gardavex.android.dida.bean.IdiomBean;

/**
 * desc 成语详情
 */
public class DDRL_IdiomDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ddrl_activity_idiom_detail);
        ImageView imgBack = findViewById(R.id.imv_back);
        imgBack.setOnClickListener(v -> finish());
        setView();
    }

    private void setView() {
        // The key must match the one the adapters use with putSerializable; without that extra the
        // bean is null and the reads below fail.
        IdiomBean bean = (IdiomBean) getIntent().getSerializableExtra("IdiomBean");
        TextView tv1      = findViewById(R.id.tv_idiom1);
        TextView tv2      = findViewById(R.id.tv_idiom2);
        TextView tv3      = findViewById(R.id.tv_idiom3);
        TextView tv4      = findViewById(R.id.tv_idiom4);
        TextView tvPinyin = findViewById(R.id.tv_pinyin);
        TextView tvJs     = findViewById(R.id.tv_jieshi);
        TextView tvCc     = findViewById(R.id.tv_chuchu);
        TextView tvYf     = findViewById(R.id.tv_yongfa);
        TextView tvTyc    = findViewById(R.id.tv_tongyici);
        TextView tvFyc    = findViewById(R.id.tv_fanyici);
        TextView tvLj     = findViewById(R.id.tv_liju);

        // The name must have at least four characters, since each substring takes one fixed
        // position; for example 一心一意 fills the four views in order, and a shorter name makes
        // substring throw.
        String name = bean.getName();
        tv1.setText(name.substring(0, 1));
        tv2.setText(name.substring(1, 2));
        tv3.setText(name.substring(2, 3));
        tv4.setText(name.substring(3, 4));

        tvPinyin.setText(bean.getPin());
        tvJs.setText(bean.getJie());
        tvCc.setText(bean.getChu());
        tvYf.setText(bean.getYong());
        tvTyc.setText(bean.getTong());
        tvFyc.setText(bean.getJin());
        tvLj.setText(bean.getLi());
    }
}
