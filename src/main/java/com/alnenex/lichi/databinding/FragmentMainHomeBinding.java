/*
 * Holds a typed handle to every id-carrying view in the fragment_main_home layout, plus a bindable
 * MainHomeViewModel slot. Every inflate and bind factory funnels into ViewDataBinding, which
 * builds the concrete subclass for R.layout.fragment_main_home. That subclass passes the located
 * views to the protected constructor. Callers then hand a view model to setViewModel, which the
 * subclass implements, and read it back through getViewModel.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel;
import com.alnenex.lichi.ui.main.home.widget.HomeCenterTabLayout;
import com.alnenex.lichi.ui.main.home.widget.HomeTabWidget;
import com.alnenex.lichi.ui.main.home.widget.ViewsFlipper;
import com.alnenex.lichi.view.itemView.WidgetFloatingWindowForLive;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Only the layout-specific subclass can build this type, because it is abstract. That subclass
 * supplies setViewModel and the binding logic, while this type fixes the public field set that
 * callers depend on.
 */
public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers can cache it for the life
   * of this binding. The declared type is the only type reachable without a cast.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView banner2;

  @NonNull
  public final ImageView banner3;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final TextView etSearchTop;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ViewsFlipper flipper;

  @NonNull
  public final WidgetFloatingWindowForLive floatingWindowView;

  @NonNull
  public final HomeCenterTabLayout homeCenter;

  @NonNull
  public final HomeTabWidget homeTabWidget;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivCloseAi;

  @NonNull
  public final ImageView ivHotIconTop;

  @NonNull
  public final ImageView ivImageLower;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivNewIconTop;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivRankIconTop;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final LinearLayout llChangeLocation1;

  @NonNull
  public final LinearLayout llFlipper;

  @NonNull
  public final LinearLayout llHotTitleTop;

  @NonNull
  public final LinearLayout llNewIconTop;

  /**
   * This field is a FrameLayout, unlike most neighbouring ll fields, which are LinearLayout.
   * Layout params or children added here must therefore use FrameLayout.LayoutParams.
   */
  @NonNull
  public final FrameLayout llNewUser;

  @NonNull
  public final RelativeLayout llNotice;

  @NonNull
  public final LinearLayout llRankIconTop;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final LinearLayout llSearchGoodsTop;

  @NonNull
  public final LinearLayout llTabTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerViewEnd;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final RecyclerView recyclerViewSaleBottom;

  @NonNull
  public final RecyclerView recyclerViewSaleTop;

  @NonNull
  public final RecyclerView recyclerViewTopEntry;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlHeadOne;

  @NonNull
  public final LinearLayout rlHeadTwo;

  @NonNull
  public final RelativeLayout rlHotTop;

  @NonNull
  public final RelativeLayout rlNewTop;

  @NonNull
  public final RelativeLayout rlRankTop;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCity1;

  /**
   * This field is typed as plain View, so only View methods such as visibility or background are
   * reachable without a cast. The same holds for tvNewContentTop and tvRankContentTop.
   */
  @NonNull
  public final View tvHotContentTop;

  @NonNull
  public final TextView tvHotTitleTop;

  /**
   * This is a LinearLayout container rather than a TextView, so no setText call is available on
   * it.
   */
  @NonNull
  public final LinearLayout tvMenuTips;

  @NonNull
  public final TextView tvMoreNotice;

  @NonNull
  public final View tvNewContentTop;

  @NonNull
  public final TextView tvNewTitleTop;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvNotificationNum;

  @NonNull
  public final View tvRankContentTop;

  @NonNull
  public final TextView tvRankTitleTop;

  @NonNull
  public final TextView tvWareHouse;

  @NonNull
  public final ViewsFlipper vfSearch;

  @NonNull
  public final ViewsFlipper vfSearchTop;

  @Bindable
  protected MainHomeViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy. _localFieldCount sizes the parent's
   * table of observed fields, which the subclass registers against. Arguments are matched only by
   * position, so their order must match the field list exactly.
   */
  protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Banner banner, ImageView banner2, ImageView banner3,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView etSearch, TextView etSearchTop,
      FrameLayout flTitle, ViewsFlipper flipper, WidgetFloatingWindowForLive floatingWindowView,
      HomeCenterTabLayout homeCenter, HomeTabWidget homeTabWidget, ImageView ivAi,
      ImageView ivCloseAi, ImageView ivHotIconTop, ImageView ivImageLower, ImageView ivKefu,
      ImageView ivNewIconTop, ImageView ivNotification, ImageView ivRankIconTop,
      ImageView ivScrollTop, LinearLayout llAi, LinearLayout llChangeLocation1,
      LinearLayout llFlipper, LinearLayout llHotTitleTop, LinearLayout llNewIconTop,
      FrameLayout llNewUser, RelativeLayout llNotice, LinearLayout llRankIconTop,
      LinearLayout llSearchGoods, LinearLayout llSearchGoodsTop, LinearLayout llTabTop,
      LinearLayout llTop, RecyclerView recyclerViewEnd, RecyclerView recyclerViewGoods,
      RecyclerView recyclerViewMenu, RecyclerView recyclerViewSaleBottom,
      RecyclerView recyclerViewSaleTop, RecyclerView recyclerViewTopEntry,
      SmartRefreshLayout refreshLayout, LinearLayout rlHeadOne, LinearLayout rlHeadTwo,
      RelativeLayout rlHotTop, RelativeLayout rlNewTop, RelativeLayout rlRankTop, TextView tvCity,
      TextView tvCity1, View tvHotContentTop, TextView tvHotTitleTop, LinearLayout tvMenuTips,
      TextView tvMoreNotice, View tvNewContentTop, TextView tvNewTitleTop, TextView tvNewUser,
      TextView tvNotificationNum, View tvRankContentTop, TextView tvRankTitleTop,
      TextView tvWareHouse, ViewsFlipper vfSearch, ViewsFlipper vfSearchTop) {
    // The parent stores the root view and binding component, and allocates the observer table,
    // before any view field here is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.etSearch = etSearch;
    this.etSearchTop = etSearchTop;
    this.flTitle = flTitle;
    this.flipper = flipper;
    this.floatingWindowView = floatingWindowView;
    this.homeCenter = homeCenter;
    this.homeTabWidget = homeTabWidget;
    this.ivAi = ivAi;
    this.ivCloseAi = ivCloseAi;
    this.ivHotIconTop = ivHotIconTop;
    this.ivImageLower = ivImageLower;
    this.ivKefu = ivKefu;
    this.ivNewIconTop = ivNewIconTop;
    this.ivNotification = ivNotification;
    this.ivRankIconTop = ivRankIconTop;
    this.ivScrollTop = ivScrollTop;
    this.llAi = llAi;
    this.llChangeLocation1 = llChangeLocation1;
    this.llFlipper = llFlipper;
    this.llHotTitleTop = llHotTitleTop;
    this.llNewIconTop = llNewIconTop;
    this.llNewUser = llNewUser;
    this.llNotice = llNotice;
    this.llRankIconTop = llRankIconTop;
    this.llSearchGoods = llSearchGoods;
    this.llSearchGoodsTop = llSearchGoodsTop;
    this.llTabTop = llTabTop;
    this.llTop = llTop;
    this.recyclerViewEnd = recyclerViewEnd;
    this.recyclerViewGoods = recyclerViewGoods;
    this.recyclerViewMenu = recyclerViewMenu;
    this.recyclerViewSaleBottom = recyclerViewSaleBottom;
    this.recyclerViewSaleTop = recyclerViewSaleTop;
    this.recyclerViewTopEntry = recyclerViewTopEntry;
    this.refreshLayout = refreshLayout;
    this.rlHeadOne = rlHeadOne;
    this.rlHeadTwo = rlHeadTwo;
    this.rlHotTop = rlHotTop;
    this.rlNewTop = rlNewTop;
    this.rlRankTop = rlRankTop;
    this.tvCity = tvCity;
    this.tvCity1 = tvCity1;
    this.tvHotContentTop = tvHotContentTop;
    this.tvHotTitleTop = tvHotTitleTop;
    this.tvMenuTips = tvMenuTips;
    this.tvMoreNotice = tvMoreNotice;
    this.tvNewContentTop = tvNewContentTop;
    this.tvNewTitleTop = tvNewTitleTop;
    this.tvNewUser = tvNewUser;
    this.tvNotificationNum = tvNotificationNum;
    this.tvRankContentTop = tvRankContentTop;
    this.tvRankTitleTop = tvRankTitleTop;
    this.tvWareHouse = tvWareHouse;
    this.vfSearch = vfSearch;
    this.vfSearchTop = vfSearchTop;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted and
   * results in null text being written to the bound labels on the next pass.
   */
  public abstract void setViewModel(@Nullable MainHomeViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if nothing was set. It starts no binding
   * work.
   */
  @Nullable
  public MainHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true, the inflated tree is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_main_home through ViewDataBinding.inflateInternal, which builds the
   * matching concrete binding with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated tree detached, matching the single-argument
    // overload above.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from fragment_main_home, using the default component.
   */
  public static FragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the inherited bind so the lookup resolves to the binding class for
    // fragment_main_home. The cast holds because that id maps to this type.
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
