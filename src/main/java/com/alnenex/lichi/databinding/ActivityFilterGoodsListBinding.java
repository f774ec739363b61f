/*
 * Holds typed references to the views of the activity_filter_goods_list layout, including a nested
 * FooterFilterGoodsListBinding for an included footer, plus a bindable FilterGoodsListViewModel.
 * The static inflate and bind factories all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the subclass built there passes every view to the
 * protected constructor. setViewModel is left abstract, so storing the model and scheduling a
 * rebind belong to the subclass; getViewModel only returns mViewModel.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.liyi.flow.FlowView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.goods.viewModel.FilterGoodsListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Uses the same FilterGoodsListViewModel type as the brand goods list binding but wraps a
 * different layout with its own set of views, so a view inflated from one layout cannot be bound
 * with the other's bind method.
 */
public abstract class ActivityFilterGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FlowView flowViewType;

  /**
   * A binding of its own for the included footer; the footer's views are reached through it rather
   * than through fields on this class.
   */
  @NonNull
  public final FooterFilterGoodsListBinding includeFooter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeList;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivQhdj;

  @NonNull
  public final ImageView ivShowType;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPoint114;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSaleNum;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final LinearLayout llShowType;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A plain RecyclerView here, where the brand layout uses a MaxHeightRecyclerView.
   */
  @NonNull
  public final RecyclerView recycleViewBrand;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvKucun;

  @NonNull
  public final TextView tvMedInsProduct;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvOnlyStock;

  @NonNull
  public final TextView tvPoint114Tips;

  @NonNull
  public final TextView tvPoint114Title;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReSet;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final TextView tvSearchTextRight;

  @NonNull
  public final TextView tvShowType;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected FilterGoodsListViewModel mViewModel;

  /**
   * Every view arrives already cast by the subclass and is stored once in a final field;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityFilterGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, FlowView flowViewType,
      FooterFilterGoodsListBinding includeFooter, ImageView ivBack, ImageView ivChangeList,
      ImageView ivFilter, ImageView ivNews, ImageView ivPrice, ImageView ivQhdj,
      ImageView ivShowType, LinearLayout llFilter, LinearLayout llNews, LinearLayout llPoint114,
      LinearLayout llPrice, LinearLayout llSaleNum, LinearLayout llSearchGoods,
      LinearLayout llShowType, LinearLayout llTitle, RecyclerView recycleView,
      RecyclerView recycleViewBrand, SmartRefreshLayout refreshLayout, RelativeLayout rlCart,
      TextView tvCartNum, TextView tvComprehensive, TextView tvConfirm, TextView tvFilter,
      TextView tvKucun, TextView tvMedInsProduct, TextView tvNews, TextView tvOnlyStock,
      TextView tvPoint114Tips, TextView tvPoint114Title, TextView tvPp, TextView tvPrice,
      TextView tvReSet, TextView tvSaleNum, TextView tvSearchText, TextView tvSearchTextRight,
      TextView tvShowType, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.flowViewType = flowViewType;
    this.includeFooter = includeFooter;
    this.ivBack = ivBack;
    this.ivChangeList = ivChangeList;
    this.ivFilter = ivFilter;
    this.ivNews = ivNews;
    this.ivPrice = ivPrice;
    this.ivQhdj = ivQhdj;
    this.ivShowType = ivShowType;
    this.llFilter = llFilter;
    this.llNews = llNews;
    this.llPoint114 = llPoint114;
    this.llPrice = llPrice;
    this.llSaleNum = llSaleNum;
    this.llSearchGoods = llSearchGoods;
    this.llShowType = llShowType;
    this.llTitle = llTitle;
    this.recycleView = recycleView;
    this.recycleViewBrand = recycleViewBrand;
    this.refreshLayout = refreshLayout;
    this.rlCart = rlCart;
    this.tvCartNum = tvCartNum;
    this.tvComprehensive = tvComprehensive;
    this.tvConfirm = tvConfirm;
    this.tvFilter = tvFilter;
    this.tvKucun = tvKucun;
    this.tvMedInsProduct = tvMedInsProduct;
    this.tvNews = tvNews;
    this.tvOnlyStock = tvOnlyStock;
    this.tvPoint114Tips = tvPoint114Tips;
    this.tvPoint114Title = tvPoint114Title;
    this.tvPp = tvPp;
    this.tvPrice = tvPrice;
    this.tvReSet = tvReSet;
    this.tvSaleNum = tvSaleNum;
    this.tvSearchText = tvSearchText;
    this.tvSearchTextRight = tvSearchTextRight;
    this.tvShowType = tvShowType;
    this.tvTips = tvTips;
  }

  /**
   * Implemented by the subclass; going through this method instead of writing mViewModel directly
   * is what marks the bound views for refresh.
   */
  public abstract void setViewModel(@Nullable FilterGoodsListViewModel viewModel);

  @Nullable
  public FilterGoodsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was installed
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the new root view.
    return ViewDataBinding.<ActivityFilterGoodsListBinding>inflateInternal(inflater, R.layout.activity_filter_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterGoodsListBinding>inflateInternal(inflater, R.layout.activity_filter_goods_list, null, false, component);
  }

  public static ActivityFilterGoodsListBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_filter_goods_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is this one; ViewDataBinding.bind picks the concrete
    // class from the layout id.
    return (ActivityFilterGoodsListBinding)bind(component, view, R.layout.activity_filter_goods_list);
  }
}
