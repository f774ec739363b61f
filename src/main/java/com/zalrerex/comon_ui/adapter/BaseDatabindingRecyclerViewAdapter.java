/*
 * Provides a generic RecyclerView adapter whose rows are data-binding layouts. onCreateViewHolder
 * inflates the layout a subclass names, can hand it the adapter's single ItemClickHandler, and
 * wraps the binding in a ViewHolder. onBindViewHolder then looks up the item by position and
 * passes the binding, item and position to the subclass's bindViewHolder. The backing list lives
 * in dataList and is changed through setDataList and addDataList, which also send the matching
 * change notifications. Click and long-click listeners are stored on the ItemClickHandler, which
 * layouts call into through their bound variable.
 */
package com.zalrerex.comon_ui.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持Databinding类型的通用RecyclerView Adapter
 */
public abstract class BaseDatabindingRecyclerViewAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BaseDatabindingRecyclerViewAdapter.ViewHolder<V>> {
    /**
     * Starts as an empty list so the adapter works before any data is supplied; the list
     * constructor replaces it with the caller's own list object, so later clears and adds also
     * change that list.
     */
    protected List<T> dataList = new ArrayList<>();
    protected ItemClickHandler<T> itemPresenter;

    public BaseDatabindingRecyclerViewAdapter(List<T> dataList){
        if (dataList != null) {
            this.dataList = dataList;
        }
        // One handler is shared by every row, so a listener set later through
        // setOnItemClickListener also reaches rows that were already created.
        this.itemPresenter = new ItemClickHandler<>();
    }

    public BaseDatabindingRecyclerViewAdapter(){
        this(null);
    }
    @SuppressWarnings("unchecked")
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        int itemPresenterVaraible = getItemClickHandlerVariableId();
        // -1 means the layout has no handler variable, and it is the default value returned by
        // getItemClickHandlerVariableId.
        if (itemPresenterVaraible != -1) {
            binding.setVariable(itemPresenterVaraible, itemPresenter);
        }
        // The subclass hook runs on the fresh binding before it is wrapped, once per created
        // holder rather than once per bound item.
        createViewHolder(binding, viewType);
        return new ViewHolder<>(binding);
    }

    // 创建自定义的viewHolder
    protected void createViewHolder(V binding, int viewType) {

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever it moves in the list.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = getItem(position);
        bindViewHolder((V) holder.mBinding, item, position);
    }

    protected abstract void bindViewHolder(V binding, T item, int position);

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    public T getItem(int position) {
        // Out-of-range positions, including -1, return null instead of throwing.
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    /**
     * 根据实体item获取在list中对应的位置
     *
     * @param t
     * @return
     */
    public int getItemPosition(T t) {
        if (getItemCount() == 0) {
            return -1;
        }
        // indexOf compares with equals and returns the first match, or -1 when the item is absent.
        return dataList.indexOf(t);
    }

    public void setDataList(List<T> dataList) {
        // Passing the adapter's own list skips the clear, which would otherwise empty the source
        // before it is copied; the full refresh is sent in both cases.
        if (this.dataList != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * 将list添加到数据源末尾
     *
     * @param dataList 需要添加的list
     */
    public void addDataList(List<T> dataList) {
        // The old size is the first inserted position: with 3 items and 2 added, the range
        // reported covers positions 3 and 4.
        int position = getItemCount();
        this.dataList.addAll(dataList);
        notifyItemRangeInserted(position, dataList.size());
    }

    /**
     * recyclerView item点击事件接口
     *
     * @param <T>
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T t);
    }

    /**
     * RecyclerView item长按事件接口，可无此监听
     *
     * @param <T>
     */
    public interface OnItemLongClickListener<T> {
        void onItemLongClick(View view, T t);
    }

    public interface OnItemDoubleClickListener<T> {
        void onItemDoubleClick(T t);
    }

    /**
     * 子类实现，返回对应的布局id
     *
     * @param viewType
     * @return
     */
    protected abstract int getLayoutId(int viewType);

    /**
     * 由子类实现，返回ItemClickHandler实体中对应的变量id,如没有则返回-1，做到兼容性
     *
     * @return
     */
    protected int getItemClickHandlerVariableId() {
        return -1;
    }

    public BaseDatabindingRecyclerViewAdapter setOnItemClickListener(OnItemClickListener listener) {
        itemPresenter.setOnItemClickListener(listener);
        return this;
    }

    public BaseDatabindingRecyclerViewAdapter setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemPresenter.setOnItemLongClickListener(listener);
        return this;
    }

    /**
     * 点击事件的item的实体类
     *
     * @param <T>
     */
    public static class ItemClickHandler<T> {
        private OnItemClickListener onItemClickListener;
        private OnItemLongClickListener onItemLongClickListener;

        public ItemClickHandler() {

        }

        public ItemClickHandler(OnItemClickListener listener) {
            onItemClickListener = listener;
        }

        /**
         * Handler() uses the Looper of the thread that builds the adapter, so construction has to
         * happen on a thread that has one, such as the main thread.
         */
        private final Handler mHandler = new Handler();
        private long doubleClickInterval = 500;
        private OnItemDoubleClickListener onItemDoubleClickListener;
        private boolean isBusy = false;
        private int clicks;

        /**
         * Returns true whether or not a listener is set, so a binding that uses this result
         * reports the event as handled.
         */
        public boolean onItemClick(View view, T t) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, t);
                return true;
            }

            return true;
        }

        public boolean onItemLongClick(View view, T t) {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(view, t);
                return true;
            }

            return true;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            onItemClickListener = listener;
        }

        public void setOnItemLongClickListener(OnItemLongClickListener listener) {
            onItemLongClickListener = listener;
        }

        public void setOnItemDoubleClickListener(OnItemDoubleClickListener listener) {
            onItemDoubleClickListener = listener;
        }
    }

    /**
     * Keeps the binding with the holder so onBindViewHolder can pass it back to bindViewHolder; a
     * holder made from a plain View has no binding.
     */
    public static class ViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private V mBinding;

        public ViewHolder(V binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * 直接使用view创建ViewHolder，此时没有binding
         *
         * @param view
         */
        public ViewHolder(View view) {
            super(view);
        }

        public V getBinding() {
            return mBinding;
        }
    }
}
