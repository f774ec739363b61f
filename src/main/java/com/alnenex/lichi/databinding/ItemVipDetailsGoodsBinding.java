/*
 * Wraps the item_vip_details_goods layout: a goods cell with an image, title, price, unit, VIP
 * price tag, a VipPriceWidget, and add and status icons. inflate creates the tree and passes it to
 * bind, which resolves nine children by id in sequence. It stops at the first one not found and
 * names it in a NullPointerException. Several fields use custom view classes, so the layout must
 * declare those exact types or the assignments in bind fail with a ClassCastException.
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
import com.alnenex.lichi.ui.mine.vip.widget.VipPriceWidget;
import com.alnenex.lichi.view.itemView.MySketchImageView;
import com.alnenex.lichi.view.itemView.SDAdaptiveTextView;

public final class ItemVipDetailsGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddGoods;

  /**
   * Declared as MySketchImageView rather than ImageView so callers can use that class's own
   * methods. The typed lookup in bind relies on the layout element being this class.
   */
  @NonNull
  public final MySketchImageView ivImage;

  @NonNull
  public final ImageView ivIsNope;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final SDAdaptiveTextView tvTitle;

  /**
   * Typed as ImageView, so it takes drawables rather than text.
   */
  @NonNull
  public final ImageView tvVipPriceTag;

  @NonNull
  public final VipPriceWidget vipPriceWidget;

  private ItemVipDetailsGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddGoods, @NonNull MySketchImageView ivImage,
      @NonNull ImageView ivIsNope, @NonNull LinearLayout llPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull SDAdaptiveTextView tvTitle,
      @NonNull ImageView tvVipPriceTag, @NonNull VipPriceWidget vipPriceWidget) {
    this.rootView = rootView;
    this.ivAddGoods = ivAddGoods;
    this.ivImage = ivImage;
    this.ivIsNope = ivIsNope;
    this.llPrice = llPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
    this.tvVipPriceTag = tvVipPriceTag;
    this.vipPriceWidget = vipPriceWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to addView below.
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_details_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDetailsGoodsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run in field order from ivAddGoods to vipPriceWidget, and each sets id before
    // searching. For example, if ivImage is found but ivIsNope is not, the message reports
    // R.id.ivIsNope and the later six are never searched.
    missingId: {
      id = R.id.ivAddGoods;
      ImageView ivAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGoods == null) {
        break missingId;
      }

      id = R.id.ivImage;
      MySketchImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivIsNope;
      ImageView ivIsNope = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNope == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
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

      id = R.id.tvTitle;
      SDAdaptiveTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipPriceTag;
      ImageView tvVipPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPriceTag == null) {
        break missingId;
      }

      // vipPriceWidget is looked up last, so a missing widget is reported only after all eight
      // earlier views were found.
      id = R.id.vipPriceWidget;
      VipPriceWidget vipPriceWidget = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceWidget == null) {
        break missingId;
      }

      // Every argument here was null-checked above, which is what lets the fields carry @NonNull.
      return new ItemVipDetailsGoodsBinding((LinearLayout) rootView, ivAddGoods, ivImage, ivIsNope,
          llPrice, tvPrice, tvPriceUnit, tvTitle, tvVipPriceTag, vipPriceWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
