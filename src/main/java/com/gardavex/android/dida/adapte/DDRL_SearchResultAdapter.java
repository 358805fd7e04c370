/*
 * Binds search results, showing each idiom's name and explanation, and starts the detail activity
 * with the tapped bean carried as a serializable extra.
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

public class DDRL_SearchResultAdapter extends BaseAdapter<IdiomBean> {

    /**
     * Used as the starting context for the detail Intent; on the search screen it is that activity
     * itself.
     */
    private Context context;

    public DDRL_SearchResultAdapter(Context context, int resLayoutId) {
        super(context, resLayoutId);
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, IdiomBean bean, int position) {
        holder.getTextView(R.id.tv_name).setText(bean.getName());
        holder.getTextView(R.id.tv_jieshi).setText(bean.getJie());
        // "IdiomBean" is the key the detail activity reads, so both sides must change together.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context,DDRL_IdiomDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("IdiomBean",bean);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }
}
