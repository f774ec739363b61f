/*
 * Gives an activity typed references to the views of the activity_new_create_order layout and a
 * bindable CreateOrderViewModel, so screen code can reach each view without looking it up by id.
 * An instance comes either from an inflate overload, which builds a new view tree from the layout,
 * or from a bind overload, which wraps a view tree that already exists. Both paths end in
 * ViewDataBinding helpers that receive R.layout.activity_new_create_order. The library then builds
 * a concrete subclass, which hands every view to the protected constructor. The view model is
 * attached afterwards through setViewModel and read back through getViewModel.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.ielse.view.SwitchView;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.main.home.widget.ViewsFlipper;
import com.alnenex.lichi.ui.order.viewModel.CreateOrderViewModel;
import com.alnenex.lichi.view.widget.OrderMoreGoodsView;
import com.alnenex.lichi.view.widget.OrderOneGoodsView;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass supplies it. Callers
 * obtain instances only through the static inflate and bind methods, not by calling the
 * constructor.
 */
public abstract class ActivityNewCreateOrderBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned exactly once in the constructor, so a reference
   * stays the same for the life of the binding. Code that changes the screen mutates these views
   * rather than replacing them.
   */
  @NonNull
  public final CardView cvHisLowPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIsDefault;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView ivTipsClose;

  @NonNull
  public final FrameLayout llAddress;

  @NonNull
  public final LinearLayout llAddressPro;

  @NonNull
  public final LinearLayout llAutoCoupon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomPrice;

  @NonNull
  public final LinearLayout llChoiceCoupon;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llGoods2;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final FrameLayout llNoAddress;

  @NonNull
  public final LinearLayout llOrderCertificateType;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llSalePrice;

  @NonNull
  public final RelativeLayout llTips;

  @NonNull
  public final RelativeLayout myTitleView;

  /**
   * The two OrderMoreGoodsView fields and the two OrderOneGoodsView fields are separate instances
   * from the app's own widget package. Each one has to be addressed on its own.
   */
  @NonNull
  public final OrderMoreGoodsView orderMoreGoodsView1;

  @NonNull
  public final OrderMoreGoodsView orderMoreGoodsView2;

  @NonNull
  public final OrderOneGoodsView orderOneGoodsView1;

  @NonNull
  public final OrderOneGoodsView orderOneGoodsView2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchView switchLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAutoCoupon;

  @NonNull
  public final TextView tvChang;

  @NonNull
  public final TextView tvChoiceCoupon;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvGetMySelf;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralTips;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceTips;

  @NonNull
  public final TextView tvInvoiceTipsText;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleAllPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSubAccount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseIntegral;

  @NonNull
  public final TextView tvYsTitle1;

  @NonNull
  public final TextView tvYsTitle2;

  @NonNull
  public final ViewsFlipper vfSearch;

  @Bindable
  protected CreateOrderViewModel mViewModel;

  /**
   * The argument order must match the field order exactly, because every view is passed by
   * position. The library builds these arguments from the inflated or existing view tree and
   * passes _localFieldCount straight to the superclass.
   */
  protected ActivityNewCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvHisLowPrice, ImageView ivBack, ImageView ivIsDefault, ImageView ivPayType,
      TextView ivTipsClose, FrameLayout llAddress, LinearLayout llAddressPro,
      LinearLayout llAutoCoupon, LinearLayout llBottom, LinearLayout llBottomPrice,
      LinearLayout llChoiceCoupon, LinearLayout llGoods, LinearLayout llGoods2,
      LinearLayout llIntegral, LinearLayout llInvoice, LinearLayout llMessage,
      FrameLayout llNoAddress, LinearLayout llOrderCertificateType, LinearLayout llPayType,
      LinearLayout llSalePrice, RelativeLayout llTips, RelativeLayout myTitleView,
      OrderMoreGoodsView orderMoreGoodsView1, OrderMoreGoodsView orderMoreGoodsView2,
      OrderOneGoodsView orderOneGoodsView1, OrderOneGoodsView orderOneGoodsView2,
      NestedScrollView scrollView, SwitchView switchLayout, TextView tvAdd, TextView tvAddress,
      TextView tvAllPrice, TextView tvArea, TextView tvAutoCoupon, TextView tvChang,
      TextView tvChoiceCoupon, TextView tvExpressFee, TextView tvGetMySelf, TextView tvIntegral,
      TextView tvIntegralTips, TextView tvInvoice, TextView tvInvoiceTips,
      TextView tvInvoiceTipsText, TextView tvMessage, TextView tvName, TextView tvPayType,
      TextView tvPhone, TextView tvPrice, TextView tvSaleAllPrice, TextView tvSalePrice,
      TextView tvSubAccount, TextView tvTips, TextView tvTitle, TextView tvUseIntegral,
      TextView tvYsTitle1, TextView tvYsTitle2, ViewsFlipper vfSearch) {
    // Java requires the superclass constructor to run first. The base binding therefore holds the
    // component and the root view before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHisLowPrice = cvHisLowPrice;
    this.ivBack = ivBack;
    this.ivIsDefault = ivIsDefault;
    this.ivPayType = ivPayType;
    this.ivTipsClose = ivTipsClose;
    this.llAddress = llAddress;
    this.llAddressPro = llAddressPro;
    this.llAutoCoupon = llAutoCoupon;
    this.llBottom = llBottom;
    this.llBottomPrice = llBottomPrice;
    this.llChoiceCoupon = llChoiceCoupon;
    this.llGoods = llGoods;
    this.llGoods2 = llGoods2;
    this.llIntegral = llIntegral;
    this.llInvoice = llInvoice;
    this.llMessage = llMessage;
    this.llNoAddress = llNoAddress;
    this.llOrderCertificateType = llOrderCertificateType;
    this.llPayType = llPayType;
    this.llSalePrice = llSalePrice;
    this.llTips = llTips;
    this.myTitleView = myTitleView;
    this.orderMoreGoodsView1 = orderMoreGoodsView1;
    this.orderMoreGoodsView2 = orderMoreGoodsView2;
    this.orderOneGoodsView1 = orderOneGoodsView1;
    this.orderOneGoodsView2 = orderOneGoodsView2;
    this.scrollView = scrollView;
    this.switchLayout = switchLayout;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvArea = tvArea;
    this.tvAutoCoupon = tvAutoCoupon;
    this.tvChang = tvChang;
    this.tvChoiceCoupon = tvChoiceCoupon;
    this.tvExpressFee = tvExpressFee;
    this.tvGetMySelf = tvGetMySelf;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTips = tvIntegralTips;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceTips = tvInvoiceTips;
    this.tvInvoiceTipsText = tvInvoiceTipsText;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSaleAllPrice = tvSaleAllPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvSubAccount = tvSubAccount;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUseIntegral = tvUseIntegral;
    this.tvYsTitle1 = tvYsTitle1;
    this.tvYsTitle2 = tvYsTitle2;
    this.vfSearch = vfSearch;
  }

  /**
   * The concrete subclass decides how the model is stored and applied. getViewModel reads only
   * mViewModel, so whatever this method does to that field is what the getter returns.
   */
  public abstract void setViewModel(@Nullable CreateOrderViewModel viewModel);

  @Nullable
  public CreateOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below. The layout id is what selects this
    // binding's view tree.
    return ViewDataBinding.<ActivityNewCreateOrderBinding>inflateInternal(inflater, R.layout.activity_new_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater neither attaches the tree nor
    // applies parent layout parameters to the layout's top view.
    return ViewDataBinding.<ActivityNewCreateOrderBinding>inflateInternal(inflater, R.layout.activity_new_create_order, null, false, component);
  }

  /**
   * Use this when the view was already inflated from activity_new_create_order, for example by
   * setContentView. It forwards with the default component.
   */
  public static ActivityNewCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view. The cast narrows
    // the ViewDataBinding result to this type.
    return (ActivityNewCreateOrderBinding)bind(component, view, R.layout.activity_new_create_order);
  }
}
