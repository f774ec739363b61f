/*
 * Binds a layout whose root is a ConstraintLayout, keeping final typed references to two
 * ImageViews and three TextViews. Either inflate method inflates without attaching, adds the root
 * to the parent when asked, and calls bind. bind looks up the five ids in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws an exception naming the
 * first missing id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class WidgetAiOneGoodsBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere, this root is a ConstraintLayout, so getRoot returns
   * that type and bind casts the received view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddGoods;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private WidgetAiOneGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddGoods, @NonNull ImageView ivImage, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.ivAddGoods = ivAddGoods;
    this.ivImage = ivImage;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAiOneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Attaching happens after inflation, so the
   * inflated root, not parent, is what reaches bind.
   */
  @NonNull
  public static WidgetAiOneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_ai_one_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAiOneGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw.
    int id;
    missingId: {
      // Lookups run ivAddGoods, ivImage, tvGoodsName, tvPrice, then tvPriceUnit; if both tvPrice
      // and tvPriceUnit are missing, only tvPrice is reported.
      id = R.id.ivAddGoods;
      ImageView ivAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGoods == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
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

      // The cast throws ClassCastException if the received root is not a ConstraintLayout, even
      // when all five children were found.
      return new WidgetAiOneGoodsBinding((ConstraintLayout) rootView, ivAddGoods, ivImage,
          tvGoodsName, tvPrice, tvPriceUnit);
    }
    // getResourceName expands the numeric id held in id into a name ending in, for example,
    // id/ivImage for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
