/*
 * Binds the item_filter_goods_list layout, a LinearLayout row exposed through twenty-four public
 * view fields, one of which is the root itself. The others include a RecyclerView and project
 * views such as MySketchImageView, SDAdaptiveTextView and VipPriceWidget. Both inflate overloads
 * inflate the layout and hand its root to bind, which resolves each child by id in declaration
 * order. When every lookup succeeds, bind returns a binding whose fields all point into that one
 * tree. The first missing id stops the lookups and is reported in a NullPointerException.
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

public final class ItemFilterGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the iv prefix this is a TextView, as is ivCanPre, so image-view calls will not compile
   * against it.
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
   * The same object as the root: bind assigns it from rootView instead of looking up an id.
   */
  @NonNull
  public final LinearLayout llContent;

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

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final SDAdaptiveTextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  /**
   * An ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvVipPriceTag;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final VipPriceWidget vipPriceWidget;

  /**
   * Only stores references. Instances are obtained through bind, which performs all the checks
   * first.
   */
  private ItemFilterGoodsListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivActivity,
      @NonNull ImageView ivAddGoods, @NonNull TextView ivCanPre, @NonNull ImageView ivGroup,
      @NonNull MySketchImageView ivImage, @NonNull ImageView ivIsNope,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the returned view is the row root that
    // bind needs. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_filter_goods_list, parent, false);
    // A null parent with attachToParent true makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing row view, such as a recycled item, giving typed references without
   * reinflating. It performs twenty-three id lookups; llContent needs none.
   */
  @NonNull
  public static ItemFilterGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block leaves id at the failing value and jumps to the throw, so
    // later lookups are never attempted.
    missingId: {
      id = R.id.ivActivity;
      // The target type comes from the variable. A view found under this id that is not a TextView
      // throws ClassCastException here, not the missing-id exception.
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
      // The view with this id must be a MySketchImageView or a subclass of it; a plain ImageView
      // in the layout would fail the implicit cast.
      MySketchImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivIsNope;
      ImageView ivIsNope = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNope == null) {
        break missingId;
      }

      // Takes the root as llContent without a lookup; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      // The resource id is ll_hot_list while the field is llHotList, so search the layout by the
      // snake-case name.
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

      // The resource id is tv_rank_title while the field is tvRankTitle.
      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The view with this id must be an SDAdaptiveTextView, not just any TextView, for this
      // assignment to succeed.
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
      // This is the last check: reaching it means the twenty-two earlier lookups all found their
      // views.
      VipPriceWidget vipPriceWidget = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceWidget == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view; the first argument and
      // llContent are the same root object.
      return new ItemFilterGoodsListBinding((LinearLayout) rootView, ivActivity, ivAddGoods,
          ivCanPre, ivGroup, ivImage, ivIsNope, llContent, llHotList, llPreciseMarketing,
          recyclerCard, rlAddGoods, tvCartNum, tvCouponTitle, tvLinePrice, tvPreciseMarketingTag,
          tvPreciseMarketingTime, tvPrice, tvPriceUnit, tvRankTitle, tvTitle, tvTitleTag,
          tvVipPriceTag, viewLine, vipPriceWidget);
    }
    // id still holds the value set before the failing lookup. For example, when tvCouponTitle is
    // absent the resolved name ends in id/tvCouponTitle, identifying the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is unchecked, so a layout that loses any of these ids fails at bind time for
    // every row rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
