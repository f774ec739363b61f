/*
 * Gives typed access to the views of the foot_order_details layout, whose root must be a
 * LinearLayout, so callers can fill in order details without repeated lookups. Both inflate
 * overloads inflate the layout and then hand the root to bind, or a caller can pass an already
 * inflated view straight to bind. bind looks up each required view by id in a fixed order and
 * builds the binding only when all of them are found. The first missing id stops the search and is
 * reported by resource name in a NullPointerException. All fields are final and set once, so a
 * binding always points at the views under one root.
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

/**
 * Implements ViewBinding, whose only contract here is getRoot returning the outermost view of the
 * layout.
 */
public final class FootOrderDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; every other field is a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBeizhuMore;

  @NonNull
  public final LinearLayout llBiezhu;

  @NonNull
  public final LinearLayout llChang;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llYouhuiDetails;

  @NonNull
  public final LinearLayout llZhuanzhang;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvChang;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvFapiao;

  @NonNull
  public final TextView tvFapiaoGongs;

  @NonNull
  public final TextView tvGoodsSize;

  @NonNull
  public final TextView tvGotoInvoiceList;

  @NonNull
  public final TextView tvPayPrice;

  /**
   * Separate view from tvPayPrice with its own id; both must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvPayPrice2;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvShowInvoice;

  @NonNull
  public final TextView tvYouhuiPrice;

  @NonNull
  public final TextView tvZhuanzhangBank;

  @NonNull
  public final TextView tvZhuanzhangHang;

  @NonNull
  public final TextView tvZhuanzhangName;

  @NonNull
  public final TextView tvZhuanzhangZhanghao;

  /**
   * Declared as TextView despite its prefix, so the view under this id in the layout must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView viewShouldChangeCoupon;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every argument
   * after checking each lookup.
   */
  private FootOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBeizhuMore,
      @NonNull LinearLayout llBiezhu, @NonNull LinearLayout llChang, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llPayPrice, @NonNull LinearLayout llPayTime,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llYouhuiDetails,
      @NonNull LinearLayout llZhuanzhang, @NonNull TextView tvBeizhu, @NonNull TextView tvChang,
      @NonNull TextView tvChangeTitle, @NonNull TextView tvCreateTime,
      @NonNull TextView tvExpressFee, @NonNull TextView tvFapiao, @NonNull TextView tvFapiaoGongs,
      @NonNull TextView tvGoodsSize, @NonNull TextView tvGotoInvoiceList,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayPrice2, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvShowInvoice,
      @NonNull TextView tvYouhuiPrice, @NonNull TextView tvZhuanzhangBank,
      @NonNull TextView tvZhuanzhangHang, @NonNull TextView tvZhuanzhangName,
      @NonNull TextView tvZhuanzhangZhanghao, @NonNull TextView viewShouldChangeCoupon) {
    this.rootView = rootView;
    this.ivBeizhuMore = ivBeizhuMore;
    this.llBiezhu = llBiezhu;
    this.llChang = llChang;
    this.llCoupon = llCoupon;
    this.llPayPrice = llPayPrice;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.llYouhuiDetails = llYouhuiDetails;
    this.llZhuanzhang = llZhuanzhang;
    this.tvBeizhu = tvBeizhu;
    this.tvChang = tvChang;
    this.tvChangeTitle = tvChangeTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvExpressFee = tvExpressFee;
    this.tvFapiao = tvFapiao;
    this.tvFapiaoGongs = tvFapiaoGongs;
    this.tvGoodsSize = tvGoodsSize;
    this.tvGotoInvoiceList = tvGotoInvoiceList;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPrice2 = tvPayPrice2;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvShowInvoice = tvShowInvoice;
    this.tvYouhuiPrice = tvYouhuiPrice;
    this.tvZhuanzhangBank = tvZhuanzhangBank;
    this.tvZhuanzhangHang = tvZhuanzhangHang;
    this.tvZhuanzhangName = tvZhuanzhangName;
    this.tvZhuanzhangZhanghao = tvZhuanzhangZhanghao;
    this.viewShouldChangeCoupon = viewShouldChangeCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters generated from a parent
   * and is left detached for the caller to place.
   */
  @NonNull
  public static FootOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because passing true would make
    // LayoutInflater return the parent rather than the layout's root, while the parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.foot_order_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Shares bind with callers who inflate the layout themselves, so both paths run the same
    // checks.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every view listed below under its id; a different root
   * type fails the cast only after all lookups succeed.
   */
  @NonNull
  public static FootOrderDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break leaves this block and skips the return, landing on the error path with id still
    // set to the lookup that failed. For example, if iv_beizhu_more is found but llBiezhu is not,
    // id equals R.id.llBiezhu when the break runs, and the exception names that resource.
    missingId: {
      id = R.id.iv_beizhu_more;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when no
      // view has the id, which the null check turns into the error path.
      ImageView ivBeizhuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBeizhuMore == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.llBiezhu;
      LinearLayout llBiezhu = ViewBindings.findChildViewById(rootView, id);
      if (llBiezhu == null) {
        break missingId;
      }

      id = R.id.llChang;
      LinearLayout llChang = ViewBindings.findChildViewById(rootView, id);
      if (llChang == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_pay_price;
      LinearLayout llPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPayPrice == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llYouhuiDetails;
      LinearLayout llYouhuiDetails = ViewBindings.findChildViewById(rootView, id);
      if (llYouhuiDetails == null) {
        break missingId;
      }

      id = R.id.ll_zhuanzhang;
      LinearLayout llZhuanzhang = ViewBindings.findChildViewById(rootView, id);
      if (llZhuanzhang == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tvChang;
      TextView tvChang = ViewBindings.findChildViewById(rootView, id);
      if (tvChang == null) {
        break missingId;
      }

      id = R.id.tvChangeTitle;
      TextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_expressFee;
      TextView tvExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressFee == null) {
        break missingId;
      }

      id = R.id.tv_fapiao;
      TextView tvFapiao = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiao == null) {
        break missingId;
      }

      id = R.id.tv_fapiao_gongs;
      TextView tvFapiaoGongs = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiaoGongs == null) {
        break missingId;
      }

      id = R.id.tv_goods_size;
      TextView tvGoodsSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSize == null) {
        break missingId;
      }

      id = R.id.tv_goto_invoice_list;
      TextView tvGotoInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoInvoiceList == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price2;
      TextView tvPayPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvShowInvoice;
      TextView tvShowInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInvoice == null) {
        break missingId;
      }

      id = R.id.tv_youhui_price;
      TextView tvYouhuiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiPrice == null) {
        break missingId;
      }

      id = R.id.tv_zhuanzhang_bank;
      TextView tvZhuanzhangBank = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanzhangBank == null) {
        break missingId;
      }

      id = R.id.tv_zhuanzhang_hang;
      TextView tvZhuanzhangHang = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanzhangHang == null) {
        break missingId;
      }

      id = R.id.tv_zhuanzhang_name;
      TextView tvZhuanzhangName = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanzhangName == null) {
        break missingId;
      }

      id = R.id.tv_zhuanzhang_zhanghao;
      TextView tvZhuanzhangZhanghao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanzhangZhanghao == null) {
        break missingId;
      }

      id = R.id.viewShouldChangeCoupon;
      TextView viewShouldChangeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewShouldChangeCoupon == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root and throws ClassCastException for any other
      // type.
      return new FootOrderDetailsBinding((LinearLayout) rootView, ivBeizhuMore, llBiezhu, llChang,
          llCoupon, llPayPrice, llPayTime, llPayType, llYouhuiDetails, llZhuanzhang, tvBeizhu,
          tvChang, tvChangeTitle, tvCreateTime, tvExpressFee, tvFapiao, tvFapiaoGongs, tvGoodsSize,
          tvGotoInvoiceList, tvPayPrice, tvPayPrice2, tvPayTime, tvPayType, tvShowInvoice,
          tvYouhuiPrice, tvZhuanzhangBank, tvZhuanzhangHang, tvZhuanzhangName, tvZhuanzhangZhanghao,
          viewShouldChangeCoupon);
    }
    // Turns the integer id into its full resource name, so the message shows which layout entry is
    // missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
