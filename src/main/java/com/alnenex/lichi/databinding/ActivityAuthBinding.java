/*
 * Declares the data-binding class for activity_auth, exposing sixteen views and a bindable
 * RegisterForOneViewModel. The views are three groups of Bg, Close and Up images (JinYing, YingYe,
 * ZhiYe), a top image, a title view, plain TextViews and SuperTextViews. The static inflate and
 * bind methods pass R.layout.activity_auth to ViewDataBinding, which returns the concrete subclass
 * that implements setViewModel.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel;
import com.coorchice.library.SuperTextView;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthTop;

  @NonNull
  public final ImageView ivJinYingBg;

  @NonNull
  public final ImageView ivJinYingClose;

  @NonNull
  public final ImageView ivJinYingUp;

  @NonNull
  public final ImageView ivYingYeBg;

  @NonNull
  public final ImageView ivYingYeClose;

  @NonNull
  public final ImageView ivYingYeUp;

  @NonNull
  public final ImageView ivZhiYeBg;

  @NonNull
  public final ImageView ivZhiYeClose;

  @NonNull
  public final ImageView ivZhiYeUp;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final SuperTextView tvGoAuth;

  @NonNull
  public final SuperTextView tvJump;

  @NonNull
  public final TextView tvOneInfo;

  @NonNull
  public final TextView tvTwoInfo;

  /**
   * The subclass stores this bindable variable and getViewModel returns it; null means none was
   * set.
   */
  @Bindable
  protected RegisterForOneViewModel mViewModel;

  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuthTop, ImageView ivJinYingBg, ImageView ivJinYingClose, ImageView ivJinYingUp,
      ImageView ivYingYeBg, ImageView ivYingYeClose, ImageView ivYingYeUp, ImageView ivZhiYeBg,
      ImageView ivZhiYeClose, ImageView ivZhiYeUp, MyTitleView myTitleView, TextView tvError,
      SuperTextView tvGoAuth, SuperTextView tvJump, TextView tvOneInfo, TextView tvTwoInfo) {
    // Passes the component, the root and the local-field count up to ViewDataBinding. The sixteen
    // view arguments must arrive in this parameter order, which the subclass supplies.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthTop = ivAuthTop;
    this.ivJinYingBg = ivJinYingBg;
    this.ivJinYingClose = ivJinYingClose;
    this.ivJinYingUp = ivJinYingUp;
    this.ivYingYeBg = ivYingYeBg;
    this.ivYingYeClose = ivYingYeClose;
    this.ivYingYeUp = ivYingYeUp;
    this.ivZhiYeBg = ivZhiYeBg;
    this.ivZhiYeClose = ivZhiYeClose;
    this.ivZhiYeUp = ivZhiYeUp;
    this.myTitleView = myTitleView;
    this.tvError = tvError;
    this.tvGoAuth = tvGoAuth;
    this.tvJump = tvJump;
    this.tvOneInfo = tvOneInfo;
    this.tvTwoInfo = tvTwoInfo;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the view model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RegisterForOneViewModel viewModel);

  @Nullable
  public RegisterForOneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_auth into root; the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so getRoot() is not yet attached to any hierarchy.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_auth.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
