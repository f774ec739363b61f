/*
 * Gives typed access to the person-center layout's five LinearLayouts and its title view, plus the
 * view model they show. Inflate overloads without a component fill in DataBindingUtil's default
 * component and call the overloads that take one. Those pass R.layout.activity_person_center to
 * ViewDataBinding.inflateInternal, and bind does the same for a view already inflated. A concrete
 * subclass implements setViewModel, and getViewModel only reads the field that setter fills.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.mine.person_center.viewModel.PersonCenterViewModel;

public abstract class ActivityPersonCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClinicName;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final MyTitleView myTitleView;

  @Bindable
  protected PersonCenterViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass passes 7,
   * one per LiveData of the view model.
   */
  protected ActivityPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClinicName, LinearLayout llEmail, LinearLayout llLoginPhone,
      LinearLayout llPhone, LinearLayout llUserName, MyTitleView myTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClinicName = llClinicName;
    this.llEmail = llEmail;
    this.llLoginPhone = llLoginPhone;
    this.llPhone = llPhone;
    this.llUserName = llUserName;
    this.myTitleView = myTitleView;
  }

  public abstract void setViewModel(@Nullable PersonCenterViewModel viewModel);

  @Nullable
  public PersonCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonCenterBinding>inflateInternal(inflater, R.layout.activity_person_center, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonCenterBinding>inflateInternal(inflater, R.layout.activity_person_center, null, false, component);
  }

  /**
   * For a view already inflated from activity_person_center, using the default component.
   */
  public static ActivityPersonCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonCenterBinding)bind(component, view, R.layout.activity_person_center);
  }
}
