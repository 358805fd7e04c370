/*
 * Holds one inflated row; getTextView looks a view up by id inside that row only, not the whole
 * screen.
 */
package com.gardavex.android.dida.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public TextView getTextView(int id) {
        return itemView.findViewById(id);
    }
}
