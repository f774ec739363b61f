/*
 * Holds typed references to the views of the first registration layout, which are four EditTexts,
 * two ImageViews, the title bar and three texts, plus the bound view model. The static inflate
 * overloads build the layout, and the bind overloads wrap a view that is already inflated. Each
 * resolves to the concrete binding for R.layout.activity_auth_register_for_one through
 * ViewDataBinding, so callers never construct it directly. The model is set through the abstract
 * setViewModel, which the concrete class implements to mark the fields dirty and request a rebind.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel;

public abstract class ActivityAuthRegisterForOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final ImageView ivSeePasswordAgain;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final SuperTextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNext;

  /**
   * Written through setViewModel; getViewModel returns whatever was last set, or null.
   */
  @Bindable
  protected RegisterForOneViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the concrete class tracks; the view
   * arguments arrive already looked up from the inflated tree.
   */
  protected ActivityAuthRegisterForOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etPassword, EditText etPasswordAgain,
      EditText etPhone, ImageView ivSeePassword, ImageView ivSeePasswordAgain,
      MyTitleView myTitleView, SuperTextView tvGetCode, TextView tvLogin, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.ivSeePassword = ivSeePassword;
    this.ivSeePasswordAgain = ivSeePasswordAgain;
    this.myTitleView = myTitleView;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable RegisterForOneViewModel viewModel);

  @Nullable
  public RegisterForOneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthRegisterForOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthRegisterForOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding tied to it in one step;
    // attachToRoot decides whether root receives the view.
    return ViewDataBinding.<ActivityAuthRegisterForOneBinding>inflateInternal(inflater, R.layout.activity_auth_register_for_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthRegisterForOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, for callers that add the root view to a hierarchy themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthRegisterForOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAuthRegisterForOneBinding>inflateInternal(inflater, R.layout.activity_auth_register_for_one, null, false, component);
  }

  public static ActivityAuthRegisterForOneBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthRegisterForOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which concrete binding class wraps the view.
    return (ActivityAuthRegisterForOneBinding)bind(component, view, R.layout.activity_auth_register_for_one);
  }
}
