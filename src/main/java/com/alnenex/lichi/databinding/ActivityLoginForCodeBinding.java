/*
 * Declares the typed view fields and the LoginForCodeViewModel variable for the
 * activity_login_for_code layout, along with static inflate and bind factories that build a
 * binding for that layout through ViewDataBinding and DataBindingUtil. No EditText is exposed
 * here, because the input fields are held only by the subclass that implements setViewModel. Every
 * view field is final and set once by the constructor.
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

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.login.viewModel.LoginForCodeViewModel;

public abstract class ActivityLoginForCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQA;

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
  public final TextView tvLoginForPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read through getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected LoginForCodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. Views must arrive in
   * this parameter order.
   */
  protected ActivityLoginForCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivQA, ImageView ivWxLogin, LinearLayout llChangeCity,
      RelativeLayout rlContent, TextView tvCity, TextView tvForgetPassword, TextView tvLogin,
      TextView tvLoginForPassword, TextView tvRegister, TextView tvSendCode, TextView tvSetting,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQA = ivQA;
    this.ivWxLogin = ivWxLogin;
    this.llChangeCity = llChangeCity;
    this.rlContent = rlContent;
    this.tvCity = tvCity;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginForPassword = tvLoginForPassword;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  /**
   * ActivityLoginForCodeBindingImpl stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable LoginForCodeViewModel viewModel);

  @Nullable
  public LoginForCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginForCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginForCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login_for_code under root, attaching it when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<ActivityLoginForCodeBinding>inflateInternal(inflater, R.layout.activity_login_for_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginForCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginForCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityLoginForCodeBinding>inflateInternal(inflater, R.layout.activity_login_for_code, null, false, component);
  }

  public static ActivityLoginForCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginForCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_for_code.
    return (ActivityLoginForCodeBinding)bind(component, view, R.layout.activity_login_for_code);
  }
}
