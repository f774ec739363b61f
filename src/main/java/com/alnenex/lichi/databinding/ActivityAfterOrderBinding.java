/*
 * Declares the data-binding class for activity_after_order: public fields for a title view, a
 * RecyclerView and a SmartRefreshLayout, plus a bindable AfterOrderViewModel. The static factories
 * pass this layout's ID to ViewDataBinding, which inflates or binds the view and returns the
 * concrete subclass. That subclass must implement setViewModel.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.mine.after_order.viewModel.AfterOrderViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAfterOrderBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * getViewModel reads this; it stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected AfterOrderViewModel mViewModel;

  protected ActivityAfterOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleView myTitleView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable AfterOrderViewModel viewModel);

  @Nullable
  public AfterOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_after_order under root, adds it to root only when attachToRoot is
    // true, and returns the new binding.
    return ViewDataBinding.<ActivityAfterOrderBinding>inflateInternal(inflater, R.layout.activity_after_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<ActivityAfterOrderBinding>inflateInternal(inflater, R.layout.activity_after_order, null, false, component);
  }

  public static ActivityAfterOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_after_order for the cast to this type to hold.
    return (ActivityAfterOrderBinding)bind(component, view, R.layout.activity_after_order);
  }
}
