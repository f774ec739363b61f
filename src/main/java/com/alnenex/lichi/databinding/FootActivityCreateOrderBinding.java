/*
 * Gives typed access to 26 child views of the foot_activity_create_order layout under a
 * LinearLayout root. Callers either inflate the layout through one of the inflate overloads, which
 * hand the root to bind, or call bind directly on a view tree they already have. bind fetches the
 * edit texts, recycler views, linear layouts, text views, the image and the SwitchView by id in a
 * fixed sequence and builds the binding only afterwards, so a returned instance never holds a null
 * field. The first id that finds nothing ends bind with a NullPointerException naming that id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.ielse.view.SwitchView;

import com.alnenex.lichi.R;

public final class FootActivityCreateOrderBinding implements ViewBinding {
  /**
   * The inflated or supplied root; getRoot returns it, and every public view field was found
   * beneath this same object by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etUseIntegral;

  @NonNull
  public final RecyclerView flowView;

  /**
   * Declared as a TextView even though its name starts with iv, so code using it gets TextView
   * methods, not ImageView ones.
   */
  @NonNull
  public final TextView ivIntegralRules;

  @NonNull
  public final ImageView ivInvoiceTips;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llGoodsCoupon;

  @NonNull
  public final LinearLayout llInvoiceTips;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  @NonNull
  public final LinearLayout llInvoiceType;

  @NonNull
  public final LinearLayout llJifenDiKou;

  @NonNull
  public final LinearLayout llYouHuiQuan;

  @NonNull
  public final RecyclerView recycleViewGift;

  @NonNull
  public final RecyclerView salePriceRecyclerView;

  /**
   * Typed as SwitchView from the ch.ielse.view library rather than an Android switch widget, so
   * its state and listeners follow that library's API.
   */
  @NonNull
  public final SwitchView switchLayout;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvChoiceCoupon;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvGoodsCoupon;

  @NonNull
  public final TextView tvInvoiceTips;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvJifenDiKou;

  @NonNull
  public final TextView tvUseAllIntegral;

  @NonNull
  public final TextView tvYouHuiQuan;

  /**
   * Private and called only from bind after every lookup has succeeded; it stores the references
   * without checking them again.
   */
  private FootActivityCreateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMessage, @NonNull EditText etUseIntegral,
      @NonNull RecyclerView flowView, @NonNull TextView ivIntegralRules,
      @NonNull ImageView ivInvoiceTips, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llGoodsCoupon, @NonNull LinearLayout llInvoiceTips,
      @NonNull LinearLayout llInvoiceTitle, @NonNull LinearLayout llInvoiceType,
      @NonNull LinearLayout llJifenDiKou, @NonNull LinearLayout llYouHuiQuan,
      @NonNull RecyclerView recycleViewGift, @NonNull RecyclerView salePriceRecyclerView,
      @NonNull SwitchView switchLayout, @NonNull TextView tvAllPrice,
      @NonNull TextView tvChoiceCoupon, @NonNull TextView tvCouponTips,
      @NonNull TextView tvExpressFee, @NonNull TextView tvGoodsCoupon,
      @NonNull TextView tvInvoiceTips, @NonNull TextView tvInvoiceTitle, @NonNull TextView tvJifen,
      @NonNull TextView tvJifenDiKou, @NonNull TextView tvUseAllIntegral,
      @NonNull TextView tvYouHuiQuan) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.etUseIntegral = etUseIntegral;
    this.flowView = flowView;
    this.ivIntegralRules = ivIntegralRules;
    this.ivInvoiceTips = ivInvoiceTips;
    this.llCoupon = llCoupon;
    this.llGoodsCoupon = llGoodsCoupon;
    this.llInvoiceTips = llInvoiceTips;
    this.llInvoiceTitle = llInvoiceTitle;
    this.llInvoiceType = llInvoiceType;
    this.llJifenDiKou = llJifenDiKou;
    this.llYouHuiQuan = llYouHuiQuan;
    this.recycleViewGift = recycleViewGift;
    this.salePriceRecyclerView = salePriceRecyclerView;
    this.switchLayout = switchLayout;
    this.tvAllPrice = tvAllPrice;
    this.tvChoiceCoupon = tvChoiceCoupon;
    this.tvCouponTips = tvCouponTips;
    this.tvExpressFee = tvExpressFee;
    this.tvGoodsCoupon = tvGoodsCoupon;
    this.tvInvoiceTips = tvInvoiceTips;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvJifen = tvJifen;
    this.tvJifenDiKou = tvJifenDiKou;
    this.tvUseAllIntegral = tvUseAllIntegral;
    this.tvYouHuiQuan = tvYouHuiQuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so it can generate layout params for the root; attach is false here
    // and attaching is done by the step below.
    View root = inflater.inflate(R.layout.foot_activity_create_order, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootActivityCreateOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the labeled block knows which id failed.
    int id;
    // Breaking out of this block skips the return and falls through to the exception. The lookups
    // run in a fixed order and stop at the first miss, so if both llCoupon and tvAllPrice are
    // absent the message names llCoupon, and tvAllPrice only shows up once llCoupon is present.
    missingId: {
      id = R.id.etMessage;
      // The generic result is cast to the variable's type at assignment, so a view with this id
      // but a different class throws ClassCastException here instead of being reported as missing.
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etUseIntegral;
      EditText etUseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (etUseIntegral == null) {
        break missingId;
      }

      id = R.id.flowView;
      RecyclerView flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.ivIntegralRules;
      TextView ivIntegralRules = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralRules == null) {
        break missingId;
      }

      id = R.id.ivInvoiceTips;
      ImageView ivInvoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceTips == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llGoodsCoupon;
      LinearLayout llGoodsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsCoupon == null) {
        break missingId;
      }

      id = R.id.llInvoiceTips;
      LinearLayout llInvoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTips == null) {
        break missingId;
      }

      id = R.id.llInvoiceTitle;
      LinearLayout llInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.llInvoiceType;
      LinearLayout llInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceType == null) {
        break missingId;
      }

      id = R.id.llJifenDiKou;
      LinearLayout llJifenDiKou = ViewBindings.findChildViewById(rootView, id);
      if (llJifenDiKou == null) {
        break missingId;
      }

      id = R.id.llYouHuiQuan;
      LinearLayout llYouHuiQuan = ViewBindings.findChildViewById(rootView, id);
      if (llYouHuiQuan == null) {
        break missingId;
      }

      id = R.id.recycleViewGift;
      RecyclerView recycleViewGift = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGift == null) {
        break missingId;
      }

      id = R.id.salePriceRecyclerView;
      RecyclerView salePriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (salePriceRecyclerView == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      SwitchView switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvChoiceCoupon;
      TextView tvChoiceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponTips;
      TextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = R.id.tvExpressFee;
      TextView tvExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressFee == null) {
        break missingId;
      }

      id = R.id.tvGoodsCoupon;
      TextView tvGoodsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCoupon == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTips;
      TextView tvInvoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTips == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvJifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tvJifenDiKou;
      TextView tvJifenDiKou = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenDiKou == null) {
        break missingId;
      }

      id = R.id.tvUseAllIntegral;
      TextView tvUseAllIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAllIntegral == null) {
        break missingId;
      }

      id = R.id.tvYouHuiQuan;
      // Last lookup; getting past it means all 26 child views were found.
      TextView tvYouHuiQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYouHuiQuan == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a LinearLayout
      // throws ClassCastException here even when all child ids are present.
      return new FootActivityCreateOrderBinding((LinearLayout) rootView, etMessage, etUseIntegral,
          flowView, ivIntegralRules, ivInvoiceTips, llCoupon, llGoodsCoupon, llInvoiceTips,
          llInvoiceTitle, llInvoiceType, llJifenDiKou, llYouHuiQuan, recycleViewGift,
          salePriceRecyclerView, switchLayout, tvAllPrice, tvChoiceCoupon, tvCouponTips,
          tvExpressFee, tvGoodsCoupon, tvInvoiceTips, tvInvoiceTitle, tvJifen, tvJifenDiKou,
          tvUseAllIntegral, tvYouHuiQuan);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in id/tvJifen rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
