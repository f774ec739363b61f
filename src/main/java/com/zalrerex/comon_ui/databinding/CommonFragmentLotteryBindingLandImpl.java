package com.zalrerex.comon_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the layout-land variant of common_fragment_lottery. That variant holds the same views, tags and ids,
 * so it binds exactly as the portrait one.
 */
public class CommonFragmentLotteryBindingLandImpl extends CommonFragmentLotteryBindingImpl {

    /**
     * Delegates fully to the portrait Impl, so slot count and id mapping stay shared.
     */
    public CommonFragmentLotteryBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
