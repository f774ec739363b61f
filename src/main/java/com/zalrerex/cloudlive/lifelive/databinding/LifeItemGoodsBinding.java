package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter;
import com.zalrerex.sdk.config.LifeConfig;

/**
 * View holder for the life_item_goods layout; the fields are the views with ids, and the two
 * variables feed the bound views and the click callbacks.
 */
public abstract class LifeItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLink;

  @NonNull
  public final ImageView ivQRcode;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQrcodeTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the bindings and passed back to the click handler on every click, so it must be set
   * before clicks are expected to carry an item.
   */
  @Bindable
  protected LifeConfig.GoodsBean mGoods;

  /**
   * When null, clicks on btnLink and long clicks on ivQRcode do nothing and the long click reports
   * not handled.
   */
  @Bindable
  protected BaseDatabindingRecyclerViewAdapter.ItemClickHandler mClickHandler;

  /**
   * The view arguments arrive already cast from the mapped bindings array in the order the
   * implementation passes them; swapping two of the same type would bind the wrong view silently.
   */
  protected LifeItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLink, ImageView ivQRcode, ImageView ivThumbnail, TextView tvLabel,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvQrcodeTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLink = btnLink;
    this.ivQRcode = ivQRcode;
    this.ivThumbnail = ivThumbnail;
    this.tvLabel = tvLabel;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvQrcodeTips = tvQrcodeTips;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * on the next frame, not at once.
   */
  public abstract void setGoods(@Nullable LifeConfig.GoodsBean goods);

  @Nullable
  public LifeConfig.GoodsBean getGoods() {
    return mGoods;
  }

  public abstract void setClickHandler(@Nullable BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler);

  @Nullable
  public BaseDatabindingRecyclerViewAdapter.ItemClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static LifeItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads use the default binding component, which is what most callers need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the binding adapters.
   * You don't need this method; use the one without the bindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static LifeItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeItemGoodsBinding>inflateInternal(inflater, R.layout.life_item_goods, root, attachToRoot, component);
  }

  @NonNull
  public static LifeItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the binding adapters.
   * You don't need this method; use the one without the bindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static LifeItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LifeItemGoodsBinding>inflateInternal(inflater, R.layout.life_item_goods, null, false, component);
  }

  /**
   * Expects a view inflated from life_item_goods; any other layout will not map to this binding.
   */
  public static LifeItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the binding adapters.
   * You don't need this method; use the one without the bindingComponent parameter.
   */
  @Deprecated
  public static LifeItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LifeItemGoodsBinding)bind(component, view, R.layout.life_item_goods);
  }
}
