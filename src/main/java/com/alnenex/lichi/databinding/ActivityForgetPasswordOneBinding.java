/*
 * Declares the data-binding class for activity_forget_password_one. It has three view fields, a
 * custom title view and two text views, plus a bindable ForgetPasswordOneViewModel. Every inflate
 * and bind overload goes through ViewDataBinding with this layout id. They use DataBindingUtil's
 * default component unless one is passed, and the object they return is a concrete subclass that
 * implements setViewModel.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.login.viewModel.ForgetPasswordOneViewModel;

public abstract class ActivityForgetPasswordOneBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvNest;

  @NonNull
  public final TextView tvSendCode;

  @Bindable
  protected ForgetPasswordOneViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ActivityForgetPasswordOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyTitleView myTitleView, TextView tvNest, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.tvNest = tvNest;
    this.tvSendCode = tvSendCode;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordOneViewModel viewModel);

  @Nullable
  public ForgetPasswordOneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; attachToRoot is handed straight to the inflation.
    return ViewDataBinding.<ActivityForgetPasswordOneBinding>inflateInternal(inflater, R.layout.activity_forget_password_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ActivityForgetPasswordOneBinding>inflateInternal(inflater, R.layout.activity_forget_password_one, null, false, component);
  }

  @NonNull
  public static ActivityForgetPasswordOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited three-argument bind returns a generic ViewDataBinding for this layout id,
    // which is why the cast is needed.
    return (ActivityForgetPasswordOneBinding)bind(component, view, R.layout.activity_forget_password_one);
  }
}
