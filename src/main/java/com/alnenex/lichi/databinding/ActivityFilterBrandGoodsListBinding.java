/*
 * Holds typed references to the views of the activity_filter_brand_goods_list layout plus a
 * bindable FilterGoodsListViewModel, and gives static factories that either inflate that layout or
 * bind a view already inflated from it. Each factory route ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id, which builds the concrete subclass and hands
 * every view to the protected constructor. The view model is stored in mViewModel only by the
 * subclass's setViewModel, and getViewModel reads it back.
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
import com.alnenex.lichi.view.itemView.MaxHeightRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every view field is final and filled once in the constructor, so callers reach views through
 * these fields instead of looking them up; the abstract setViewModel leaves the rebind logic to
 * the concrete subclass.
 */
public abstract class ActivityFilterBrandGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FlowView flowViewType;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a TextView despite its prefix; the concrete binding sets its visibility from the
   * view model's chouDan value.
   */
  @NonNull
  public final TextView ivChoudan;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView ivOpen;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPoint114;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A MaxHeightRecyclerView, unlike the plain RecyclerView in recycleView.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerViewBrand;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvComprehensive;

  /**
   * Its text is set from the view model's goodNumCache value on each rebind that touches that
   * field.
   */
  @NonNull
  public final TextView tvConfirm;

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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReSet;

  @NonNull
  public final TextView tvSearchTextRight;

  @Bindable
  protected FilterGoodsListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete binding
   * passes 3, one for each LiveData it watches.
   */
  protected ActivityFilterBrandGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, FlowView flowViewType, ImageView ivBack,
      TextView ivChoudan, ImageView ivNews, TextView ivOpen, ImageView ivPrice,
      LinearLayout llFilter, LinearLayout llNews, LinearLayout llPoint114, LinearLayout llPrice,
      RelativeLayout llTitle, LinearLayout llType, RecyclerView recycleView,
      MaxHeightRecyclerView recyclerViewBrand, SmartRefreshLayout refreshLayout,
      TextView tvBrandTitle, TextView tvComprehensive, TextView tvConfirm, TextView tvKucun,
      TextView tvMedInsProduct, TextView tvNews, TextView tvOnlyStock, TextView tvPoint114Tips,
      TextView tvPoint114Title, TextView tvPrice, TextView tvReSet, TextView tvSearchTextRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.flowViewType = flowViewType;
    this.ivBack = ivBack;
    this.ivChoudan = ivChoudan;
    this.ivNews = ivNews;
    this.ivOpen = ivOpen;
    this.ivPrice = ivPrice;
    this.llFilter = llFilter;
    this.llNews = llNews;
    this.llPoint114 = llPoint114;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.llType = llType;
    this.recycleView = recycleView;
    this.recyclerViewBrand = recyclerViewBrand;
    this.refreshLayout = refreshLayout;
    this.tvBrandTitle = tvBrandTitle;
    this.tvComprehensive = tvComprehensive;
    this.tvConfirm = tvConfirm;
    this.tvKucun = tvKucun;
    this.tvMedInsProduct = tvMedInsProduct;
    this.tvNews = tvNews;
    this.tvOnlyStock = tvOnlyStock;
    this.tvPoint114Tips = tvPoint114Tips;
    this.tvPoint114Title = tvPoint114Title;
    this.tvPrice = tvPrice;
    this.tvReSet = tvReSet;
    this.tvSearchTextRight = tvSearchTextRight;
  }

  /**
   * The concrete version stores the model, marks it dirty and schedules a rebind through
   * requestRebind.
   */
  public abstract void setViewModel(@Nullable FilterGoodsListViewModel viewModel);

  @Nullable
  public FilterGoodsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFilterBrandGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBrandGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBrandGoodsListBinding>inflateInternal(inflater, R.layout.activity_filter_brand_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBrandGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBrandGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBrandGoodsListBinding>inflateInternal(inflater, R.layout.activity_filter_brand_goods_list, null, false, component);
  }

  public static ActivityFilterBrandGoodsListBinding bind(@NonNull View view) {
    // For a view already inflated from activity_filter_brand_goods_list; the cast in the overload
    // below holds only for a view of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBrandGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFilterBrandGoodsListBinding)bind(component, view, R.layout.activity_filter_brand_goods_list);
  }
}
