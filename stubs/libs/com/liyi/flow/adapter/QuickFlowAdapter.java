/*
 * Stand-in for FlowView (com.liyi.flow), which no registry serves: only the members this app calls.
 */
package com.liyi.flow.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of type T, each inflated from the layout registered (addItemType) for the type that
 * onHandleViewType gives, then bound by onHandleViewHolder.
 */
public abstract class QuickFlowAdapter<T, VH extends BaseFlowHolder> extends BaseFlowAdapter {

    private final SparseIntArray layouts = new SparseIntArray();
    private List<T> data = new ArrayList<>();

    public void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        int layout = layouts.get(onHandleViewType(position));
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        onHandleViewHolder(onCreateViewHolder(view), position, data.get(position));
        return view;
    }

    @SuppressWarnings("unchecked")
    protected VH onCreateViewHolder(View view) {
        return (VH) new BaseFlowHolder(view);
    }

    public abstract void onHandleViewHolder(VH holder, int position, T item);

    public abstract int onHandleViewType(int position);
}
