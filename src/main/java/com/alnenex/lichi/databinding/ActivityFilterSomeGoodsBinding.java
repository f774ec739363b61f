/*
 * Declares the view fields and view-model slot for the activity_filter_some_goods layout, and
 * offers static ways to obtain a binding for it. Fifteen views are passed to the constructor and
 * kept in public final fields, while mViewModel is left for a subclass's setViewModel to fill. The
 * inflate overloads inflate R.layout.activity_filter_some_goods through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that has already been inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.goods.viewModel.FilterSomeGoodsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFilterSomeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivChoudan;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvMedInsProduct;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvOnlyStock;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected FilterSomeGoodsViewModel mViewModel;

  protected ActivityFilterSomeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView ivChoudan, ImageView ivNews, ImageView ivPrice, LinearLayout llNews,
      LinearLayout llPrice, RelativeLayout llTitle, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, TextView tvBrandTitle, TextView tvComprehensive,
      TextView tvMedInsProduct, TextView tvNews, TextView tvOnlyStock, TextView tvPrice) {
    // _localFieldCount is the number of LiveData slots the concrete binding observes. Each view
    // argument is stored as given, so callers must pass them in the declared parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivChoudan = ivChoudan;
    this.ivNews = ivNews;
    this.ivPrice = ivPrice;
    this.llNews = llNews;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvBrandTitle = tvBrandTitle;
    this.tvComprehensive = tvComprehensive;
    this.tvMedInsProduct = tvMedInsProduct;
    this.tvNews = tvNews;
    this.tvOnlyStock = tvOnlyStock;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable FilterSomeGoodsViewModel viewModel);

  @Nullable
  public FilterSomeGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFilterSomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added
    // to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterSomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed straight to inflateInternal along with the fixed layout id.
    return ViewDataBinding.<ActivityFilterSomeGoodsBinding>inflateInternal(inflater, R.layout.activity_filter_some_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterSomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterSomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterSomeGoodsBinding>inflateInternal(inflater, R.layout.activity_filter_some_goods, null, false, component);
  }

  public static ActivityFilterSomeGoodsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.activity_filter_some_goods, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterSomeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the result is cast to this type.
    return (ActivityFilterSomeGoodsBinding)bind(component, view, R.layout.activity_filter_some_goods);
  }
}
