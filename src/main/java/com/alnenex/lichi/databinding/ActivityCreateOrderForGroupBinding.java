/*
 * Binds the views of the activity_create_order_for_group layout to typed fields and holds the
 * CreateOrderForGroupViewModel they display. Callers get an instance from an inflate overload,
 * which inflates that layout, or from bind, which wraps a view that is already inflated. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that take the component as Object. The view fields are fixed once
 * built, while the view model is set through the abstract setViewModel and read back through
 * getViewModel.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.ielse.view.SwitchView;

import com.liyi.flow.FlowView;
import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.order.viewModel.CreateOrderForGroupViewModel;

/**
 * Each final field refers to one view of the layout and is assigned once, in the constructor.
 * setViewModel is abstract, so instances come from a concrete subclass obtained through the static
 * inflate and bind methods.
 */
public abstract class ActivityCreateOrderForGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FlowView flowView;

  @NonNull
  public final ImageView ivImgPath;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  @NonNull
  public final LinearLayout llInvoiceType;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final SwitchView switchLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvChoiceCoupon;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvIsDefault;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSku;

  @NonNull
  public final TextView tvTotalGoods;

  @Bindable
  protected CreateOrderForGroupViewModel mViewModel;

  protected ActivityCreateOrderForGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMessage, FlowView flowView, ImageView ivImgPath,
      LinearLayout llAddress, LinearLayout llBottom, LinearLayout llCoupon,
      LinearLayout llInvoiceTitle, LinearLayout llInvoiceType, LinearLayout llPayType,
      MyTitleView myTitleView, SwitchView switchLayout, TextView tvAdd, TextView tvAddress,
      TextView tvAllPrice, TextView tvChoiceCoupon, TextView tvExpressFee, TextView tvGoodsPrice,
      TextView tvInvoiceTitle, TextView tvIsDefault, TextView tvLinePrice, TextView tvName,
      TextView tvNum, TextView tvPayType, TextView tvPhone, TextView tvPrice, TextView tvPriceUnit,
      TextView tvProductModel, TextView tvProductName, TextView tvProductSku, TextView tvTotalGoods) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields before any view field is assigned. The views arrive already resolved, so the
    // assignments only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.flowView = flowView;
    this.ivImgPath = ivImgPath;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.llInvoiceTitle = llInvoiceTitle;
    this.llInvoiceType = llInvoiceType;
    this.llPayType = llPayType;
    this.myTitleView = myTitleView;
    this.switchLayout = switchLayout;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvChoiceCoupon = tvChoiceCoupon;
    this.tvExpressFee = tvExpressFee;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvIsDefault = tvIsDefault;
    this.tvLinePrice = tvLinePrice;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvProductSku = tvProductSku;
    this.tvTotalGoods = tvTotalGoods;
  }

  public abstract void setViewModel(@Nullable CreateOrderForGroupViewModel viewModel);

  @Nullable
  public CreateOrderForGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateOrderForGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, and when false
    // root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateOrderForGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_create_order_for_group. The explicit type argument makes the
    // returned binding typed as this class.
    return ViewDataBinding.<ActivityCreateOrderForGroupBinding>inflateInternal(inflater, R.layout.activity_create_order_for_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrderForGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateOrderForGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the tree is detached. The caller must
    // add binding.getRoot() to a parent, for example through Activity.setContentView.
    return ViewDataBinding.<ActivityCreateOrderForGroupBinding>inflateInternal(inflater, R.layout.activity_create_order_for_group, null, false, component);
  }

  public static ActivityCreateOrderForGroupBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreateOrderForGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The base bind returns a general ViewDataBinding,
    // so the cast narrows the result to this class.
    return (ActivityCreateOrderForGroupBinding)bind(component, view, R.layout.activity_create_order_for_group);
  }
}
