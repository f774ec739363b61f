/*
 * Gives typed access to the views of R.layout.activity_forget_password_two: two EditTexts, two
 * ImageViews, a MyTitleView and a TextView, all passed in already resolved by a subclass. The
 * bindable variable is named viewModel2 but typed ForgetPasswordOneViewModel. The inflate and bind
 * factories either create the layout or attach to an existing tree, and they find the binding
 * class through the layout resource ID.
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
import com.alnenex.lichi.ui.login.viewModel.ForgetPasswordOneViewModel;

public abstract class ActivityForgetPasswordTwoBinding extends ViewDataBinding {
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
  public final TextView tvConfirm;

  /**
   * Stored by the subclass's setViewModel2; getViewModel2 returns it as last set, and null before
   * that.
   */
  @Bindable
  protected ForgetPasswordOneViewModel mViewModel2;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the six views are
   * stored unchanged.
   */
  protected ActivityForgetPasswordTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, EditText etPasswordAgain, ImageView ivSeePassword,
      ImageView ivSeePasswordAgain, MyTitleView myTitleView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivSeePassword = ivSeePassword;
    this.ivSeePasswordAgain = ivSeePasswordAgain;
    this.myTitleView = myTitleView;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Left to the subclass, which decides how a new view model reaches the views.
   */
  public abstract void setViewModel2(@Nullable ForgetPasswordOneViewModel viewModel2);

  @Nullable
  public ForgetPasswordOneViewModel getViewModel2() {
    return mViewModel2;
  }

  @NonNull
  public static ActivityForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, like the four-argument form called with
    // getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // view is added to root.
    return ViewDataBinding.<ActivityForgetPasswordTwoBinding>inflateInternal(inflater, R.layout.activity_forget_password_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityForgetPasswordTwoBinding>inflateInternal(inflater, R.layout.activity_forget_password_two, null, false, component);
  }

  public static ActivityForgetPasswordTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from this layout, since bind resolves the
    // binding by this layout ID.
    return (ActivityForgetPasswordTwoBinding)bind(component, view, R.layout.activity_forget_password_two);
  }
}
