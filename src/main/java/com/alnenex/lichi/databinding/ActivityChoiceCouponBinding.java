/*
 * Declares the views of the coupon-choice layout that callers can reach, the bindable view-model
 * slot, and static factories to inflate or bind it. Every factory resolves through
 * R.layout.activity_choice_coupon. The overloads without a component use DataBindingUtil's default
 * component, and the data binding library returns the concrete subclass that implements
 * setViewModel.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.order.viewModel.ChoiceCouponViewModel;

public abstract class ActivityChoiceCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGetCoupon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInvalidation;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewInvalid;

  @NonNull
  public final RelativeLayout rlGetCoupon;

  @NonNull
  public final LinearLayout rlNoUse;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUsePrice;

  @NonNull
  public final TextView tvUseTitle;

  /**
   * Written only through setViewModel in the subclass, which also schedules a rebind; getViewModel
   * returns it as is, null included.
   */
  @Bindable
  protected ChoiceCouponViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view is kept in a public final field for direct access.
   */
  protected ActivityChoiceCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGetCoupon, LinearLayout llBottom, LinearLayout llInvalidation,
      LinearLayout llUse, MyTitleView myTitleView, RecyclerView recycleView,
      RecyclerView recycleViewInvalid, RelativeLayout rlGetCoupon, LinearLayout rlNoUse,
      TextView tvConfirm, TextView tvUsePrice, TextView tvUseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGetCoupon = ivGetCoupon;
    this.llBottom = llBottom;
    this.llInvalidation = llInvalidation;
    this.llUse = llUse;
    this.myTitleView = myTitleView;
    this.recycleView = recycleView;
    this.recycleViewInvalid = recycleViewInvalid;
    this.rlGetCoupon = rlGetCoupon;
    this.rlNoUse = rlNoUse;
    this.tvConfirm = tvConfirm;
    this.tvUsePrice = tvUsePrice;
    this.tvUseTitle = tvUseTitle;
  }

  /**
   * Implementations must store the model and request a rebind; the Impl also sets dirty flag 0x2
   * and notifies property 2.
   */
  public abstract void setViewModel(@Nullable ChoiceCouponViewModel viewModel);

  @Nullable
  public ChoiceCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChoiceCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root must be non-null when attachToRoot is true.
    return ViewDataBinding.<ActivityChoiceCouponBinding>inflateInternal(inflater, R.layout.activity_choice_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoiceCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns it unattached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityChoiceCouponBinding>inflateInternal(inflater, R.layout.activity_choice_coupon, null, false, component);
  }

  public static ActivityChoiceCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the result is
    // cast to this type.
    return (ActivityChoiceCouponBinding)bind(component, view, R.layout.activity_choice_coupon);
  }
}
