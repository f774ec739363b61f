/*
 * Inflates the one layout given to the constructor for every row and takes its binding setup
 * through setters that return this, so calls can be chained. Each bind sets the item on the data
 * variable when one was chosen, lets the bind listener adjust the binding, then flushes pending
 * bindings. The overridden hooks createViewHolder, bindViewHolder, getLayoutId and
 * getItemClickHandlerVariableId are this class's part of BaseDatabindingRecyclerViewAdapter.
 */
package com.zalrerex.cloudlive.lifelive.adapater;

import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter;

import java.util.List;

/**
 * Data binding adapter with one layout for every item.
 */
public class BindingRecyclerViewAdapter<T> extends BaseDatabindingRecyclerViewAdapter<T, ViewDataBinding> {
    private final int layoutRes;
    /**
     * Only ids greater than 0 are set on the binding.
     */
    private int dataVariableId = 0;
    /**
     * Starts at -1 rather than 0 and is passed to the base class unchanged through
     * getItemClickHandlerVariableId.
     */
    private int itemClickHandlerVariableId = -1;

    private OnCreateViewHolderListener onCreateViewHolderListener;
    private OnBindViewHolderListener<T> onBindViewHolderListener;

    public BindingRecyclerViewAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /**
     * Passes the list to the base class; the other constructor leaves the data to the base class.
     */
    public BindingRecyclerViewAdapter(List<T> data, int layoutRes) {
        super(data);
        this.layoutRes = layoutRes;
    }

    @Override
    protected void createViewHolder(ViewDataBinding binding, int viewType) {
        if (onCreateViewHolderListener != null) {
            onCreateViewHolderListener.onCreateViewHolder(binding, viewType);
        }
    }

    @Override
    protected void bindViewHolder(ViewDataBinding binding, T item, int position) {
        // Example: with setDataVariable(BR.item), id 10 passes the check and the item is set; left
        // at 0, which is BR._all, nothing is set.
        if (dataVariableId > 0) {
            binding.setVariable(dataVariableId, item);
        }
        // Runs after the data variable is set, so the listener can read it or override it.
        if (onBindViewHolderListener != null) {
            onBindViewHolderListener.onBindViewHolder(binding, item, position);
        }
        // Applies the bindings now instead of on the next frame, so a recycled row is measured and
        // drawn with this item's values rather than the previous item's.
        binding.executePendingBindings();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // viewType is ignored; one layout serves every row.
        return layoutRes;
    }

    @Override
    protected int getItemClickHandlerVariableId() {
        return itemClickHandlerVariableId;
    }

    /**
     * The id of the item's variable in the layout.
     */
    public BindingRecyclerViewAdapter<T> setDataVariable(int dataVariableId) {
        this.dataVariableId = dataVariableId;
        return this;
    }

    /**
     * The id of the click handler's variable in the layout.
     */
    public BindingRecyclerViewAdapter<T> setItemClickHandlerVariable(int variableId) {
        itemClickHandlerVariableId = variableId;
        return this;
    }

    /**
     * The covariant return type keeps chained calls typed as this adapter rather than the base
     * class.
     */
    @Override
    public BindingRecyclerViewAdapter<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
        return this;
    }

    @Override
    public BindingRecyclerViewAdapter<T> setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        super.setOnItemLongClickListener(onItemLongClickListener);
        return this;
    }

    public BindingRecyclerViewAdapter<T> setOnBindViewHolderListener(OnBindViewHolderListener<T> onBindViewHolderListener) {
        this.onBindViewHolderListener = onBindViewHolderListener;
        return this;
    }

    public BindingRecyclerViewAdapter<T> setOnCreateViewHolderListener(OnCreateViewHolderListener onCreateViewHolderListener) {
        this.onCreateViewHolderListener = onCreateViewHolderListener;
        return this;
    }

    public interface OnCreateViewHolderListener {
        void onCreateViewHolder(ViewDataBinding binding, int viewType);
    }

    public interface OnBindViewHolderListener<T> {
        void onBindViewHolder(ViewDataBinding binding, T item, int position);
    }
}
