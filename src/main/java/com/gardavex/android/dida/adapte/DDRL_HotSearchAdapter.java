/*
 * Binds idioms for a hot-search list and shows only each name. Tapping an item opens the detail
 * activity, with the bean passed as a serializable extra under the key that activity reads.
 */
package com.gardavex.android.dida.adapte;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gardavex.android.dida.R;
import com.gardavex.android.dida.activity.DDRL_IdiomDetailActivity;
import com.gardavex.android.dida.base.BaseAdapter;
import com.gardavex.android.dida.base.BaseViewHolder;
import com.gardavex.android.dida.bean.IdiomBean;

public class DDRL_HotSearchAdapter extends BaseAdapter<IdiomBean> {

    private final Context context;

    public DDRL_HotSearchAdapter(Context context, int resLayoutId) {
        super(context, resLayoutId);
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, IdiomBean bean, int position) {
        holder.getTextView(R.id.tv_name).setText(bean.getName());
        // The listener captures the bean for this position, so a recycled view gets a fresh
        // listener for its new item on every bind.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, DDRL_IdiomDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("IdiomBean",bean);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }
}
