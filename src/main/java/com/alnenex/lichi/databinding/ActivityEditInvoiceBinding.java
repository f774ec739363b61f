/*
 * Declares the views and the bindable view model for the activity_edit_invoice layout, and
 * provides static helpers that inflate or bind that layout. Storing the view model through
 * setViewModel is left to a subclass.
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
import com.alnenex.lichi.ui.mine.make_invoice.viewModel.EditInvoiceViewModel;

public abstract class ActivityEditInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected EditInvoiceViewModel mViewModel;

  /**
   * The views arrive already located, and _localFieldCount is passed up so the base class can size
   * its observer slots.
   */
  protected ActivityEditInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleView myTitleView, TextView tvDelete, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable EditInvoiceViewModel viewModel);

  /**
   * Returns whatever mViewModel currently holds, which may be null.
   */
  @Nullable
  public EditInvoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the overload that passes
    // R.layout.activity_edit_invoice to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditInvoiceBinding>inflateInternal(inflater, R.layout.activity_edit_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<ActivityEditInvoiceBinding>inflateInternal(inflater, R.layout.activity_edit_invoice, null, false, component);
  }

  public static ActivityEditInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against the activity_edit_invoice layout and casts
    // the result.
    return (ActivityEditInvoiceBinding)bind(component, view, R.layout.activity_edit_invoice);
  }
}
