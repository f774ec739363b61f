/*
 * Binds the item_goods_details_child layout's twenty views below a LinearLayout root to typed,
 * final fields. Callers either use one of the inflate overloads, which create the view and
 * delegate to bind, or call bind on a view they already have. bind looks up each required view by
 * ID and passes all of them to the private constructor, or throws if any is absent. The object
 * holds nothing but these references, so it stays valid for as long as the inflated view does.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.view.itemView.MySketchImageView;
import com.alnenex.lichi.view.itemView.SDAdaptiveTextView;

public final class ItemGoodsDetailsChildBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivActivity;

  @NonNull
  public final ImageView ivAddGoods;

  @NonNull
  public final TextView ivCanPre;

  @NonNull
  public final ImageView ivGroup;

  /**
   * This field and tvTitle use the app's own view classes (MySketchImageView, SDAdaptiveTextView).
   * The layout must declare those classes or subclasses at these IDs, or bind fails with a
   * ClassCastException on the typed assignment.
   */
  @NonNull
  public final MySketchImageView ivImage;

  @NonNull
  public final ImageView ivIsNope;

  @NonNull
  public final LinearLayout llGoodsGroup;

  @NonNull
  public final RelativeLayout rlAddGoods;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvMg;

  @NonNull
  public final TextView tvMj;

  @NonNull
  public final TextView tvMzeng;

  @NonNull
  public final TextView tvMzhe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSkuNum;

  @NonNull
  public final SDAdaptiveTextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ItemGoodsDetailsChildBinding(@NonNull LinearLayout rootView, @NonNull TextView ivActivity,
      @NonNull ImageView ivAddGoods, @NonNull TextView ivCanPre, @NonNull ImageView ivGroup,
      @NonNull MySketchImageView ivImage, @NonNull ImageView ivIsNope,
      @NonNull LinearLayout llGoodsGroup, @NonNull RelativeLayout rlAddGoods,
      @NonNull TextView tvCartNum, @NonNull TextView tvCouponTitle, @NonNull TextView tvLinePrice,
      @NonNull TextView tvMg, @NonNull TextView tvMj, @NonNull TextView tvMzeng,
      @NonNull TextView tvMzhe, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvSkuNum, @NonNull SDAdaptiveTextView tvTitle,
      @NonNull TextView tvTitleTag) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.ivAddGoods = ivAddGoods;
    this.ivCanPre = ivCanPre;
    this.ivGroup = ivGroup;
    this.ivImage = ivImage;
    this.ivIsNope = ivIsNope;
    this.llGoodsGroup = llGoodsGroup;
    this.rlAddGoods = rlAddGoods;
    this.tvCartNum = tvCartNum;
    this.tvCouponTitle = tvCouponTitle;
    this.tvLinePrice = tvLinePrice;
    this.tvMg = tvMg;
    this.tvMj = tvMj;
    this.tvMzeng = tvMzeng;
    this.tvMzhe = tvMzhe;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSkuNum = tvSkuNum;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes of the root that depend on a container are not
   * turned into LayoutParams; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static ItemGoodsDetailsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
   * parent while leaving attachment to the check below. parent must be non-null whenever
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemGoodsDetailsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_details_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order, storing the ID of the current lookup in id before each
   * search. The first null breaks out of the labelled block, so id then names the missing view.
   * For example, if ivImage is absent, the four lookups before it succeed, id equals R.id.ivImage,
   * and the remaining fifteen lookups never run.
   */
  @NonNull
  public static ItemGoodsDetailsChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the next one. Only a break leaves the block early,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.ivActivity;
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

      id = R.id.llGoodsGroup;
      LinearLayout llGoodsGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsGroup == null) {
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

      id = R.id.tvMg;
      TextView tvMg = ViewBindings.findChildViewById(rootView, id);
      if (tvMg == null) {
        break missingId;
      }

      id = R.id.tvMj;
      TextView tvMj = ViewBindings.findChildViewById(rootView, id);
      if (tvMj == null) {
        break missingId;
      }

      id = R.id.tvMzeng;
      TextView tvMzeng = ViewBindings.findChildViewById(rootView, id);
      if (tvMzeng == null) {
        break missingId;
      }

      id = R.id.tvMzhe;
      TextView tvMzhe = ViewBindings.findChildViewById(rootView, id);
      if (tvMzhe == null) {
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

      id = R.id.tvSkuNum;
      TextView tvSkuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuNum == null) {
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

      // Reached only when all twenty lookups succeeded. The cast requires the layout's root to be
      // a LinearLayout, otherwise it throws a ClassCastException.
      return new ItemGoodsDetailsChildBinding((LinearLayout) rootView, ivActivity, ivAddGoods,
          ivCanPre, ivGroup, ivImage, ivIsNope, llGoodsGroup, rlAddGoods, tvCartNum, tvCouponTitle,
          tvLinePrice, tvMg, tvMj, tvMzeng, tvMzhe, tvPrice, tvPriceUnit, tvSkuNum, tvTitle,
          tvTitleTag);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
