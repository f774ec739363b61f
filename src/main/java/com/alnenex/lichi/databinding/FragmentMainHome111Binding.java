/*
 * Declares the typed view holder for the fragment_main_home111 layout, as a ViewDataBinding
 * subclass whose public final fields hold each identified view. A concrete subclass finds those
 * views and assigns them once through the constructor. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The bound MainHomeViewModel is kept in mViewModel, which
 * a subclass sets through setViewModel and callers read back through getViewModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel;
import com.alnenex.lichi.ui.main.home.widget.ViewsFlipper;
import com.youth.banner.Banner;

/**
 * Abstract, so the layout-specific subclass supplies setViewModel and the binding logic, while
 * callers work only with this type and its fields.
 */
public abstract class FragmentMainHome111Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewsFlipper flipper;

  /**
   * Nullable because the included toolbar may be missing from the inflated tree; in that case the
   * subclass passes null instead of binding it, so callers must check before use.
   */
  @Nullable
  public final IncludeMainHomeToolbarBinding includeToolbarSearch;

  /**
   * Nullable for the same reason as includeToolbarSearch: the subclass binds this included layout
   * only when its view was found.
   */
  @Nullable
  public final IncludeMainHomeMeunBarSmallBinding includeToolbarSmall;

  @NonNull
  public final ImageView ivXsqg;

  @NonNull
  public final LinearLayout llJrth;

  @NonNull
  public final LinearLayout llKcqc;

  @NonNull
  public final LinearLayout llMenuCollect;

  @NonNull
  public final LinearLayout llMenuGroup;

  @NonNull
  public final LinearLayout llMenuNight;

  @NonNull
  public final LinearLayout llMenuPromotion;

  @NonNull
  public final LinearLayout llPpth;

  @NonNull
  public final RecyclerView recycleViewGroupKcqc;

  @NonNull
  public final RecyclerView recycleViewJrth;

  @NonNull
  public final RecyclerView recycleViewPpth;

  @NonNull
  public final RecyclerView recycleViewRMPH;

  @NonNull
  public final RecyclerView recycleViewRMTJ;

  @NonNull
  public final RecyclerView recycleViewXPSJ;

  @NonNull
  public final RecyclerView recyclerViewEnd;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final RecyclerView recyclerViewMiddle;

  @NonNull
  public final RelativeLayout rlXsqg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvJrth;

  @NonNull
  public final TextView tvJrthMore;

  @NonNull
  public final TextView tvKcqc;

  @NonNull
  public final TextView tvKcqcMore;

  @NonNull
  public final TextView tvPpth;

  @NonNull
  public final TextView tvPpthMore;

  @NonNull
  public final TextView tvRmphMore;

  @NonNull
  public final TextView tvRmtjMore;

  @NonNull
  public final TextView tvXpsjMore;

  @Bindable
  protected MainHomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored unchanged in the field of the same name, so the subclass must pass its
   * arguments in exactly this order.
   */
  protected FragmentMainHome111Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablBar, Banner banner, ViewsFlipper flipper,
      IncludeMainHomeToolbarBinding includeToolbarSearch,
      IncludeMainHomeMeunBarSmallBinding includeToolbarSmall, ImageView ivXsqg, LinearLayout llJrth,
      LinearLayout llKcqc, LinearLayout llMenuCollect, LinearLayout llMenuGroup,
      LinearLayout llMenuNight, LinearLayout llMenuPromotion, LinearLayout llPpth,
      RecyclerView recycleViewGroupKcqc, RecyclerView recycleViewJrth, RecyclerView recycleViewPpth,
      RecyclerView recycleViewRMPH, RecyclerView recycleViewRMTJ, RecyclerView recycleViewXPSJ,
      RecyclerView recyclerViewEnd, RecyclerView recyclerViewMenu, RecyclerView recyclerViewMiddle,
      RelativeLayout rlXsqg, NestedScrollView scrollView, TextView tvJrth, TextView tvJrthMore,
      TextView tvKcqc, TextView tvKcqcMore, TextView tvPpth, TextView tvPpthMore,
      TextView tvRmphMore, TextView tvRmtjMore, TextView tvXpsjMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablBar = ablBar;
    this.banner = banner;
    this.flipper = flipper;
    this.includeToolbarSearch = includeToolbarSearch;
    this.includeToolbarSmall = includeToolbarSmall;
    this.ivXsqg = ivXsqg;
    this.llJrth = llJrth;
    this.llKcqc = llKcqc;
    this.llMenuCollect = llMenuCollect;
    this.llMenuGroup = llMenuGroup;
    this.llMenuNight = llMenuNight;
    this.llMenuPromotion = llMenuPromotion;
    this.llPpth = llPpth;
    this.recycleViewGroupKcqc = recycleViewGroupKcqc;
    this.recycleViewJrth = recycleViewJrth;
    this.recycleViewPpth = recycleViewPpth;
    this.recycleViewRMPH = recycleViewRMPH;
    this.recycleViewRMTJ = recycleViewRMTJ;
    this.recycleViewXPSJ = recycleViewXPSJ;
    this.recyclerViewEnd = recyclerViewEnd;
    this.recyclerViewMenu = recyclerViewMenu;
    this.recyclerViewMiddle = recyclerViewMiddle;
    this.rlXsqg = rlXsqg;
    this.scrollView = scrollView;
    this.tvJrth = tvJrth;
    this.tvJrthMore = tvJrthMore;
    this.tvKcqc = tvKcqc;
    this.tvKcqcMore = tvKcqcMore;
    this.tvPpth = tvPpth;
    this.tvPpthMore = tvPpthMore;
    this.tvRmphMore = tvRmphMore;
    this.tvRmtjMore = tvRmtjMore;
    this.tvXpsjMore = tvXpsjMore;
  }

  /**
   * Each subclass decides whether storing the model also marks bindings dirty or requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainHomeViewModel viewModel);

  @Nullable
  public MainHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; passing root without attaching still lets the inflater
   * apply that parent's layout params to the new root.
   */
  @NonNull
  public static FragmentMainHome111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; inflateInternal inflates
   * R.layout.fragment_main_home111 and returns the binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentMainHome111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHome111Binding>inflateInternal(inflater, R.layout.fragment_main_home111, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a container.
   */
  @NonNull
  public static FragmentMainHome111Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHome111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHome111Binding>inflateInternal(inflater, R.layout.fragment_main_home111, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentMainHome111Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHome111Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id so it can create the matching binding; the result is
    // cast to this type.
    return (FragmentMainHome111Binding)bind(component, view, R.layout.fragment_main_home111);
  }
}
