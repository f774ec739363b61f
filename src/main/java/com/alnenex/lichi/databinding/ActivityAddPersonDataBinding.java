/*
 * Declares typed handles for the add-person-data layout's views and a slot for its
 * AddPersonDataViewModel. It also offers static entry points that either inflate that layout or
 * attach to a view already inflated from it. Every inflate and bind overload ends in the
 * data-binding library with R.layout.activity_add_person_data. The object returned is a concrete
 * subclass that fills in the view fields and implements setViewModel2.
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

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.login.viewModel.AddPersonDataViewModel;

public abstract class ActivityAddPersonDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvChoiceAddress;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Read by getViewModel2 and by the subclass when it refreshes views or handles edits; while it
   * is null the bound views get no model text.
   */
  @Bindable
  protected AddPersonDataViewModel mViewModel2;

  protected ActivityAddPersonDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgree, ImageView ivClose, LinearLayout llAgree, TextView tvChoiceAddress,
      TextView tvConfirm) {
    // The local field count lets the base class size its observer slots; the five views arrive
    // already looked up by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.ivClose = ivClose;
    this.llAgree = llAgree;
    this.tvChoiceAddress = tvChoiceAddress;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind, because assigning
   * mViewModel2 alone would leave the views showing old data.
   */
  public abstract void setViewModel2(@Nullable AddPersonDataViewModel viewModel2);

  @Nullable
  public AddPersonDataViewModel getViewModel2() {
    return mViewModel2;
  }

  @NonNull
  public static ActivityAddPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the component registered through
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPersonDataBinding>inflateInternal(inflater, R.layout.activity_add_person_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPersonDataBinding>inflateInternal(inflater, R.layout.activity_add_person_data, null, false, component);
  }

  @NonNull
  public static ActivityAddPersonDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPersonDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_add_person_data; the library picks the
    // binding class from that layout id, which is what makes this cast hold.
    return (ActivityAddPersonDataBinding)bind(component, view, R.layout.activity_add_person_data);
  }
}
