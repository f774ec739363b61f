/*
 * Lets a caller use the data-binding adapter without subclassing it. One layout id serves every
 * view type, and the item is written into an optional layout variable. Optional listeners run when
 * a holder is created and when a row is bound. The fluent setters store ids and listeners that are
 * read each time holders are created or bound.
 */
package com.zalrerex.comon_ui.adapter;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * 通用Adapter,支持Databinding
 */
public class BindingRecyclerViewAdapter<T> extends BaseDatabindingRecyclerViewAdapter<T, ViewDataBinding> {
    private int layoutRes;
    /**
     * 0 means no item variable is set; bindViewHolder only writes the item for ids above 0.
     */
    private int dataVariableId = 0;
    /**
     * Starts at -1 so the base adapter skips setting the click handler until
     * setItemClickHandlerVariable supplies an id.
     */
    private int itemClickHandlerVaraibleId = -1;

    private OnCreateViewHolderListener onCreateViewHolderListener;
    private OnBindViewHolderListener<T> onBindViewHolderListener;

    public BindingRecyclerViewAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public BindingRecyclerViewAdapter(List<T> data, int layoutRes) {
        super(data);
        this.layoutRes = layoutRes;
    }


    @Override
    protected void createViewHolder(ViewDataBinding binding, int viewType) {
        super.createViewHolder(binding, viewType);
        if (onCreateViewHolderListener != null) {
            onCreateViewHolderListener.onCreateViewHolder(binding, viewType);
        }
    }

    @Override
    protected void bindViewHolder(ViewDataBinding binding, T item, int position) {
        if (dataVariableId > 0) {
            binding.setVariable(dataVariableId, item);
        }
        if (onBindViewHolderListener != null) {
            onBindViewHolderListener.onBindViewHolder(binding, item, position);
        }
        // Applies the variable and any listener changes right away, so the row shows the new item
        // when it is laid out rather than on a later frame.
        binding.executePendingBindings();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layoutRes;
    }

    @Override
    protected int getItemClickHandlerVariableId() {
        return itemClickHandlerVaraibleId;
    }

    /**
     * 设置data实体在布局中的变量Id
     *
     * @param dataVariableId
     * @return
     */
    public BindingRecyclerViewAdapter setDataVariable(int dataVariableId) {
        this.dataVariableId = dataVariableId;
        return this;
    }


    /**
     * 设置在布局文件中设置item事件处理类的实例变量
     *
     * @param variableId
     * @return
     */
    public BindingRecyclerViewAdapter setItemClickHandlerVariable(int variableId) {
        // This id is read in onCreateViewHolder, so only holders created after this call get the
        // handler.
        itemClickHandlerVaraibleId = variableId;
        return this;
    }
    public BindingRecyclerViewAdapter setOnBindViewHolderListener(OnBindViewHolderListener onBindViewHolderListener) {
        this.onBindViewHolderListener = onBindViewHolderListener;
        return this;
    }

    public BindingRecyclerViewAdapter setOnCreateViewHolderListener(OnCreateViewHolderListener onCreateViewHolderListener) {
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
