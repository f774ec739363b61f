/*
 * Wraps the item_un_shippable_order_goods layout, which holds an order line's image, title, code,
 * quantity, price and unit. bind walks the required ids in a fixed order and stores each id before
 * its lookup, so the first absent view is the one named in the exception. llGoods is not looked
 * up: it is the root itself, so the binding holds the same LinearLayout under two names.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemUnShippableOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Same object as rootView and getRoot(), so changing its visibility or padding changes the whole
   * item.
   */
  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llGoodsImg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvOnlyNum;

  @NonNull
  public final TextView tvOnlyPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvZh;

  private ItemUnShippableOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llGoodsImg, @NonNull LinearLayout llPrice, @NonNull TextView tvCode,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvOnlyNum, @NonNull TextView tvOnlyPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.llGoods = llGoods;
    this.llGoodsImg = llGoodsImg;
    this.llPrice = llPrice;
    this.tvCode = tvCode;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOnlyNum = tvOnlyNum;
    this.tvOnlyPrice = tvOnlyPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnShippableOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnShippableOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new tree is returned unattached but sized with the parent's
    // layout params. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_un_shippable_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnShippableOrderGoodsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below with id still holding the
    // id that was searched for. On success, the method returns from inside the block.
    missingId: {
      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for. findChildViewById only searches the
      // root's children, so it would not return the root even if the root carried an id; there is
      // no null check because rootView is the argument.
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

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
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

      // This id is written as tv_zh, unlike the camelCase ids around it. The lookup must match the
      // layout's id exactly, or bind throws.
      id = R.id.tv_zh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      return new ItemUnShippableOrderGoodsBinding((LinearLayout) rootView, ivGoodsImg, llGoods,
          llGoodsImg, llPrice, tvCode, tvGoodsTitle, tvOnlyNum, tvOnlyPrice, tvPriceUnit, tvZh);
    }
    // getResourceName turns the int id back into a readable name. This line is only reached when a
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
