/*
 * Declares the data-binding class for activity_course_create_order: sixteen view fields filled by
 * the subclass constructor, plus a bindable view-model slot. The static inflate and bind methods
 * go through ViewDataBinding, which builds the concrete implementation for this layout and returns
 * it cast to this type. The overloads that take no component pass DataBindingUtil's default
 * component. Storing the view model and pushing its changes into the views are left to the
 * subclass.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.find.viewmodel.CourseCreateOrderViewModel;

public abstract class ActivityCourseCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBottomPrice;

  @NonNull
  public final LinearLayout llChangePrice;

  @NonNull
  public final MyTitleView myTitleView;

  /**
   * tvAdd, and tvReduce below, are ImageViews despite the tv prefix.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final ImageView tvReduce;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @Bindable
  protected CourseCreateOrderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass's
   * LiveData registrations.
   */
  protected ActivityCourseCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llBottomPrice, LinearLayout llChangePrice,
      MyTitleView myTitleView, ImageView tvAdd, TextView tvAddress, TextView tvCheckNum,
      TextView tvCourseType, TextView tvInput, TextView tvPay, TextView tvPrice,
      TextView tvPriceUnit, ImageView tvReduce, TextView tvTime, TextView tvTitle,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llBottomPrice = llBottomPrice;
    this.llChangePrice = llChangePrice;
    this.myTitleView = myTitleView;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvCheckNum = tvCheckNum;
    this.tvCourseType = tvCourseType;
    this.tvInput = tvInput;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvReduce = tvReduce;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * In the implementation shown, this stores the model and schedules a rebind. Passing null makes
   * the bound EditTexts show null text.
   */
  public abstract void setViewModel(@Nullable CourseCreateOrderViewModel viewModel);

  @Nullable
  public CourseCreateOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registers one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. attachToRoot goes straight to
    // the inflater.
    return ViewDataBinding.<ActivityCourseCreateOrderBinding>inflateInternal(inflater, R.layout.activity_course_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityCourseCreateOrderBinding>inflateInternal(inflater, R.layout.activity_course_create_order, null, false, component);
  }

  public static ActivityCourseCreateOrderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_course_create_order, because the layout id
    // passed on decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseCreateOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id argument making the base bind return this layout's binding.
    return (ActivityCourseCreateOrderBinding)bind(component, view, R.layout.activity_course_create_order);
  }
}
