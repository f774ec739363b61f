/*
 * Declares the data-binding class for activity_bind_phone: twelve public view fields and a
 * bindable AddPersonDataViewModel. The static inflate and bind methods hand
 * R.layout.activity_bind_phone to ViewDataBinding, which returns the concrete subclass. The
 * subclass ActivityBindPhoneBindingImpl implements setViewModel, observes the view model's
 * LiveData and writes edited text back into it.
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
import com.alnenex.lichi.ui.login.viewModel.AddPersonDataViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFilePolicy;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTypeCode;

  @NonNull
  public final TextView tvTypePassword;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * The subclass's text listeners and bindings read this when they run, so replacing it sends
   * later edits to the new model.
   */
  @Bindable
  protected AddPersonDataViewModel mViewModel;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, ImageView ivAgree, ImageView ivPhone, ImageView ivSeePassword,
      LinearLayout llAgree, MyTitleView myTitleView, TextView tvConfirm, TextView tvFilePolicy,
      TextView tvSendCode, TextView tvTypeCode, TextView tvTypePassword, TextView tvUserAgreement) {
    // The local-field count comes from the subclass and sizes ViewDataBinding's table of observed
    // LiveData slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivAgree = ivAgree;
    this.ivPhone = ivPhone;
    this.ivSeePassword = ivSeePassword;
    this.llAgree = llAgree;
    this.myTitleView = myTitleView;
    this.tvConfirm = tvConfirm;
    this.tvFilePolicy = tvFilePolicy;
    this.tvSendCode = tvSendCode;
    this.tvTypeCode = tvTypeCode;
    this.tvTypePassword = tvTypePassword;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * The subclass marks the view-model flag dirty, notifies property listeners and schedules a
   * rebind here.
   */
  public abstract void setViewModel(@Nullable AddPersonDataViewModel viewModel);

  @Nullable
  public AddPersonDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bind_phone under root and adds it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_bind_phone.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
