/*
 * Exposes the views of the change-password layout: two password fields, two eye icons, a title
 * view and a text view. It also holds the ChangePasswordViewModel the layout is bound to. Each
 * inflate and bind method ends in the data binding library with R.layout.activity_change_password,
 * which creates the concrete subclass. setViewModel is abstract so that subclass can mark its
 * bindings dirty when the model is replaced.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.mine.setting.viewModel.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final ImageView ivSeePasswordAgain;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvNest;

  /**
   * Written only by the subclass's setViewModel, which also flags the rebind. Setting it any other
   * way would leave the fields showing the old model's values.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * The subclass finds all six views and passes them in; this class only holds them.
   * _localFieldCount is the number of LiveData fields the subclass observes.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, EditText etPasswordAgain, ImageView ivSeePassword,
      ImageView ivSeePasswordAgain, MyTitleView myTitleView, TextView tvNest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivSeePassword = ivSeePassword;
    this.ivSeePasswordAgain = ivSeePasswordAgain;
    this.myTitleView = myTitleView;
    this.tvNest = tvNest;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. As with LayoutInflater, root may be null, and
    // attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_change_password. component is passed on to binding adapters that
    // need one.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its layout parameters are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with an explicit component.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated activity_change_password. The library matches
    // it by layout id and view tags and returns the binding for it.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
