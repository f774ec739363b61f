/*
 * Declares the typed binding for a live-vote list row. It exposes the image, label, status and
 * title views and holds two bindable values, the vote data and a click handler. The concrete
 * subclass implements both setters, each of which records its value and schedules a rebind. All
 * static inflate and bind overloads resolve to ViewDataBinding's inflateInternal or bind with the
 * vote row's layout ID, and the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.adapter.BaseDatabindingRecyclerViewAdapter;
import com.zalrerex.comon_ui.bean.LiveVoteData;
import com.zalrerex.widget.round.RoundTextView;

/**
 * 直播投票列表item
 */
public abstract class CommonItemVoteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvLabel;

    /**
     * Typed as RoundTextView. The subclass paints its status color through
     * BindingAdapterHelper.setRvBackgroundColor and sets its status text and text color.
     */
    @NonNull
    public final RoundTextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected LiveVoteData mData;

    /**
     * The subclass reads this at click time, not at bind time, so swapping the handler changes
     * what a click does without a rebind.
     */
    @Bindable
    protected BaseDatabindingRecyclerViewAdapter.ItemClickHandler mClickHandler;

    /**
     * The views arrive in the order image, label, status, title; the subclass takes them from
     * mapped slots 2, 3, 4 and 1.
     */
    protected CommonItemVoteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivImage, TextView tvLabel, RoundTextView tvStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvLabel = tvLabel;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    public abstract void setClickHandler(@Nullable BaseDatabindingRecyclerViewAdapter.ItemClickHandler handler);

    public abstract void setData(@Nullable LiveVoteData data);

    @Nullable
    public LiveVoteData getData() {
        return mData;
    }

    @Nullable
    public BaseDatabindingRecyclerViewAdapter.ItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static CommonItemVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommonItemVoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_vote, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommonItemVoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_vote,
                null, false, bindingComponent);
    }
    @NonNull
    public static CommonItemVoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemVoteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the vote row's layout ID, and the result is cast to this type.
        return (CommonItemVoteBinding)bind(bindingComponent, view, R.layout.common_item_vote);
    }
}
