/*
 * Declares the typed view fields and a view-model slot for the activity_maintenance layout under
 * the data binding library, and leaves setViewModel to a concrete subclass. Callers get an
 * instance through inflate or bind. These delegate to ViewDataBinding with the layout id and a
 * binding component, which defaults to DataBindingUtil.getDefaultComponent(). The view fields are
 * assigned once in the constructor. mViewModel is a Bindable field that getViewModel reads back,
 * and it is null until something assigns it.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.common.view.itemview.RoundCornerImageView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.maintenance.viewModel.MaintenanceViewModel;

public abstract class ActivityMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flToPre;

  @NonNull
  public final RoundCornerImageView ivImage1;

  @NonNull
  public final RoundCornerImageView ivImage2;

  @NonNull
  public final ImageView ivImageDelete1;

  @NonNull
  public final ImageView ivImageDelete2;

  @NonNull
  public final LinearLayout llAddImg;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llChoiceBank;

  @NonNull
  public final LinearLayout llChoiceGoods;

  @NonNull
  public final LinearLayout llMakeTime;

  @NonNull
  public final LinearLayout llOrderList;

  @NonNull
  public final LinearLayout llShouAddress;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RelativeLayout rlImage1;

  @NonNull
  public final RelativeLayout rlImage2;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBaseMsg;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSendType0;

  @NonNull
  public final TextView tvSendType1;

  @NonNull
  public final TextView tvShebMsg;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewBottom;

  /**
   * Protected so a subclass can store the model here. It is marked Bindable so the data binding
   * library treats viewModel as an observable property of this binding.
   */
  @Bindable
  protected MaintenanceViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding for its own bookkeeping. Unlike the
   * ViewBinding classes, nothing here checks the views for null.
   */
  protected ActivityMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flToPre, RoundCornerImageView ivImage1, RoundCornerImageView ivImage2,
      ImageView ivImageDelete1, ImageView ivImageDelete2, LinearLayout llAddImg,
      LinearLayout llAddress, LinearLayout llChoiceBank, LinearLayout llChoiceGoods,
      LinearLayout llMakeTime, LinearLayout llOrderList, LinearLayout llShouAddress,
      LinearLayout llXy, MyTitleView myTitleView, RelativeLayout rlImage1, RelativeLayout rlImage2,
      TextView tvAdd, TextView tvBaseMsg, TextView tvInput, TextView tvReduce, TextView tvSendType0,
      TextView tvSendType1, TextView tvShebMsg, TextView tvUnit, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flToPre = flToPre;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImageDelete1 = ivImageDelete1;
    this.ivImageDelete2 = ivImageDelete2;
    this.llAddImg = llAddImg;
    this.llAddress = llAddress;
    this.llChoiceBank = llChoiceBank;
    this.llChoiceGoods = llChoiceGoods;
    this.llMakeTime = llMakeTime;
    this.llOrderList = llOrderList;
    this.llShouAddress = llShouAddress;
    this.llXy = llXy;
    this.myTitleView = myTitleView;
    this.rlImage1 = rlImage1;
    this.rlImage2 = rlImage2;
    this.tvAdd = tvAdd;
    this.tvBaseMsg = tvBaseMsg;
    this.tvInput = tvInput;
    this.tvReduce = tvReduce;
    this.tvSendType0 = tvSendType0;
    this.tvSendType1 = tvSendType1;
    this.tvShebMsg = tvShebMsg;
    this.tvUnit = tvUnit;
    this.viewBottom = viewBottom;
  }

  /**
   * Left abstract; the concrete subclass supplies the implementation, which accepts either a model
   * or null.
   */
  public abstract void setViewModel(@Nullable MaintenanceViewModel viewModel);

  @Nullable
  public MaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the overload it calls fixes the
    // layout id to activity_maintenance.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step and handles attachToRoot
    // itself, so unlike the ViewBinding classes no separate addView is made here.
    return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the view is returned detached.
    return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, null, false, component);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is given the layout id so it produces the binding for that layout; the
    // cast narrows its general ViewDataBinding result to this type.
    return (ActivityMaintenanceBinding)bind(component, view, R.layout.activity_maintenance);
  }
}
