/*
 * Wraps the item_home_goods_child layout, a LinearLayout root with eight required children: two
 * ImageViews, a SquareImageView and five TextViews. Either inflate overload inflates the layout
 * and passes the root to bind, and callers with an existing view call bind directly. bind looks up
 * each child by id in field order. Only when all eight are found does it call the private
 * constructor, so every public field of a built instance refers to a descendant of rootView and
 * never changes.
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

import com.alnenex.common.view.itemview.SquareImageView;
import com.alnenex.lichi.R;

public final class ItemHomeGoodsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddGoods;

  /**
   * Declared as a TextView, so bind's lookup for this id casts to TextView. The layout must use a
   * TextView, or a subclass, under this id.
   */
  @NonNull
  public final TextView ivCanPre;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final ImageView ivIsNope;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  private ItemHomeGoodsChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddGoods,
      @NonNull TextView ivCanPre, @NonNull SquareImageView ivImage, @NonNull ImageView ivIsNope,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvLinePrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.ivAddGoods = ivAddGoods;
    this.ivCanPre = ivCanPre;
    this.ivImage = ivImage;
    this.ivIsNope = ivIsNope;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false plus a later addView keeps the parent's layout params on the root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_goods_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The first null ends the search. If ivAddGoods and ivCanPre are found but ivImage is not, id
    // holds R.id.ivImage at the break, the exception names it, and the five lookups after it never
    // run.
    missingId: {
      id = R.id.ivAddGoods;
      ImageView ivAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGoods == null) {
        break missingId;
      }

      id = R.id.ivCanPre;
      TextView ivCanPre = ViewBindings.findChildViewById(rootView, id);
      if (ivCanPre == null) {
        break missingId;
      }

      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivIsNope;
      ImageView ivIsNope = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNope == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // Reached only with all eight children non-null; the cast then requires the root itself to
      // be a LinearLayout.
      return new ItemHomeGoodsChildBinding((LinearLayout) rootView, ivAddGoods, ivCanPre, ivImage,
          ivIsNope, tvGoodsTitle, tvLinePrice, tvPrice, tvPriceUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
