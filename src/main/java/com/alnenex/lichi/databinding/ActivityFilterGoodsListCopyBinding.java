/*
 * Gives typed access to the views of layout activity_filter_goods_list_copy, with one final
 * reference per exposed view and a bindable FilterGoodsListViewModel slot. Instances come only
 * from the static inflate and bind methods. These end in ViewDataBinding.inflateInternal or bind
 * with that fixed layout id, and use DataBindingUtil's default component when the caller passes
 * none. A concrete subclass supplies setViewModel, which stores the model that getViewModel
 * returns. Because nothing here assigns the model, callers set it after getting an instance.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.liyi.flow.FlowView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.goods.viewModel.FilterGoodsListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the subclass can own the dirty-flag bookkeeping. This class only holds the view
 * references and the model field.
 */
public abstract class ActivityFilterGoodsListCopyBinding extends ViewDataBinding {
  /**
   * Root of the inflated tree. The subclass passes the view mapped to slot 0 here, and every other
   * field is a descendant of it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowView flowView;

  @NonNull
  public final FlowView flowViewType;

  @NonNull
  public final ImageView ivBack;

  /**
   * A separate view from ivBack. The subclass fills it from a different view id, so the two must
   * not be treated as one.
   */
  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivChangeList;

  @NonNull
  public final ImageView ivClearHis;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivShowType;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RelativeLayout llFind;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final LinearLayout llSearchText;

  @NonNull
  public final LinearLayout llSearchTextFind;

  @NonNull
  public final LinearLayout llShowType;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleSearch;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewBrand;

  @NonNull
  public final RecyclerView recycleViewRecommend;

  @NonNull
  public final RecyclerView recycleViewSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final NestedScrollView svHis;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvComprehensive;

  /**
   * The subclass keeps this text in two-way sync with the view model's goodNumCache, so edits here
   * change model state.
   */
  @NonNull
  public final TextView tvConfirm;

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

  /**
   * Two-way bound together with tvSearchTextRight to the same searchInfo value. Editing one ends
   * up updating the other.
   */
  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final TextView tvSearchTextRight;

  @NonNull
  public final TextView tvSearchTextSearch;

  @NonNull
  public final TextView tvShowType;

  /**
   * Protected so that the subclass's setViewModel can write it and its bindings and text listeners
   * can read it. It stays null until set, and every reader checks for null before use.
   */
  @Bindable
  protected FilterGoodsListViewModel mViewModel;

  /**
   * Called only by the subclass, with views already located in the inflated tree. _localFieldCount
   * tells the base class how many observable slots to reserve. Each argument is stored as given,
   * so the argument order at the call site must match this parameter list exactly, or fields end
   * up holding the wrong views.
   */
  protected ActivityFilterGoodsListCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, EditText etSearch, FlowView flowView,
      FlowView flowViewType, ImageView ivBack, ImageView ivBack1, ImageView ivChangeList,
      ImageView ivClearHis, ImageView ivClearInput, ImageView ivNews, ImageView ivPrice,
      ImageView ivShowType, LinearLayout llFilter, RelativeLayout llFind, LinearLayout llNews,
      LinearLayout llPrice, LinearLayout llSearch, LinearLayout llSearchGoods,
      LinearLayout llSearchText, LinearLayout llSearchTextFind, LinearLayout llShowType,
      LinearLayout llTitle, LinearLayout llTitleSearch, RecyclerView recycleView,
      RecyclerView recycleViewBrand, RecyclerView recycleViewRecommend,
      RecyclerView recycleViewSearch, SmartRefreshLayout refreshLayout, RelativeLayout rlCart,
      NestedScrollView svHis, NestedScrollView svList, TextView tvCartNum, TextView tvComprehensive,
      TextView tvConfirm, TextView tvNews, TextView tvOnlyStock, TextView tvPp, TextView tvPrice,
      TextView tvReSet, TextView tvSearchText, TextView tvSearchTextRight,
      TextView tvSearchTextSearch, TextView tvShowType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.flowView = flowView;
    this.flowViewType = flowViewType;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivChangeList = ivChangeList;
    this.ivClearHis = ivClearHis;
    this.ivClearInput = ivClearInput;
    this.ivNews = ivNews;
    this.ivPrice = ivPrice;
    this.ivShowType = ivShowType;
    this.llFilter = llFilter;
    this.llFind = llFind;
    this.llNews = llNews;
    this.llPrice = llPrice;
    this.llSearch = llSearch;
    this.llSearchGoods = llSearchGoods;
    this.llSearchText = llSearchText;
    this.llSearchTextFind = llSearchTextFind;
    this.llShowType = llShowType;
    this.llTitle = llTitle;
    this.llTitleSearch = llTitleSearch;
    this.recycleView = recycleView;
    this.recycleViewBrand = recycleViewBrand;
    this.recycleViewRecommend = recycleViewRecommend;
    this.recycleViewSearch = recycleViewSearch;
    this.refreshLayout = refreshLayout;
    this.rlCart = rlCart;
    this.svHis = svHis;
    this.svList = svList;
    this.tvCartNum = tvCartNum;
    this.tvComprehensive = tvComprehensive;
    this.tvConfirm = tvConfirm;
    this.tvNews = tvNews;
    this.tvOnlyStock = tvOnlyStock;
    this.tvPp = tvPp;
    this.tvPrice = tvPrice;
    this.tvReSet = tvReSet;
    this.tvSearchText = tvSearchText;
    this.tvSearchTextRight = tvSearchTextRight;
    this.tvSearchTextSearch = tvSearchTextSearch;
    this.tvShowType = tvShowType;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and leaves the bound
   * views fed with absent values.
   */
  public abstract void setViewModel(@Nullable FilterGoodsListViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null before the first call.
   */
  @Nullable
  public FilterGoodsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * window or container itself.
   */
  @NonNull
  public static ActivityFilterGoodsListCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_filter_goods_list_copy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFilterGoodsListCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterGoodsListCopyBinding>inflateInternal(inflater, R.layout.activity_filter_goods_list_copy, null, false, component);
  }

  /**
   * Delegates with the default component. Per LayoutInflater rules, root supplies layout
   * parameters and is the new tree's parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFilterGoodsListCopyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_filter_goods_list_copy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFilterGoodsListCopyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterGoodsListCopyBinding>inflateInternal(inflater, R.layout.activity_filter_goods_list_copy, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one. The view must be the root of
   * this layout, because the layout id passed on is fixed.
   */
  @NonNull
  public static ActivityFilterGoodsListCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFilterGoodsListCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast. The cast holds only
    // because this layout id maps to this binding type.
    return (ActivityFilterGoodsListCopyBinding)bind(component, view, R.layout.activity_filter_goods_list_copy);
  }
}
