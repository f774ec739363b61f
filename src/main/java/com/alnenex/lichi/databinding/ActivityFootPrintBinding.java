/*
 * Declares the data-binding class for activity_foot_print: public fields for the layout's views
 * plus a bindable footprint view model. All static inflate and bind methods go through
 * ViewDataBinding with this layout id and a binding component. When no component is given, they
 * use DataBindingUtil's default one. The result is always a concrete subclass, which supplies
 * setViewModel and the logic that updates the views. Callers set the view model after inflating;
 * until then getViewModel returns null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.mine.footprint.viewModel.FootPrintViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFootPrintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivManagementAllCheck;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llManagementAllCheck;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoHome;

  @Bindable
  protected FootPrintViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers; the footprint subclass
   * passes 2.
   */
  protected ActivityFootPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivManagementAllCheck, LinearLayout llBottom, LinearLayout llEmptyView,
      LinearLayout llManagementAllCheck, LinearLayout llTips, MyTitleView myTitleView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvDelete,
      TextView tvEdit, TextView tvGoHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivManagementAllCheck = ivManagementAllCheck;
    this.llBottom = llBottom;
    this.llEmptyView = llEmptyView;
    this.llManagementAllCheck = llManagementAllCheck;
    this.llTips = llTips;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvGoHome = tvGoHome;
  }

  /**
   * Null is accepted, and the footprint subclass then treats its edit flag as false when it next
   * binds.
   */
  public abstract void setViewModel(@Nullable FootPrintViewModel viewModel);

  @Nullable
  public FootPrintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to this layout's binding class. Here
    // attachToRoot is handed straight to the inflation rather than being done by hand.
    return ViewDataBinding.<ActivityFootPrintBinding>inflateInternal(inflater, R.layout.activity_foot_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFootPrintBinding>inflateInternal(inflater, R.layout.activity_foot_print, null, false, component);
  }

  @NonNull
  public static ActivityFootPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFootPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id and returns a generic
    // ViewDataBinding, which is why the cast is needed.
    return (ActivityFootPrintBinding)bind(component, view, R.layout.activity_foot_print);
  }
}
