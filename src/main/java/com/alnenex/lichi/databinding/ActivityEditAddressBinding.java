/*
 * Declares the binding for the edit-address activity layout. It holds final references to a title
 * view, a switch view, a city text view, a delete text view and a save text view, plus a bindable
 * EditAddressViewModel slot that a subclass fills through the abstract setViewModel. Static
 * factories inflate R.layout.activity_edit_address or bind an existing root. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or the base bind.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.mine.address.viewModel.EditAddressViewModel;
import com.alnenex.lichi.view.itemView.MySwitchView;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final MySwitchView switchView;

  @NonNull
  public final TextView tvAddCity;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Remains null until a subclass's setViewModel stores a model; getViewModel simply returns it.
   */
  @Bindable
  protected EditAddressViewModel mViewModel;

  /**
   * The views come in already located by the subclass, in the order title, switch, city, delete,
   * save. _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleView myTitleView, MySwitchView switchView, TextView tvAddCity, TextView tvDelete,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.switchView = switchView;
    this.tvAddCity = tvAddCity;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable EditAddressViewModel viewModel);

  @Nullable
  public EditAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it follows the same path as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; the result is cast to this
    // binding type.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root view itself.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  public static ActivityEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_edit_address, whose id is passed with it
    // before the result is cast.
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
