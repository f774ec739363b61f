/*
 * Declares the binding for the change-user-name activity layout. It keeps final references to a
 * close icon, a title view and a save text view, plus a bindable view model slot that a subclass
 * fills through the abstract setViewModel. Static factories either inflate
 * R.layout.activity_change_user_name or attach to a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * hand off to ViewDataBinding.inflateInternal or the base bind call.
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
import com.alnenex.lichi.ui.mine.person_center.viewModel.ChangeUserNameViewModel;

public abstract class ActivityChangeUserNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvSave;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel only returns this
   * field.
   */
  @Bindable
  protected ChangeUserNameViewModel mViewModel;

  /**
   * The subclass locates the views and passes them in; _localFieldCount goes to the base class as
   * the number of observable fields it must track.
   */
  protected ActivityChangeUserNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, MyTitleView myTitleView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.myTitleView = myTitleView;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable ChangeUserNameViewModel viewModel);

  @Nullable
  public ChangeUserNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true; the result is cast to
    // this binding type.
    return ViewDataBinding.<ActivityChangeUserNameBinding>inflateInternal(inflater, R.layout.activity_change_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must put the root view into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityChangeUserNameBinding>inflateInternal(inflater, R.layout.activity_change_user_name, null, false, component);
  }

  public static ActivityChangeUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view to the base bind call and casts the result to this
    // type.
    return (ActivityChangeUserNameBinding)bind(component, view, R.layout.activity_change_user_name);
  }
}
