/*
 * Abstract data-binding base for the lottery layout, exposing two ImageViews. Every inflate and
 * bind overload passes this layout's resource id to ViewDataBinding. The overloads that take no
 * component use DataBindingUtil's default component. The concrete subclass fills the fields from
 * the slots the library finds.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.comon_ui.R;

public abstract class CommonFragmentLotteryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final ImageView ivLotteryCancel;

  /**
   * The subclass passes 0 for _localFieldCount because no field is observed.
   */
  protected CommonFragmentLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLottery, ImageView ivLotteryCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLottery = ivLottery;
    this.ivLotteryCancel = ivLotteryCancel;
  }

  @NonNull
  public static CommonFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library builds for it.
    return ViewDataBinding.<CommonFragmentLotteryBinding>inflateInternal(inflater, R.layout.common_fragment_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<CommonFragmentLotteryBinding>inflateInternal(inflater, R.layout.common_fragment_lottery, null, false, component);
  }

  public static CommonFragmentLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (CommonFragmentLotteryBinding)bind(component, view, R.layout.common_fragment_lottery);
  }
}
