/*
 * Lists the idioms found by a search, which arrive as a serialized list extra. When that list is
 * missing or empty, a no-data panel shows instead. Tapping a row opens its detail page through the
 * adapter.
 */
package com.gardavex.android.dida.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gardavex.android.dida.R;
import com.gardavex.android.dida.adapte.DDRL_SearchResultAdapter;
import com.gardavex.android.dida.bean.IdiomBean;

import java.util.List;

public class DDRL_SearchResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ddrl_activity_search_result);
        ImageView imgBack = findViewById(R.id.imv_back);
        imgBack.setOnClickListener(v -> finish());
        setView();
    }

    private void setView() {
        LinearLayout llNodata = findViewById(R.id.ll_nodata);
        RecyclerView rvResult = findViewById(R.id.rv_result);
        // The cast is unchecked: the extra is only known to be Serializable, so the element type
        // depends on the sender putting IdiomBeans under "resultList".
        List<IdiomBean> resultList = (List<IdiomBean>) getIntent().getSerializableExtra("resultList");
        if(resultList != null && resultList.size() > 0){
            llNodata.setVisibility(View.GONE);
            rvResult.setLayoutManager(new LinearLayoutManager(this));
            // Rows use the shared item layout, which holds a name view and an explanation view.
            DDRL_SearchResultAdapter adapter = new DDRL_SearchResultAdapter(this,R.layout.ddrl_item_idiom);
            rvResult.setAdapter(adapter);
            adapter.setData(resultList);
        }else{
            llNodata.setVisibility(View.VISIBLE);
        }
    }
}
