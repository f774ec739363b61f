/*
 * Declares the typed binding for a lottery winning-list row. It exposes one TextView, tvWinNum,
 * holds the bound result item, and leaves setResultItem to the concrete subclass. All static
 * inflate and bind overloads resolve to ViewDataBinding's inflateInternal or bind with this row's
 * layout ID. The overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.comon_ui.R;
import com.zalrerex.sdk.module.LotteryResult;

public abstract class CommonItemLotteryWiningListBinding  extends ViewDataBinding {
    /**
     * Assigned once from the constructor argument; the subclass passes the view it mapped for
     * tv_win_num.
     */
    public final TextView tvWinNum;

    @Bindable
    protected LotteryResult.ResultItem mResultItem;

    protected CommonItemLotteryWiningListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvWinNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWinNum = tvWinNum;
    }

    /**
     * The subclass stores the item, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setResultItem(@Nullable LotteryResult.ResultItem resultItem);

    public LotteryResult.ResultItem getResultItem() {
        return mResultItem;
    }

    @NonNull
    public static CommonItemLotteryWiningListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemLotteryWiningListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding built for this layout ID, and the cast relies on
        // that binding being a subclass of this type.
        return (CommonItemLotteryWiningListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_lottery_wining_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonItemLotteryWiningListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemLotteryWiningListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommonItemLotteryWiningListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_lottery_wining_list,
                null, false, bindingComponent);
    }
    @NonNull
    public static CommonItemLotteryWiningListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemLotteryWiningListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses this row's layout ID, and the result is cast to this type.
        return (CommonItemLotteryWiningListBinding)bind(bindingComponent, view, R.layout.common_item_lottery_wining_list);
    }
}
