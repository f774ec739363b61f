/*
 * Gives typed access to a LinearLayout-rooted view tree with twenty-seven required descendants:
 * five images, eight nested LinearLayouts, two RecyclerViews and twelve text views, plus the root
 * itself exposed as ll. The inflate overloads build the tree from its layout resource and hand its
 * root to bind, which resolves each id exactly once in the order the fields are declared and
 * throws at the first absent one. Every field is final and set only by the private constructor, so
 * the binding is a fixed set of references into the tree returned by getRoot; it never looks views
 * up again, so views later removed or replaced in that tree are not reflected here.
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

public final class DialogOrderPriceDetails1Binding implements ViewBinding {
  /**
   * Also passed to the constructor as ll, so rootView and ll always refer to the same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponMoney;

  @NonNull
  public final ImageView ivIntegralMoney;

  @NonNull
  public final ImageView ivKefuPrice;

  @NonNull
  public final ImageView ivPromotionMoney;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCouponMoney;

  @NonNull
  public final LinearLayout llIntegralDetails;

  @NonNull
  public final LinearLayout llIntegralMoney;

  @NonNull
  public final LinearLayout llKefuPrice;

  @NonNull
  public final LinearLayout llKefuPriceDetails;

  @NonNull
  public final LinearLayout llPromotionMoney;

  @NonNull
  public final LinearLayout llTotal;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; any such setup is left to
   * the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewCoupon;

  @NonNull
  public final RecyclerView recyclerViewPromotion;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvIntegralDetails;

  @NonNull
  public final TextView tvIntegralMoney;

  @NonNull
  public final TextView tvKefuPrice;

  @NonNull
  public final TextView tvKefuPriceDetails;

  @NonNull
  public final TextView tvKefuPriceDetailsPrice;

  @NonNull
  public final TextView tvPromotionMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouhuiTotal;

  @NonNull
  public final TextView tvYouhuiTotalPrice;

  @NonNull
  public final TextView tvYouhuiTotalPriceUnit;

  /**
   * Twenty-nine parameters in the same order as the fields; since bind passes them positionally
   * and many share a type, swapping two TextView arguments would compile and silently wire the
   * wrong views.
   */
  private DialogOrderPriceDetails1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCouponMoney, @NonNull ImageView ivIntegralMoney,
      @NonNull ImageView ivKefuPrice, @NonNull ImageView ivPromotionMoney, @NonNull LinearLayout ll,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCouponMoney,
      @NonNull LinearLayout llIntegralDetails, @NonNull LinearLayout llIntegralMoney,
      @NonNull LinearLayout llKefuPrice, @NonNull LinearLayout llKefuPriceDetails,
      @NonNull LinearLayout llPromotionMoney, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView recyclerViewCoupon, @NonNull RecyclerView recyclerViewPromotion,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvIntegralDetails, @NonNull TextView tvIntegralMoney,
      @NonNull TextView tvKefuPrice, @NonNull TextView tvKefuPriceDetails,
      @NonNull TextView tvKefuPriceDetailsPrice, @NonNull TextView tvPromotionMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvYouhuiTotal,
      @NonNull TextView tvYouhuiTotalPrice, @NonNull TextView tvYouhuiTotalPriceUnit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCouponMoney = ivCouponMoney;
    this.ivIntegralMoney = ivIntegralMoney;
    this.ivKefuPrice = ivKefuPrice;
    this.ivPromotionMoney = ivPromotionMoney;
    this.ll = ll;
    this.llContent = llContent;
    this.llCouponMoney = llCouponMoney;
    this.llIntegralDetails = llIntegralDetails;
    this.llIntegralMoney = llIntegralMoney;
    this.llKefuPrice = llKefuPrice;
    this.llKefuPriceDetails = llKefuPriceDetails;
    this.llPromotionMoney = llPromotionMoney;
    this.llTotal = llTotal;
    this.recyclerViewCoupon = recyclerViewCoupon;
    this.recyclerViewPromotion = recyclerViewPromotion;
    this.tvCouponMoney = tvCouponMoney;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvIntegralDetails = tvIntegralDetails;
    this.tvIntegralMoney = tvIntegralMoney;
    this.tvKefuPrice = tvKefuPrice;
    this.tvKefuPriceDetails = tvKefuPriceDetails;
    this.tvKefuPriceDetailsPrice = tvKefuPriceDetailsPrice;
    this.tvPromotionMoney = tvPromotionMoney;
    this.tvTitle = tvTitle;
    this.tvYouhuiTotal = tvYouhuiTotal;
    this.tvYouhuiTotalPrice = tvYouhuiTotalPrice;
    this.tvYouhuiTotalPriceUnit = tvYouhuiTotalPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPriceDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached;
    // the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPriceDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters for the root from
    // parent while leaving attachment to the check below, so the root is added at most once.
    View root = inflater.inflate(R.layout.dialog_order_price_details1, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as long as its root is a LinearLayout and all twenty-seven
   * ids exist below it; it runs every lookup on each call, so calling it repeatedly costs one
   * search per id each time.
   */
  @NonNull
  public static DialogOrderPriceDetails1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Ids are checked in field order, which decides what is reported when several are absent:
      // with both ivCouponMoney and tvTitle missing, the block is left at ivCouponMoney and
      // tvTitle is never searched.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCouponMoney;
      ImageView ivCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponMoney == null) {
        break missingId;
      }

      id = R.id.ivIntegralMoney;
      ImageView ivIntegralMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralMoney == null) {
        break missingId;
      }

      id = R.id.ivKefuPrice;
      ImageView ivKefuPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivKefuPrice == null) {
        break missingId;
      }

      id = R.id.ivPromotionMoney;
      ImageView ivPromotionMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionMoney == null) {
        break missingId;
      }

      // The root serves as ll without a search, so this step cannot fail on a missing id; a root
      // that is not a LinearLayout throws ClassCastException here, after the five image lookups
      // have already succeeded.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCouponMoney;
      LinearLayout llCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (llCouponMoney == null) {
        break missingId;
      }

      // Several ids, such as ll_integral_details, use underscores that the matching field names
      // drop; the constant on the right, not the field name, must match the layout.
      id = R.id.ll_integral_details;
      LinearLayout llIntegralDetails = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralDetails == null) {
        break missingId;
      }

      id = R.id.llIntegralMoney;
      LinearLayout llIntegralMoney = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralMoney == null) {
        break missingId;
      }

      id = R.id.llKefuPrice;
      LinearLayout llKefuPrice = ViewBindings.findChildViewById(rootView, id);
      if (llKefuPrice == null) {
        break missingId;
      }

      id = R.id.llKefuPriceDetails;
      LinearLayout llKefuPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llKefuPriceDetails == null) {
        break missingId;
      }

      id = R.id.llPromotionMoney;
      LinearLayout llPromotionMoney = ViewBindings.findChildViewById(rootView, id);
      if (llPromotionMoney == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      // Both RecyclerViews are required like any other child; a layout lacking either one makes
      // bind throw rather than return a binding with a null list.
      id = R.id.recyclerView_coupon;
      RecyclerView recyclerViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCoupon == null) {
        break missingId;
      }

      id = R.id.recyclerView_promotion;
      RecyclerView recyclerViewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPromotion == null) {
        break missingId;
      }

      id = R.id.tvCouponMoney;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_integral_details;
      TextView tvIntegralDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDetails == null) {
        break missingId;
      }

      id = R.id.tvIntegralMoney;
      TextView tvIntegralMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralMoney == null) {
        break missingId;
      }

      id = R.id.tvKefuPrice;
      TextView tvKefuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuPrice == null) {
        break missingId;
      }

      id = R.id.tvKefuPriceDetails;
      TextView tvKefuPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuPriceDetails == null) {
        break missingId;
      }

      id = R.id.tvKefuPriceDetailsPrice;
      TextView tvKefuPriceDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuPriceDetailsPrice == null) {
        break missingId;
      }

      id = R.id.tvPromotionMoney;
      TextView tvPromotionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_youhui_total;
      TextView tvYouhuiTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiTotal == null) {
        break missingId;
      }

      id = R.id.tv_youhui_total_price;
      TextView tvYouhuiTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiTotalPrice == null) {
        break missingId;
      }

      // Last of the twenty-seven lookups; only when it succeeds is the block left through the
      // return below, so the exception path is reached solely through a break.
      id = R.id.tv_youhui_total_price_unit;
      TextView tvYouhuiTotalPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiTotalPriceUnit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with ll placed right after the images,
      // matching where the root was taken in the sequence above.
      return new DialogOrderPriceDetails1Binding((LinearLayout) rootView, ivClose, ivCouponMoney,
          ivIntegralMoney, ivKefuPrice, ivPromotionMoney, ll, llContent, llCouponMoney,
          llIntegralDetails, llIntegralMoney, llKefuPrice, llKefuPriceDetails, llPromotionMoney,
          llTotal, recyclerViewCoupon, recyclerViewPromotion, tvCouponMoney, tvGoodsPrice,
          tvIntegralDetails, tvIntegralMoney, tvKefuPrice, tvKefuPriceDetails,
          tvKefuPriceDetailsPrice, tvPromotionMoney, tvTitle, tvYouhuiTotal, tvYouhuiTotalPrice,
          tvYouhuiTotalPriceUnit);
    }
    // getResourceName turns the numeric id into its full name, such as one ending in
    // id/tv_youhui_total when that view was the first absent one, so the message points at the
    // layout entry concerned; an id unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
