/*
 * Generic RecyclerView adapter base that inflates a data-binding layout for each view type, holds
 * the item list and hands each binding and item to subclass hooks. Subclasses supply getLayoutId
 * and bindViewHolder. They may override getItemClickHandlerVariableId to put the adapter's single
 * ItemClickHandler into every inflated layout. Because all rows share that one handler, listeners
 * set through the adapter reach every row. setDataList, addDataList and clear change the list in
 * place, and only the first two notify RecyclerView.
 */
package com.zalrerex.cloudlive.lifelive.adapater.base;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDatabindingRecyclerViewAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BaseDatabindingRecyclerViewAdapter.ViewHolder<V>> {
    protected List<T> dataList = new ArrayList<>();

    /**
     * A non-null list is kept by reference, not copied, so later changes the caller makes to it
     * show up in the adapter. With null, the empty ArrayList stays. The click handler is created
     * here, so its Handler is tied to the constructing thread's Looper, and the listener setters
     * can be called right after construction.
     */
    public BaseDatabindingRecyclerViewAdapter(List<T> dataList) {
        if (dataList != null) {
            this.dataList = dataList;
        }
        itemPresenter = new ItemClickHandler<>();
    }

    /**
     * 子类Item的点击事件处理类
     * 子类可自行继承改类重写相关事件
     * 如果不设置，则该次点击事件无效
     */
    protected ItemClickHandler<T> itemPresenter;

    public BaseDatabindingRecyclerViewAdapter() {
        this(null);
    }

    @NonNull
    @Override
    public ViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated without attaching it to the parent, because RecyclerView attaches
        // the row root itself.
        V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        int itemClickHandlerVariableId = getItemClickHandlerVariableId();
        // -1 is the default returned by getItemClickHandlerVariableId and means the layout
        // declares no handler variable, so nothing is set.
        if (itemClickHandlerVariableId != -1) {
            binding.setVariable(itemClickHandlerVariableId, itemPresenter);
        }
        // Hook runs after the handler variable is set but before the holder is built, for one-time
        // setup of each new binding.
        createViewHolder(binding, viewType);
        return new ViewHolder<>(binding);
    }

    protected void createViewHolder(V binding, int viewType) {}

    protected int getItemClickHandlerVariableId() {
        return -1;
    }

    protected abstract int getLayoutId(int viewType);

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = getItem(position);
        bindViewHolder((V) holder.mBinding, item, position);
    }

    protected abstract void bindViewHolder(V binding, T item, int position);

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Out-of-range positions give null instead of throwing; with 3 items, positions 3 and -1 both
     * return null.
     */
    public T getItem(int position) {
        if (position < 0 || position >= dataList.size()) return null;
        return dataList.get(position);
    }

    /**
     * Matching goes through equals via indexOf; the result is -1 when the list is empty or the
     * item is absent.
     */
    public int getItemPosition(T item) {
        if (getItemCount() == 0) return -1;
        return dataList.indexOf(item);
    }

    public BaseDatabindingRecyclerViewAdapter<T, V> setDataList(List<T> dataList) {
        // The copy is taken first because the argument may be this very list; clearing before
        // addAll would then leave the adapter empty.
        List<T> items = new ArrayList<>(dataList);
        this.dataList.clear();
        this.dataList.addAll(items);
        notifyDataSetChanged();
        return this;
    }

    public List<T> getDataList() {
        return this.dataList;
    }

    public void addDataList(List<T> dataList) {
        // The old size is the index of the first new row: with 4 items and 2 added, the inserted
        // range starts at 4 with count 2.
        int position = this.dataList.size();
        this.dataList.addAll(dataList);
        notifyItemRangeInserted(position, dataList.size());
    }

    public void clear() {
        dataList.clear();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private V mBinding;

        /**
         * A holder built from a bare View has no binding, so getBinding returns null for it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewHolder(V binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public V getBinding() {
            return this.mBinding;
        }
    }

    public BaseDatabindingRecyclerViewAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemPresenter.setOnItemClickListener(onItemClickListener);
        return this;
    }

    public BaseDatabindingRecyclerViewAdapter setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        itemPresenter.setOnItemLongClickListener(onItemLongClickListener);
        return this;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View v, T data);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(View v, T data);
    }

    public interface OnItemDoubleClickListener<T> {
        void onItemDoubleClick(T data);
    }

    /**
     * Object bound into layouts as the click-handler variable; it forwards clicks and long clicks
     * to whichever listener is set.
     */
    public static class ItemClickHandler<T> {

        private final Handler mHandler = new Handler();
        private long doubleClickInterval = 500;
        private int clicks;
        private boolean isBusy = false;

        private OnItemClickListener onItemClickListener;
        private OnItemLongClickListener onItemLongClickListener;
        private OnItemDoubleClickListener onItemDoubleClickListener;

        public ItemClickHandler() {

        }

        public ItemClickHandler(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Returns true even when no listener is set, so a binding that treats the result as
         * handled always sees the event consumed.
         */
        public boolean onItemClick(View view, T data) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, data);
            }
            return true;
        }

        public boolean onItemLongClick(View view, T data) {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(view, data);
            }
            return true;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
            this.onItemLongClickListener = onItemLongClickListener;
        }

        public void setOnItemDoubleClickListener(OnItemDoubleClickListener onItemDoubleClickListener) {
            this.onItemDoubleClickListener = onItemDoubleClickListener;
        }
    }

}
