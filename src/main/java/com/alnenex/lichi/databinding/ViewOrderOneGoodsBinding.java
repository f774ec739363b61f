/*
 * Binds the view_order_one_goods layout, whose root is a LinearLayout, to sixteen typed child
 * fields: two image views, four linear layouts, one RecyclerView and nine text views. inflate
 * builds the view tree and hands it to bind. bind looks each child up by id in a fixed sequence
 * and calls the private constructor only after all sixteen are found. If any lookup fails, binding
 * stops at that view and throws a NullPointerException carrying its resource name. Callers
 * therefore receive either a fully populated binding or none at all.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

/**
 * A view binding for the layout resource R.layout.view_order_one_goods.
 */
public final class ViewOrderOneGoodsBinding implements ViewBinding {
  /**
   * Unlike the other fields it is private; callers reach it through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuyPointGiveMore;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llBuyPointGive;

  @NonNull
  public final LinearLayout llGoodsImg;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Bound from the id ll_zh; the field name drops the underscore.
   */
  @NonNull
  public final LinearLayout llZh;

  /**
   * Bound from recycler_zh. No adapter is set by this binding, so its contents come from whatever
   * the caller attaches.
   */
  @NonNull
  public final RecyclerView recyclerZh;

  @NonNull
  public final TextView tvBuyPointGive;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvNoUseCoupon;

  @NonNull
  public final TextView tvOnlyNum;

  @NonNull
  public final TextView tvOnlyPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductModel;

  /**
   * Bound from R.id.tvZh, a different id from the tv_zh used by the same-named field in
   * ViewOrderListOneGoodsBinding.
   */
  @NonNull
  public final TextView tvZh;

  /**
   * Bound from the id tv_zh_goods_num.
   */
  @NonNull
  public final TextView tvZhGoodsNum;

  /**
   * Parameters follow the same alphabetical field order as the lookups in bind. Nine of them are
   * TextViews, so swapping two TextView arguments would compile but bind the wrong views.
   */
  private ViewOrderOneGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBuyPointGiveMore, @NonNull ImageView ivGoodsImg,
      @NonNull LinearLayout llBuyPointGive, @NonNull LinearLayout llGoodsImg,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llZh, @NonNull RecyclerView recyclerZh,
      @NonNull TextView tvBuyPointGive, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvNoUseCoupon, @NonNull TextView tvOnlyNum, @NonNull TextView tvOnlyPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvProductModel, @NonNull TextView tvZh,
      @NonNull TextView tvZhGoodsNum) {
    this.rootView = rootView;
    this.ivBuyPointGiveMore = ivBuyPointGiveMore;
    this.ivGoodsImg = ivGoodsImg;
    this.llBuyPointGive = llBuyPointGive;
    this.llGoodsImg = llGoodsImg;
    this.llPrice = llPrice;
    this.llZh = llZh;
    this.recyclerZh = recyclerZh;
    this.tvBuyPointGive = tvBuyPointGive;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNoUseCoupon = tvNoUseCoupon;
    this.tvOnlyNum = tvOnlyNum;
    this.tvOnlyPrice = tvOnlyPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
    this.tvZh = tvZh;
    this.tvZhGoodsNum = tvZhGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderOneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderOneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_one_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderOneGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absent view. If ll_zh and recycler_zh were both missing, id would
    // end as R.id.ll_zh and only that name would be reported.
    missingId: {
      id = R.id.ivBuyPointGiveMore;
      ImageView ivBuyPointGiveMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyPointGiveMore == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.llBuyPointGive;
      LinearLayout llBuyPointGive = ViewBindings.findChildViewById(rootView, id);
      if (llBuyPointGive == null) {
        break missingId;
      }

      id = R.id.llGoodsImg;
      LinearLayout llGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsImg == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_zh;
      LinearLayout llZh = ViewBindings.findChildViewById(rootView, id);
      if (llZh == null) {
        break missingId;
      }

      id = R.id.recycler_zh;
      RecyclerView recyclerZh = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZh == null) {
        break missingId;
      }

      id = R.id.tvBuyPointGive;
      TextView tvBuyPointGive = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPointGive == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvNoUseCoupon;
      TextView tvNoUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUseCoupon == null) {
        break missingId;
      }

      id = R.id.tvOnlyNum;
      TextView tvOnlyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyNum == null) {
        break missingId;
      }

      id = R.id.tvOnlyPrice;
      TextView tvOnlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvProductModel;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tvZh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      id = R.id.tv_zh_goods_num;
      TextView tvZhGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZhGoodsNum == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the given root is another view type,
      // even when every child was found.
      return new ViewOrderOneGoodsBinding((LinearLayout) rootView, ivBuyPointGiveMore, ivGoodsImg,
          llBuyPointGive, llGoodsImg, llPrice, llZh, recyclerZh, tvBuyPointGive, tvGoodsTitle,
          tvNoUseCoupon, tvOnlyNum, tvOnlyPrice, tvPriceUnit, tvProductModel, tvZh, tvZhGoodsNum);
    }
    // Only reached via break, so id still holds the id of the lookup that returned null, resolved
    // here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
