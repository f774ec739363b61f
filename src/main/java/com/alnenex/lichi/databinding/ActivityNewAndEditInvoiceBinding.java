/*
 * Exposes typed fields for the invoice form's views and a bindable view-model slot, and leaves
 * setViewModel for the subclass to define. Each inflate overload goes to
 * ViewDataBinding.inflateInternal with R.layout.activity_new_and_edit_invoice, and each bind
 * overload goes to the base bind with the same layout. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The constructor assigns every view field once, and none
 * is reassigned.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.order.viewModel.NewAndEditInvoiceViewModel;

public abstract class ActivityNewAndEditInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etTaxNumber;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigned only through setViewModel in the subclass. getViewModel returns it unchanged, so it
   * is null until a view model is set.
   */
  @Bindable
  protected NewAndEditInvoiceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityNewAndEditInvoiceBindingImpl passes 7, one for each LiveData it watches.
   */
  protected ActivityNewAndEditInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, EditText etCompany, EditText etTaxNumber,
      LinearLayout llContent, LinearLayout llMore, MyTitleView myTitleView,
      RecyclerView recyclerView, TextView tvCancel, TextView tvConfirm, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etCompany = etCompany;
    this.etTaxNumber = etTaxNumber;
    this.llContent = llContent;
    this.llMore = llMore;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable NewAndEditInvoiceViewModel viewModel);

  @Nullable
  public NewAndEditInvoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewAndEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so custom adapters registered through DataBindingUtil
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityNewAndEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, honouring attachToRoot, and returns the
    // binding built for that layout.
    return ViewDataBinding.<ActivityNewAndEditInvoiceBinding>inflateInternal(inflater, R.layout.activity_new_and_edit_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAndEditInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityNewAndEditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachment off, so the root comes back detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityNewAndEditInvoiceBinding>inflateInternal(inflater, R.layout.activity_new_and_edit_invoice, null, false, component);
  }

  @NonNull
  public static ActivityNewAndEditInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityNewAndEditInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so it is cast to
    // this type here.
    return (ActivityNewAndEditInvoiceBinding)bind(component, view, R.layout.activity_new_and_edit_invoice);
  }
}
