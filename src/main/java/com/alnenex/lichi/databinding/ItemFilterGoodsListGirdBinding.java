/*
 * Holds direct references to the views of the item_filter_goods_list_gird layout, so callers reach
 * them without their own lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up all twenty-four child views by id and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Every field is final and set once, so a binding is
 * either complete or never created; a missing view ends in a NullPointerException naming its id.
 * The object holds no other state, and once it exists its members can be used in any order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.mine.vip.widget.VipPriceWidget;
import com.alnenex.lichi.view.itemView.MySketchImageView;
import com.alnenex.lichi.view.itemView.SDAdaptiveTextView;

public final class ItemFilterGoodsListGirdBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; it is the view bind was given, not
   * one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView although its name starts with iv, so it takes text rather than an image
   * drawable.
   */
  @NonNull
  public final TextView ivActivity;

  @NonNull
  public final ImageView ivAddGoods;

  /**
   * Also a TextView despite the iv prefix.
   */
  @NonNull
  public final TextView ivCanPre;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final MySketchImageView ivImage;

  @NonNull
  public final ImageView ivIsNope;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Bound from the id ll_hot_list, so search the layout for the underscored id rather than this
   * camel-case name.
   */
  @NonNull
  public final LinearLayout llHotList;

  @NonNull
  public final LinearLayout llPreciseMarketing;

  @NonNull
  public final RecyclerView recyclerCard;

  @NonNull
  public final RelativeLayout rlAddGoods;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPreciseMarketingTag;

  @NonNull
  public final TextView tvPreciseMarketingTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Bound from the underscored id tv_rank_title, like llHotList.
   */
  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final SDAdaptiveTextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  /**
   * An ImageView despite the tv prefix, so it takes a drawable, not text.
   */
  @NonNull
  public final ImageView tvVipPriceTag;

  @NonNull
  public final View viewLine;

  @NonNull
  public final VipPriceWidget vipPriceWidget;

  /**
   * Private, so a binding can only come from bind or inflate, and bind has already checked every
   * argument for null.
   */
  private ItemFilterGoodsListGirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivActivity, @NonNull ImageView ivAddGoods, @NonNull TextView ivCanPre,
      @NonNull ImageView ivGroup, @NonNull MySketchImageView ivImage, @NonNull ImageView ivIsNope,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHotList,
      @NonNull LinearLayout llPreciseMarketing, @NonNull RecyclerView recyclerCard,
      @NonNull RelativeLayout rlAddGoods, @NonNull TextView tvCartNum,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvLinePrice,
      @NonNull TextView tvPreciseMarketingTag, @NonNull TextView tvPreciseMarketingTime,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvRankTitle,
      @NonNull SDAdaptiveTextView tvTitle, @NonNull TextView tvTitleTag,
      @NonNull ImageView tvVipPriceTag, @NonNull View viewLine,
      @NonNull VipPriceWidget vipPriceWidget) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.ivAddGoods = ivAddGoods;
    this.ivCanPre = ivCanPre;
    this.ivGroup = ivGroup;
    this.ivImage = ivImage;
    this.ivIsNope = ivIsNope;
    this.llContent = llContent;
    this.llHotList = llHotList;
    this.llPreciseMarketing = llPreciseMarketing;
    this.recyclerCard = recyclerCard;
    this.rlAddGoods = rlAddGoods;
    this.tvCartNum = tvCartNum;
    this.tvCouponTitle = tvCouponTitle;
    this.tvLinePrice = tvLinePrice;
    this.tvPreciseMarketingTag = tvPreciseMarketingTag;
    this.tvPreciseMarketingTime = tvPreciseMarketingTime;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRankTitle = tvRankTitle;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
    this.tvVipPriceTag = tvVipPriceTag;
    this.viewLine = viewLine;
    this.vipPriceWidget = vipPriceWidget;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument; this is the view to attach to a
   * parent or hold in a list item, not any child field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ItemFilterGoodsListGirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout params for the root, while the fixed false
   * keeps it from attaching. With false the inflater returns the layout root itself rather than
   * the parent, which is what bind needs. A true attachToParent needs a non-null parent, because
   * addView is then called on it.
   */
  @NonNull
  public static ItemFilterGoodsListGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_goods_list_gird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGoodsListGirdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the throw
    // below, with id still holding the resource that was not found. For example, if ivActivity and
    // ivAddGoods are found but ivCanPre is not, id is R.id.ivCanPre when the block exits.
    missingId: {
      id = R.id.ivActivity;
      // findChildViewById searches only the descendants of rootView, so an id placed on the root
      // itself would not match here.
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

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_hot_list;
      LinearLayout llHotList = ViewBindings.findChildViewById(rootView, id);
      if (llHotList == null) {
        break missingId;
      }

      id = R.id.llPreciseMarketing;
      LinearLayout llPreciseMarketing = ViewBindings.findChildViewById(rootView, id);
      if (llPreciseMarketing == null) {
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

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvPreciseMarketingTag;
      TextView tvPreciseMarketingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPreciseMarketingTag == null) {
        break missingId;
      }

      id = R.id.tvPreciseMarketingTime;
      TextView tvPreciseMarketingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreciseMarketingTime == null) {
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

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vipPriceWidget;
      VipPriceWidget vipPriceWidget = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceWidget == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemFilterGoodsListGirdBinding((ConstraintLayout) rootView, ivActivity, ivAddGoods,
          ivCanPre, ivGroup, ivImage, ivIsNope, llContent, llHotList, llPreciseMarketing,
          recyclerCard, rlAddGoods, tvCartNum, tvCouponTitle, tvLinePrice, tvPreciseMarketingTag,
          tvPreciseMarketingTime, tvPrice, tvPriceUnit, tvRankTitle, tvTitle, tvTitleTag,
          tvVipPriceTag, viewLine, vipPriceWidget);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
