/*
 * Declares the typed view fields and the viewModel slot for the activity_sign_out layout, built on
 * the data binding runtime in ViewDataBinding. Every inflate and bind overload passes the layout
 * id to ViewDataBinding.inflateInternal or to the inherited bind. The runtime then produces the
 * concrete subclass, which implements setViewModel and performs the updates. The short overloads
 * supply whatever default component DataBindingUtil holds.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.mine.person_center.viewModel.SignOutViewModel;

public abstract class ActivitySignOutBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected SignOutViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the four views
   * arrive already located by the subclass.
   */
  protected ActivitySignOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleView myTitleView, RecyclerView recyclerView, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable SignOutViewModel viewModel);

  @Nullable
  public SignOutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sign_out into root, honouring attachToRoot, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivitySignOutBinding>inflateInternal(inflater, R.layout.activity_sign_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to its own hierarchy.
    return ViewDataBinding.<ActivitySignOutBinding>inflateInternal(inflater, R.layout.activity_sign_out, null, false, component);
  }

  public static ActivitySignOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view through the runtime by layout id; the cast
    // narrows the general ViewDataBinding to this type.
    return (ActivitySignOutBinding)bind(component, view, R.layout.activity_sign_out);
  }
}
