/*
 * Abstract data-binding base for the lottery winning-list layout, exposing a close ImageView and a
 * RecyclerView. Every inflate and bind overload passes this layout's resource id to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component. The
 * fields are set once, in the constructor, from the views the subclass passes in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.comon_ui.R;

public abstract class CommonFragmentWinningListLotteryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLotteryWinningListClose;

  @NonNull
  public final RecyclerView rvLotteryWinningList;

  /**
   * _localFieldCount is the number of observed fields the subclass reports.
   */
  protected CommonFragmentWinningListLotteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLotteryWinningListClose,
      RecyclerView rvLotteryWinningList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLotteryWinningListClose = ivLotteryWinningListClose;
    this.rvLotteryWinningList = rvLotteryWinningList;
  }

  @NonNull
  public static CommonFragmentWinningListLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentWinningListLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding the library builds.
    return ViewDataBinding.<CommonFragmentWinningListLotteryBinding>inflateInternal(inflater, R.layout.common_fragment_winning_list_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFragmentWinningListLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentWinningListLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<CommonFragmentWinningListLotteryBinding>inflateInternal(inflater, R.layout.common_fragment_winning_list_lottery, null, false, component);
  }

  public static CommonFragmentWinningListLotteryBinding bind(@NonNull View view) {
    // Adds the default component and defers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentWinningListLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (CommonFragmentWinningListLotteryBinding)bind(component, view, R.layout.common_fragment_winning_list_lottery);
  }
}
