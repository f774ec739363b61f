/*
 * Declares the typed view fields and the view-model slot for the first registration screen's
 * data-binding layout, and leaves the binding logic to a subclass. Every static inflate and bind
 * overload resolves to ViewDataBinding's internal helpers with the layout id
 * activity_register_for_one. The overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class ActivityRegisterForOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNormalPhone;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNest;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvUserText;

  /**
   * The subclass's setViewModel writes this field and schedules a rebind; the subclass's bindings
   * and inverse listeners read it.
   */
  @Bindable
  protected RegisterForOneViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. The view
   * references come from the layout mapping that the subclass performs before calling this
   * constructor.
   */
  protected ActivityRegisterForOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNormalPhone, EditText etPassword, ImageView ivAgree,
      ImageView ivSeePassword, LinearLayout llAgree, MyTitleView myTitleView, TextView tvLogin,
      TextView tvNest, TextView tvSendCode, TextView tvUserText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNormalPhone = etNormalPhone;
    this.etPassword = etPassword;
    this.ivAgree = ivAgree;
    this.ivSeePassword = ivSeePassword;
    this.llAgree = llAgree;
    this.myTitleView = myTitleView;
    this.tvLogin = tvLogin;
    this.tvNest = tvNest;
    this.tvSendCode = tvSendCode;
    this.tvUserText = tvUserText;
  }

  /**
   * Implemented by the subclass, which stores the model and marks it dirty so the bound text
   * fields are refreshed on the next pass.
   */
  public abstract void setViewModel(@Nullable RegisterForOneViewModel viewModel);

  @Nullable
  public RegisterForOneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterForOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterForOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. When attachToRoot is true and
    // root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ActivityRegisterForOneBinding>inflateInternal(inflater, R.layout.activity_register_for_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterForOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterForOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // params.
    return ViewDataBinding.<ActivityRegisterForOneBinding>inflateInternal(inflater, R.layout.activity_register_for_one, null, false, component);
  }

  public static ActivityRegisterForOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterForOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id. The cast assumes the binding
    // produced for that layout is an instance of this class.
    return (ActivityRegisterForOneBinding)bind(component, view, R.layout.activity_register_for_one);
  }
}
