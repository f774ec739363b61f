/*
 * Declares the data-binding holder for the change-clinic-name layout: a close ImageView, a
 * MyTitleView and a save TextView as public final fields, plus a bindable
 * ChangeClinicNameViewModel kept in mViewModel. Its static inflate and bind overloads all resolve
 * R.layout.activity_change_clinic_name and let ViewDataBinding create the concrete binding. They
 * pass either a given binding component or DataBindingUtil's default. The editable name field is
 * not exposed here; the subclass holds it privately.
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
import com.alnenex.lichi.ui.mine.person_center.viewModel.ChangeClinicNameViewModel;

public abstract class ActivityChangeClinicNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvSave;

  /**
   * Written by the subclass's setViewModel, which also reads it for click handling and text
   * write-back; null until set.
   */
  @Bindable
  protected ChangeClinicNameViewModel mViewModel;

  protected ActivityChangeClinicNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, MyTitleView myTitleView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.myTitleView = myTitleView;
    this.tvSave = tvSave;
  }

  /**
   * ActivityChangeClinicNameBindingImpl stores the model, sets its dirty bit, notifies observers
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ChangeClinicNameViewModel viewModel);

  @Nullable
  public ChangeClinicNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeClinicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeClinicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<ActivityChangeClinicNameBinding>inflateInternal(inflater, R.layout.activity_change_clinic_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeClinicNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeClinicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityChangeClinicNameBinding>inflateInternal(inflater, R.layout.activity_change_clinic_name, null, false, component);
  }

  public static ActivityChangeClinicNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeClinicNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast fails for any other layout.
    return (ActivityChangeClinicNameBinding)bind(component, view, R.layout.activity_change_clinic_name);
  }
}
