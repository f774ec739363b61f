/*
 * Binds an order line item whose LinearLayout root holds an image, five nested LinearLayouts,
 * eleven TextViews and a plain View. The inflate methods create the layout and hand its root to
 * bind. bind resolves all eighteen children by id in a fixed order and builds the holder, or
 * throws with the resource name of the first id it cannot find. Unlike the root, llContent here is
 * a separate child located by its own id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.view.itemView.MySketchImageView;

public final class ItemOrderDetailsBinding implements ViewBinding {
  /**
   * The item's root, returned by getRoot; it is not the same view as llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySketchImageView ivImage;

  @NonNull
  public final LinearLayout llBuyPointGive;

  /**
   * Found by the ll_content id like the other children, not taken from the root.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoodsImg;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvBuyPointGive;

  @NonNull
  public final TextView tvGoodsCertificate;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvOnlyNum;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTag114Name;

  @NonNull
  public final TextView tvZh;

  @NonNull
  public final TextView tvZhMore;

  /**
   * Typed as a plain View, so any view carrying this id satisfies the lookup and no cast can fail
   * for it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every one of the eighteen lookups has returned a non-null view.
   */
  private ItemOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull MySketchImageView ivImage,
      @NonNull LinearLayout llBuyPointGive, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGoodsImg, @NonNull LinearLayout llInsurance,
      @NonNull LinearLayout llPrice, @NonNull TextView tvBuyPointGive,
      @NonNull TextView tvGoodsCertificate, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvInsurance, @NonNull TextView tvOnlyNum, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvProductModel, @NonNull TextView tvSku, @NonNull TextView tvTag114Name,
      @NonNull TextView tvZh, @NonNull TextView tvZhMore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llBuyPointGive = llBuyPointGive;
    this.llContent = llContent;
    this.llGoodsImg = llGoodsImg;
    this.llInsurance = llInsurance;
    this.llPrice = llPrice;
    this.tvBuyPointGive = tvBuyPointGive;
    this.tvGoodsCertificate = tvGoodsCertificate;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvInsurance = tvInsurance;
    this.tvOnlyNum = tvOnlyNum;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
    this.tvSku = tvSku;
    this.tvTag114Name = tvTag114Name;
    this.tvZh = tvZh;
    this.tvZhMore = tvZhMore;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root produced by inflate, for callers to add to a container or a list holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.item_order_details, parent, false);
    // Attaching is a separate addView call, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and reaches the error path, with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.ivImage;
      // The generic lookup result is cast to MySketchImageView, so a view of another type under
      // this id throws ClassCastException before the null check.
      MySketchImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBuyPointGive;
      LinearLayout llBuyPointGive = ViewBindings.findChildViewById(rootView, id);
      if (llBuyPointGive == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llGoodsImg;
      LinearLayout llGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsImg == null) {
        break missingId;
      }

      id = R.id.ll_insurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyPointGive;
      TextView tvBuyPointGive = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPointGive == null) {
        break missingId;
      }

      id = R.id.tv_goods_certificate;
      TextView tvGoodsCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCertificate == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tvOnlyNum;
      TextView tvOnlyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyNum == null) {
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

      id = R.id.tvSku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      // The search stops at the first absent view in written order. For example, with both
      // tvTag114Name and view_line absent, only tvTag114Name is reported.
      id = R.id.tvTag114Name;
      TextView tvTag114Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTag114Name == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      id = R.id.tvZhMore;
      TextView tvZhMore = ViewBindings.findChildViewById(rootView, id);
      if (tvZhMore == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new ItemOrderDetailsBinding((LinearLayout) rootView, ivImage, llBuyPointGive,
          llContent, llGoodsImg, llInsurance, llPrice, tvBuyPointGive, tvGoodsCertificate,
          tvGoodsTitle, tvInsurance, tvOnlyNum, tvPriceUnit, tvProductModel, tvSku, tvTag114Name,
          tvZh, tvZhMore, viewLine);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
