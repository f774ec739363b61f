/*
 * Holds typed references to the second registration layout's views: two EditTexts, an ImageView
 * inside a LinearLayout, the title bar and four TextViews. Its one bindable variable, mViewModel2,
 * uses the same RegisterForOneViewModel class as the first step's binding. The static inflate and
 * bind overloads resolve to the concrete binding for R.layout.activity_auth_register_for_two
 * through ViewDataBinding, using the default component unless one is passed.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel;

public abstract class ActivityAuthRegisterForTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvChoiceAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserText;

  /**
   * Set through setViewModel2; the getter returns the last value set, or null.
   */
  @Bindable
  protected RegisterForOneViewModel mViewModel2;

  /**
   * Views arrive already looked up; _localFieldCount is the number of observed fields the concrete
   * class registers.
   */
  protected ActivityAuthRegisterForTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etPhone, ImageView ivAgree,
      LinearLayout llAgree, MyTitleView myTitleView, TextView tvChoiceAddress, TextView tvConfirm,
      TextView tvLogin, TextView tvUserText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.llAgree = llAgree;
    this.myTitleView = myTitleView;
    this.tvChoiceAddress = tvChoiceAddress;
    this.tvConfirm = tvConfirm;
    this.tvLogin = tvLogin;
    this.tvUserText = tvUserText;
  }

  /**
   * Implemented by the concrete class for this layout; the variable name carries the 2 suffix,
   * unlike the first step's setViewModel.
   */
  public abstract void setViewModel2(@Nullable RegisterForOneViewModel viewModel2);

  @Nullable
  public RegisterForOneViewModel getViewModel2() {
    return mViewModel2;
  }

  @NonNull
  public static ActivityAuthRegisterForTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthRegisterForTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; attachToRoot decides
    // whether root receives the view.
    return ViewDataBinding.<ActivityAuthRegisterForTwoBinding>inflateInternal(inflater, R.layout.activity_auth_register_for_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthRegisterForTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthRegisterForTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityAuthRegisterForTwoBinding>inflateInternal(inflater, R.layout.activity_auth_register_for_two, null, false, component);
  }

  public static ActivityAuthRegisterForTwoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthRegisterForTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which concrete binding class wraps the view.
    return (ActivityAuthRegisterForTwoBinding)bind(component, view, R.layout.activity_auth_register_for_two);
  }
}
