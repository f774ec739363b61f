/*
 * Abstract data-binding base for the "not winning" lottery layout. It exposes a close ImageView
 * and a TextView, and holds a bindable LotteryResult variable. The variable is set through the
 * abstract setLottery and read back with getLottery. Every inflate and bind overload passes this
 * layout's id to ViewDataBinding. The overloads that take no component fall back to
 * DataBindingUtil's default component.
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

public abstract class CommonFragmentNotWinningLotteryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLotteryNotWinningClose;

  @NonNull
  public final TextView tvLotteryViewNotWinning;

  /**
   * Written by the subclass's setLottery and returned by getLottery, and it may be null.
   */
  @Bindable
  protected LotteryResult mLottery;

  /**
   * The subclass passes 0 for _localFieldCount, so the variable is not observed for field changes.
   */
  protected CommonFragmentNotWinningLotteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLotteryNotWinningClose, TextView tvLotteryViewNotWinning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLotteryNotWinningClose = ivLotteryNotWinningClose;
    this.tvLotteryViewNotWinning = tvLotteryViewNotWinning;
  }

  /**
   * The concrete subclass decides what setting the variable does.
   */
  public abstract void setLottery(@Nullable LotteryResult lottery);

  @Nullable
  public LotteryResult getLottery() {
    return mLottery;
  }

  @NonNull
  public static CommonFragmentNotWinningLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentNotWinningLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it.
    return ViewDataBinding.<CommonFragmentNotWinningLotteryBinding>inflateInternal(inflater, R.layout.common_fragment_not_winning_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFragmentNotWinningLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentNotWinningLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<CommonFragmentNotWinningLotteryBinding>inflateInternal(inflater, R.layout.common_fragment_not_winning_lottery, null, false, component);
  }

  public static CommonFragmentNotWinningLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentNotWinningLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (CommonFragmentNotWinningLotteryBinding)bind(component, view, R.layout.common_fragment_not_winning_lottery);
  }
}
