/*
 * Holds typed references to the views of the fragment_main_cart layout, among them several cart
 * widgets and a SmartRefreshLayout, plus a bindable MainCartViewModel, and offers static factories
 * that inflate that layout or bind an existing view to it. Every factory goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, which yields
 * the concrete subclass that implements setViewModel. This abstract class only stores the views
 * its constructor is handed and the model field that subclass writes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.main.cart.viewModel.MainCartViewModel;
import com.alnenex.lichi.ui.main.cart.widget.CartNextGroupWidget;
import com.alnenex.lichi.ui.main.cart.widget.CartSearchForOftenBuyWidget;
import com.alnenex.lichi.ui.main.cart.widget.CartSearchWidget;
import com.alnenex.lichi.ui.main.cart.widget.CartTitleWidget;
import com.alnenex.lichi.ui.main.cart.widget.OftenBuyWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMainCartBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout despite its name, so layout params and casts on it must use
   * LinearLayout types.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivManagementAllCheck;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAllCheck;

  /**
   * A FrameLayout despite the ll prefix, so children and layout params follow FrameLayout rules.
   */
  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final LinearLayout llCart;

  /**
   * Also a FrameLayout, not a LinearLayout, despite the ll prefix.
   */
  @NonNull
  public final FrameLayout llChangeLocation;

  /**
   * A TextView despite the ll prefix, so text can be set on it directly.
   */
  @NonNull
  public final TextView llDelete;

  @NonNull
  public final LinearLayout llDiscountAmount;

  @NonNull
  public final LinearLayout llDiscountAmountList;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llExpressFee;

  @NonNull
  public final LinearLayout llManagement;

  @NonNull
  public final LinearLayout llManagementAllCheck;

  @NonNull
  public final RecyclerView recycleViewGoods;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CartTitleWidget titleWidget;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountAmountList;

  @NonNull
  public final TextView tvDiscountIng;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderTotalUnit;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewEmptyViewTop;

  @NonNull
  public final CartSearchForOftenBuyWidget widgetCartForOftenBuySearch;

  @NonNull
  public final CartNextGroupWidget widgetCartNextGroup;

  @NonNull
  public final CartSearchWidget widgetCartSearch;

  @NonNull
  public final OftenBuyWidget widgetOftenBuy;

  @Bindable
  protected MainCartViewModel mViewModel;

  /**
   * Subclasses pass the views positionally, so reordering these parameters without changing the
   * caller would put views into the wrong fields.
   */
  protected FragmentMainCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frameLayout, ImageView ivAllCheck, ImageView ivBack,
      ImageView ivManagementAllCheck, ImageView ivMore, ImageView ivScrollTop, ImageView ivSearch,
      LinearLayout llAllCheck, FrameLayout llBottom, LinearLayout llCart,
      FrameLayout llChangeLocation, TextView llDelete, LinearLayout llDiscountAmount,
      LinearLayout llDiscountAmountList, LinearLayout llEmptyView, LinearLayout llExpressFee,
      LinearLayout llManagement, LinearLayout llManagementAllCheck, RecyclerView recycleViewGoods,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, CartTitleWidget titleWidget,
      TextView tvCartTitle, TextView tvCity, TextView tvCollect, TextView tvCreateOrder,
      TextView tvDiscountAmount, TextView tvDiscountAmountList, TextView tvDiscountIng,
      TextView tvExpressFee, TextView tvManagement, TextView tvOrderTotal,
      TextView tvOrderTotalUnit, View viewEmptyViewTop,
      CartSearchForOftenBuyWidget widgetCartForOftenBuySearch, CartNextGroupWidget widgetCartNextGroup,
      CartSearchWidget widgetCartSearch, OftenBuyWidget widgetOftenBuy) {
    // _localFieldCount sizes the base class's table of observed fields that the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivAllCheck = ivAllCheck;
    this.ivBack = ivBack;
    this.ivManagementAllCheck = ivManagementAllCheck;
    this.ivMore = ivMore;
    this.ivScrollTop = ivScrollTop;
    this.ivSearch = ivSearch;
    this.llAllCheck = llAllCheck;
    this.llBottom = llBottom;
    this.llCart = llCart;
    this.llChangeLocation = llChangeLocation;
    this.llDelete = llDelete;
    this.llDiscountAmount = llDiscountAmount;
    this.llDiscountAmountList = llDiscountAmountList;
    this.llEmptyView = llEmptyView;
    this.llExpressFee = llExpressFee;
    this.llManagement = llManagement;
    this.llManagementAllCheck = llManagementAllCheck;
    this.recycleViewGoods = recycleViewGoods;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.titleWidget = titleWidget;
    this.tvCartTitle = tvCartTitle;
    this.tvCity = tvCity;
    this.tvCollect = tvCollect;
    this.tvCreateOrder = tvCreateOrder;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountAmountList = tvDiscountAmountList;
    this.tvDiscountIng = tvDiscountIng;
    this.tvExpressFee = tvExpressFee;
    this.tvManagement = tvManagement;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalUnit = tvOrderTotalUnit;
    this.viewEmptyViewTop = viewEmptyViewTop;
    this.widgetCartForOftenBuySearch = widgetCartForOftenBuySearch;
    this.widgetCartNextGroup = widgetCartNextGroup;
    this.widgetCartSearch = widgetCartSearch;
    this.widgetOftenBuy = widgetOftenBuy;
  }

  /**
   * The signature accepts null; how a model, or its absence, reaches the views is decided by the
   * subclass.
   */
  public abstract void setViewModel(@Nullable MainCartViewModel viewModel);

  @Nullable
  public MainCartViewModel getViewModel() {
    // Returns the field directly, so the result is null until setViewModel has assigned a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so a component installed with
    // setDefaultComponent applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null there is nothing to attach to, and the top view's layout params are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentMainCartBinding>inflateInternal(inflater, R.layout.fragment_main_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component may be null; it is handed to inflateInternal unchanged along with the layout
    // id.
    return ViewDataBinding.<FragmentMainCartBinding>inflateInternal(inflater, R.layout.fragment_main_cart, null, false, component);
  }

  public static FragmentMainCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class registered for
    // fragment_main_cart before the result is cast to this type.
    return (FragmentMainCartBinding)bind(component, view, R.layout.fragment_main_cart);
  }
}
