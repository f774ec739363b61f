/*
 * Base type of the binding for the winning-lottery layout. It holds a close ImageView and a
 * TextView as public fields, plus a LotteryResult variable. Its static methods create a binding
 * either by inflating that layout or by binding a view that is already inflated. Every overload
 * ends in the library's inflateInternal or bind with this layout's id, and the shorter ones pass
 * DataBindingUtil's default component. Subclasses supply setLottery and locate the views.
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
import com.zalrerex.sdk.module.LotteryResult;

public abstract class CommonFragmentWinningLotteryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLotteryWinningClose;

  @NonNull
  public final TextView tvLotteryViewWinning;

  @Bindable
  protected LotteryResult mLottery;

  protected CommonFragmentWinningLotteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLotteryWinningClose, TextView tvLotteryViewWinning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLotteryWinningClose = ivLotteryWinningClose;
    this.tvLotteryViewWinning = tvLotteryViewWinning;
  }

  public abstract void setLottery(@Nullable LotteryResult lottery);

  @Nullable
  public LotteryResult getLottery() {
    return mLottery;
  }

  @NonNull
  public static CommonFragmentWinningLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentWinningLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, is also the parent the new view
    // is added to.
    return ViewDataBinding.<CommonFragmentWinningLotteryBinding>inflateInternal(inflater, R.layout.common_fragment_winning_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFragmentWinningLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentWinningLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and gets no layout params from
    // a container.
    return ViewDataBinding.<CommonFragmentWinningLotteryBinding>inflateInternal(inflater, R.layout.common_fragment_winning_lottery, null, false, component);
  }

  public static CommonFragmentWinningLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentWinningLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout's id, so view should be the root of a view inflated from
    // common_fragment_winning_lottery.
    return (CommonFragmentWinningLotteryBinding)bind(component, view, R.layout.common_fragment_winning_lottery);
  }
}
