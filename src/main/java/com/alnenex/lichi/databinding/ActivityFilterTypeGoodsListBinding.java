/*
 * Declares the views of the activity_filter_type_goods_list layout as final fields and holds a
 * bindable FilterTypeGoodsListViewModel, while a concrete subclass decides how that model reaches
 * the views. Callers get an instance from the inflate or bind factories, which hand the fixed
 * layout id and a data binding component to the ViewDataBinding base class. That component is the
 * default one from DataBindingUtil unless one is passed in. Callers then attach a model with
 * setViewModel, and getViewModel returns whatever was last stored.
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

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.goods.viewModel.FilterTypeGoodsListViewModel;
import com.alnenex.lichi.view.itemView.MaxHeightRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFilterTypeGoodsListBinding extends ViewDataBinding {

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivBack;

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
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewBrand;

  @NonNull
  public final RecyclerView recycleViewProduct;

  @NonNull
  public final MaxHeightRecyclerView recyclerViewType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvComprehensive;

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
  public final TextView tvPp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReSet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass's setViewModel, which also schedules a rebind. While it is null,
   * the bound views get false or null values.
   */
  @Bindable
  protected FilterTypeGoodsListViewModel mViewModel;

  /**
   * Receives every view already resolved from the inflated layout, in the exact order the subclass
   * passes them. _localFieldCount sizes the base class's table of observed fields; the subclass
   * passes three, one for each LiveData it watches.
   */
  protected ActivityFilterTypeGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, ImageView ivBack, TextView ivChoudan,
      ImageView ivNews, TextView ivOpen, ImageView ivPrice, LinearLayout llFilter,
      LinearLayout llNews, LinearLayout llPrice, RelativeLayout llTitle, LinearLayout llType,
      RecyclerView recycleView, RecyclerView recycleViewBrand, RecyclerView recycleViewProduct,
      MaxHeightRecyclerView recyclerViewType, SmartRefreshLayout refreshLayout,
      TextView tvComprehensive, TextView tvConfirm, TextView tvKucun, TextView tvMedInsProduct,
      TextView tvNews, TextView tvOnlyStock, TextView tvPp, TextView tvPrice, TextView tvReSet,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.ivChoudan = ivChoudan;
    this.ivNews = ivNews;
    this.ivOpen = ivOpen;
    this.ivPrice = ivPrice;
    this.llFilter = llFilter;
    this.llNews = llNews;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.llType = llType;
    this.recycleView = recycleView;
    this.recycleViewBrand = recycleViewBrand;
    this.recycleViewProduct = recycleViewProduct;
    this.recyclerViewType = recyclerViewType;
    this.refreshLayout = refreshLayout;
    this.tvComprehensive = tvComprehensive;
    this.tvConfirm = tvConfirm;
    this.tvKucun = tvKucun;
    this.tvMedInsProduct = tvMedInsProduct;
    this.tvNews = tvNews;
    this.tvOnlyStock = tvOnlyStock;
    this.tvPp = tvPp;
    this.tvPrice = tvPrice;
    this.tvReSet = tvReSet;
    this.tvTitle = tvTitle;
  }

  /**
   * ActivityFilterTypeGoodsListBindingImpl implements this by storing the model, setting a dirty
   * bit and requesting a rebind, so the views change later in executeBindings rather than right
   * away.
   */
  public abstract void setViewModel(@Nullable FilterTypeGoodsListViewModel viewModel);

  @Nullable
  public FilterTypeGoodsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. root and attachToRoot go
   * unchanged to the layout inflation.
   */
  @NonNull
  public static ActivityFilterTypeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterTypeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_filter_type_goods_list and builds its binding. The type argument
    // on inflateInternal relies on the library mapping this layout id to a subclass of this class.
    return ViewDataBinding.<ActivityFilterTypeGoodsListBinding>inflateInternal(inflater, R.layout.activity_filter_type_goods_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static ActivityFilterTypeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterTypeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterTypeGoodsListBinding>inflateInternal(inflater, R.layout.activity_filter_type_goods_list, null, false, component);
  }

  /**
   * Expects a view inflated from activity_filter_type_goods_list, because the overload below
   * always passes that layout id.
   */
  public static ActivityFilterTypeGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterTypeGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFilterTypeGoodsListBinding)bind(component, view, R.layout.activity_filter_type_goods_list);
  }
}
