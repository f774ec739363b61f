/*
 * Holds typed references to the views of the item_create_order_goods layout, so callers reach each
 * child without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called directly on a root that is already inflated. bind resolves
 * each child by id in a fixed order. It either builds an instance holding all of them or throws,
 * naming the first id it could not find. Every field is final and points into the single view tree
 * under the LinearLayout root.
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

public final class ItemCreateOrderGoodsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind passes the same root object into llGoods, so the two
   * references are identical.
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
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llGoodsImg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recyclerView;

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

  @NonNull
  public final TextView tvZh;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * just stores the references.
   */
  private ItemCreateOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBuyPointGiveMore, @NonNull ImageView ivGoodsImg,
      @NonNull LinearLayout llBuyPointGive, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llGoodsImg, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBuyPointGive,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvNoUseCoupon, @NonNull TextView tvOnlyNum,
      @NonNull TextView tvOnlyPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvProductModel, @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.ivBuyPointGiveMore = ivBuyPointGiveMore;
    this.ivGoodsImg = ivGoodsImg;
    this.llBuyPointGive = llBuyPointGive;
    this.llGoods = llGoods;
    this.llGoodsImg = llGoodsImg;
    this.llPrice = llPrice;
    this.recyclerView = recyclerView;
    this.tvBuyPointGive = tvBuyPointGive;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNoUseCoupon = tvNoUseCoupon;
    this.tvOnlyNum = tvOnlyNum;
    this.tvOnlyPrice = tvOnlyPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container against which to apply the root's
   * layout_* attributes. Use the three-argument form when the row goes into a ViewGroup.
   */
  @NonNull
  public static ItemCreateOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater returns the inflated root
    // rather than the parent. The parent is still used to build the root's layout params, and bind
    // needs the root itself.
    View root = inflater.inflate(R.layout.item_create_order_goods, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOrderGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the
    // throw, with id still holding the id that failed. Checks run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.ivBuyPointGiveMore;
      // findChildViewById returns null when no view under the root carries the id. A found view of
      // the wrong class instead throws ClassCastException at this typed assignment, bypassing the
      // missing-id path.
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

      // No id lookup is done: the root itself serves as llGoods, and this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llGoods = (LinearLayout) rootView;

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The id resource is named tv_zh while the field is tvZh, so search the layout for the
      // snake-case name.
      id = R.id.tv_zh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ItemCreateOrderGoodsBinding((LinearLayout) rootView, ivBuyPointGiveMore,
          ivGoodsImg, llBuyPointGive, llGoods, llGoodsImg, llPrice, recyclerView, tvBuyPointGive,
          tvGoodsTitle, tvNoUseCoupon, tvOnlyNum, tvOnlyPrice, tvPriceUnit, tvProductModel, tvZh);
    }
    // getResourceName yields the package:type/entry form, so a missing tvOnlyNum produces a
    // message ending in id/tvOnlyNum.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is unchecked, so a layout that drops or renames any listed id fails here at
    // bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
