/*
 * Binds idioms for a list, showing each name with its explanation, and opens the detail activity
 * for a tapped row, passing the bean as a serializable extra.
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

public class DDRL_IdiomAdapter extends BaseAdapter<IdiomBean> {

    private final Context context;

    public DDRL_IdiomAdapter(Context context, int resLayoutId) {
        super(context, resLayoutId);
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, IdiomBean bean, int position) {
        holder.getTextView(R.id.tv_name).setText(bean.getName());
        holder.getTextView(R.id.tv_jieshi).setText(bean.getJie());
        // The listener is replaced on every bind, so a recycled row always opens the bean it now
        // shows; the "IdiomBean" key must match the detail activity's lookup.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context,DDRL_IdiomDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("IdiomBean",bean);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }
}
