/*
 * Declares the typed view fields and a view-model slot for the second registration screen's
 * layout, and leaves the binding logic to a subclass that implements setViewModel2. Every inflate
 * and bind overload resolves to ViewDataBinding's helpers with the layout id
 * activity_register_for_two. When no component is given, DataBindingUtil's default component is
 * passed.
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
import com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel;

public abstract class ActivityRegisterForTwoBinding extends ViewDataBinding {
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
   * Typed as RegisterForOneViewModel, the same class that the first registration screen binds, so
   * one instance can be handed to both screens.
   */
  @Bindable
  protected RegisterForOneViewModel mViewModel2;

  /**
   * The subclass supplies _localFieldCount. The seven views arrive already resolved from the
   * layout mapping.
   */
  protected ActivityRegisterForTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAgree, LinearLayout llAgree, MyTitleView myTitleView,
      TextView tvChoiceAddress, TextView tvConfirm, TextView tvLogin, TextView tvUserText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.llAgree = llAgree;
    this.myTitleView = myTitleView;
    this.tvChoiceAddress = tvChoiceAddress;
    this.tvConfirm = tvConfirm;
    this.tvLogin = tvLogin;
    this.tvUserText = tvUserText;
  }

  /**
   * Abstract here; getViewModel2 returns whatever the subclass stored in mViewModel2, or null
   * before any call.
   */
  public abstract void setViewModel2(@Nullable RegisterForOneViewModel viewModel2);

  @Nullable
  public RegisterForOneViewModel getViewModel2() {
    return mViewModel2;
  }

  @NonNull
  public static ActivityRegisterForTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true and root is non-null, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterForTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_register_for_two and returns the binding created for it.
    return ViewDataBinding.<ActivityRegisterForTwoBinding>inflateInternal(inflater, R.layout.activity_register_for_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterForTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterForTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityRegisterForTwoBinding>inflateInternal(inflater, R.layout.activity_register_for_two, null, false, component);
  }

  public static ActivityRegisterForTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterForTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is an instance of this class.
    return (ActivityRegisterForTwoBinding)bind(component, view, R.layout.activity_register_for_two);
  }
}
