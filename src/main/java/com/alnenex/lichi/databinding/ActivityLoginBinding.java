/*
 * Declares the typed view fields and the LoginViewModel variable for the activity_login layout,
 * along with static inflate and bind factories that create a binding for that layout through
 * ViewDataBinding and DataBindingUtil. A subclass implements setViewModel and passes the views to
 * the constructor. Every view field is final and set once, while the view model stays null until a
 * subclass sets it.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.login.viewModel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQA;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llChangeCity;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginForCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. Views arrive in this
   * parameter order, which is not the order of their slots in the subclass's bindings array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, ImageView ivClose, ImageView ivQA, ImageView ivSeePassword,
      ImageView ivWxLogin, LinearLayout llChangeCity, RelativeLayout rlContent, TextView tvCity,
      TextView tvForgetPassword, TextView tvLogin, TextView tvLoginForCode, TextView tvRegister,
      TextView tvSetting, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.ivQA = ivQA;
    this.ivSeePassword = ivSeePassword;
    this.ivWxLogin = ivWxLogin;
    this.llChangeCity = llChangeCity;
    this.rlContent = rlContent;
    this.tvCity = tvCity;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginForCode = tvLoginForCode;
    this.tvRegister = tvRegister;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  /**
   * ActivityLoginBindingImpl stores the model in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login under root, attaching it when attachToRoot
    // is true, and returns the binding for the inflated views.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
