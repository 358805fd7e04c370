/*
 * Backs a RecyclerView with a list of T: onCreateViewHolder inflates resLayoutId into a
 * BaseViewHolder, and onBindViewHolder hands the row, its item and its position to the subclass's
 * bindData. Until setData is called the list is null and getItemCount reports 0, so no row is ever
 * bound against a null list.
 */
package com.gardavex.android.dida.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Inflates the given row layout for each item; subclasses fill a row in bindData.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context context;
    private final int resLayoutId;
    private List<T> data;

    public BaseAdapter(Context context, int resLayoutId) {
        this.context = context;
        this.resLayoutId = resLayoutId;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(resLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindData(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected abstract void bindData(BaseViewHolder holder, T bean, int position);
}
