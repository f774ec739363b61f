/*
 * Holds typed references to the views of the fragment_goods_type layout and a bindable
 * GoodsTypeViewModel, and offers static factories that inflate that layout or bind an existing
 * view hierarchy to it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, so callers get an instance of the concrete
 * subclass the binding library maps to that layout. This class only stores the views it is handed;
 * the abstract setViewModel is where the subclass records the model and schedules a rebind.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.main.type.viewModel.GoodsTypeViewModel;
import com.alnenex.lichi.ui.main.type.widget.HomeTypeChoiceTypeWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGoodsTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final HomeTypeChoiceTypeWidget homeTypeChoiceTypeWidget;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final FrameLayout llMoreTypeClose;

  @NonNull
  public final LinearLayout llMoreTypeOpen;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSaleNum;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RecyclerView recyclerViewSubType;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final RecyclerView recyclerViewTypeSecond;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView tvOpenType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @Bindable
  protected GoodsTypeViewModel mViewModel;

  /**
   * Subclasses pass the views positionally, so this parameter order must match the order their
   * constructor supplies; _localFieldCount tells the base class how many observable slots to track
   * for change listeners.
   */
  protected FragmentGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flType, HomeTypeChoiceTypeWidget homeTypeChoiceTypeWidget, ImageView ivPrice,
      LinearLayout llGoodsType, FrameLayout llMoreTypeClose, LinearLayout llMoreTypeOpen,
      LinearLayout llPrice, LinearLayout llSaleNum, RecyclerView recyclerViewGoods,
      RecyclerView recyclerViewSubType, RecyclerView recyclerViewType,
      RecyclerView recyclerViewTypeSecond, SmartRefreshLayout refreshLayout, ImageView tvOpenType,
      TextView tvPrice, TextView tvSaleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flType = flType;
    this.homeTypeChoiceTypeWidget = homeTypeChoiceTypeWidget;
    this.ivPrice = ivPrice;
    this.llGoodsType = llGoodsType;
    this.llMoreTypeClose = llMoreTypeClose;
    this.llMoreTypeOpen = llMoreTypeOpen;
    this.llPrice = llPrice;
    this.llSaleNum = llSaleNum;
    this.recyclerViewGoods = recyclerViewGoods;
    this.recyclerViewSubType = recyclerViewSubType;
    this.recyclerViewType = recyclerViewType;
    this.recyclerViewTypeSecond = recyclerViewTypeSecond;
    this.refreshLayout = refreshLayout;
    this.tvOpenType = tvOpenType;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
  }

  /**
   * The signature accepts null, so a caller can clear the model; what the views show then is
   * decided by the subclass.
   */
  public abstract void setViewModel(@Nullable GoodsTypeViewModel viewModel);

  @Nullable
  public GoodsTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so a component installed with
    // setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with root null the layout
    // params of the top view are not resolved against any parent.
    return ViewDataBinding.<FragmentGoodsTypeBinding>inflateInternal(inflater, R.layout.fragment_goods_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsTypeBinding>inflateInternal(inflater, R.layout.fragment_goods_type, null, false, component);
  }

  public static FragmentGoodsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class registered for
    // fragment_goods_type before the result is cast to this type.
    return (FragmentGoodsTypeBinding)bind(component, view, R.layout.fragment_goods_type);
  }
}
