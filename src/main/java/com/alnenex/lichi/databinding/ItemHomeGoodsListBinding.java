/*
 * Binds the item_home_goods_list layout, a LinearLayout root with sixteen required children. These
 * are seven TextViews, four ImageViews, a nested RecyclerView, a RelativeLayout, and the custom
 * MySketchImageView, SDAdaptiveTextView and VipPriceWidget. Both inflate overloads inflate the
 * layout and hand the root to bind, which resolves every child by id in field order. A binding is
 * built only when all sixteen lookups succeed; otherwise bind throws, naming the first id it could
 * not find. The fields are final and public, so callers read the views directly and the references
 * never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.mine.vip.widget.VipPriceWidget;
import com.alnenex.lichi.view.itemView.MySketchImageView;
import com.alnenex.lichi.view.itemView.SDAdaptiveTextView;

public final class ItemHomeGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout view with this id must be a TextView or subclass for bind's
   * cast to succeed.
   */
  @NonNull
  public final TextView ivActivity;

  @NonNull
  public final ImageView ivAddGoods;

  @NonNull
  public final TextView ivCanPre;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final MySketchImageView ivImage;

  @NonNull
  public final ImageView ivIsNope;

  /**
   * A RecyclerView inside the item; the binding only exposes it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerCard;

  /**
   * Typed as RelativeLayout; bind requires that class or a subclass under R.id.rlAddGoods.
   */
  @NonNull
  public final RelativeLayout rlAddGoods;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final SDAdaptiveTextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  /**
   * Typed as ImageView, so bind requires an ImageView, or a subclass, for R.id.tvVipPriceTag.
   */
  @NonNull
  public final ImageView tvVipPriceTag;

  /**
   * A custom widget found by id like the rest. bind casts the match to VipPriceWidget, so another
   * view type under this id fails with a ClassCastException.
   */
  @NonNull
  public final VipPriceWidget vipPriceWidget;

  private ItemHomeGoodsListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivActivity,
      @NonNull ImageView ivAddGoods, @NonNull TextView ivCanPre, @NonNull ImageView ivGroup,
      @NonNull MySketchImageView ivImage, @NonNull ImageView ivIsNope,
      @NonNull RecyclerView recyclerCard, @NonNull RelativeLayout rlAddGoods,
      @NonNull TextView tvCartNum, @NonNull TextView tvCouponTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull SDAdaptiveTextView tvTitle,
      @NonNull TextView tvTitleTag, @NonNull ImageView tvVipPriceTag,
      @NonNull VipPriceWidget vipPriceWidget) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.ivAddGoods = ivAddGoods;
    this.ivCanPre = ivCanPre;
    this.ivGroup = ivGroup;
    this.ivImage = ivImage;
    this.ivIsNope = ivIsNope;
    this.recyclerCard = recyclerCard;
    this.rlAddGoods = rlAddGoods;
    this.tvCartNum = tvCartNum;
    this.tvCouponTitle = tvCouponTitle;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
    this.tvVipPriceTag = tvVipPriceTag;
    this.vipPriceWidget = vipPriceWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false plus a later addView keeps the parent's layout params on the root; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup overwrites id before its search, so the break leaves the failing one in place.
    // With the first six found and recyclerCard absent, the message names R.id.recyclerCard and
    // the nine lookups after it never run.
    missingId: {
      id = R.id.ivActivity;
      // The lookup returns null when the root is not a ViewGroup, so such a root would fail here
      // on the first id, ivActivity.
      TextView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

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

      id = R.id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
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

      id = R.id.recyclerCard;
      RecyclerView recyclerCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCard == null) {
        break missingId;
      }

      id = R.id.rlAddGoods;
      RelativeLayout rlAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlAddGoods == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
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

      id = R.id.tvTitleTag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.tvVipPriceTag;
      ImageView tvVipPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPriceTag == null) {
        break missingId;
      }

      id = R.id.vipPriceWidget;
      VipPriceWidget vipPriceWidget = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceWidget == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all sixteen children are found, so a missing child
      // is reported before a root of another type fails with a ClassCastException.
      return new ItemHomeGoodsListBinding((LinearLayout) rootView, ivActivity, ivAddGoods, ivCanPre,
          ivGroup, ivImage, ivIsNope, recyclerCard, rlAddGoods, tvCartNum, tvCouponTitle, tvPrice,
          tvPriceUnit, tvTitle, tvTitleTag, tvVipPriceTag, vipPriceWidget);
    }
    // getResourceName gives the id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
