/*
 * Abstract data-binding class for the activity_recharge layout. It holds the layout's twelve child
 * views as final fields plus a bindable RechargeViewModel, and offers static inflate and bind
 * entry points. Each entry point hands the activity_recharge layout id to ViewDataBinding. A
 * concrete subclass such as ActivityRechargeBindingImpl supplies setViewModel and keeps the views
 * in step with the model.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.recharge.viewModel.RechargeViewModel;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtherPrice;

  @NonNull
  public final ImageView ivCheckAgreement;

  @NonNull
  public final ImageView ivOtherCheck;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llOtherPrice;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvPay;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel reads it back, and it
   * stays null until a model is set.
   */
  @Bindable
  protected RechargeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
   * listeners for.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtherPrice, ImageView ivCheckAgreement, ImageView ivOtherCheck, LinearLayout ll,
      LinearLayout llBottom, LinearLayout llCheck, LinearLayout llOtherPrice,
      MyTitleView myTitleView, RecyclerView recyclerView, TextView tvAgreement, TextView tvCoinNum,
      TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherPrice = etOtherPrice;
    this.ivCheckAgreement = ivCheckAgreement;
    this.ivOtherCheck = ivOtherCheck;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.llOtherPrice = llOtherPrice;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.tvAgreement = tvAgreement;
    this.tvCoinNum = tvCoinNum;
    this.tvPay = tvPay;
  }

  /**
   * Implemented by the subclass, which also marks its bindings dirty so the views refresh from the
   * new model.
   */
  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; the deprecated overloads let a caller pass an
   * explicit one.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned binding's root starts detached.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind looks up the binding for view using the activity_recharge layout id, and
   * the result is cast to this type.
   */
  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
