/*
 * Resolves each row's layout in two steps: getItemViewType asks the type listener for the item's
 * type, then getLayoutId looks that type up in the layouts map filled by setLayoutRes. Binding the
 * row is left entirely to the bind listener.
 */
package com.zalrerex.cloudlive.lifelive.adapater;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter;

/**
 * Data binding adapter whose items pick their layout by type: the type listener gives an item's
 * type and setLayoutRes maps each type to a layout.
 */
public class MultipleTypeBindingRecyclerViewAdapter<T> extends BaseDatabindingRecyclerViewAdapter<T, ViewDataBinding> {
    private final SparseIntArray layouts = new SparseIntArray();
    private OnGetItemViewTypeListener<T> onGetItemViewTypeListener;
    private OnBindViewHolderListener<T> onBindViewHolderListener;

    /**
     * Calling this again with the same type replaces the earlier layout.
     */
    public MultipleTypeBindingRecyclerViewAdapter<T> setLayoutRes(int viewType, int layoutRes) {
        layouts.put(viewType, layoutRes);
        return this;
    }

    public MultipleTypeBindingRecyclerViewAdapter<T> setOnGetItemViewTypeListener(OnGetItemViewTypeListener<T> listener) {
        onGetItemViewTypeListener = listener;
        return this;
    }

    public MultipleTypeBindingRecyclerViewAdapter<T> setOnBindViewHolderListener(OnBindViewHolderListener<T> listener) {
        onBindViewHolderListener = listener;
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // With no type listener set, every item is type 0.
        return onGetItemViewTypeListener != null ? onGetItemViewTypeListener.onGetItemViewType(getItem(position)) : 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // SparseIntArray.get returns 0 for an absent key. Example: if the listener returns 2 and
        // setLayoutRes(2, L) was called, the result is L; for type 3 with no entry, the result is
        // 0.
        return layouts.get(viewType);
    }

    @Override
    protected void bindViewHolder(ViewDataBinding binding, T item, int position) {
        // No variable is set and executePendingBindings is not called here; a listener that needs
        // either must do it itself.
        if (onBindViewHolderListener != null) {
            onBindViewHolderListener.onBindViewHolder(binding, item, position);
        }
    }

    public interface OnGetItemViewTypeListener<T> {
        int onGetItemViewType(T item);
    }

    public interface OnBindViewHolderListener<T> {
        void onBindViewHolder(ViewDataBinding binding, T item, int position);
    }
}
