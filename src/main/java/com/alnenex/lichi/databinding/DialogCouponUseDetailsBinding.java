/*
 * Wraps the dialog_coupon_use_details layout, giving typed access to twenty views under a
 * LinearLayout root: one FrameLayout, three ImageViews, seven LinearLayouts, two RecyclerViews and
 * seven TextViews. Inflation always ends in bind, which checks nineteen child ids one by one and
 * builds the binding only when every one is found. The twentieth field, ll, is not looked up but
 * is the root itself. A caller can therefore rely on every public field being non-null.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogCouponUseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final ImageView ivCanNotUseJian;

  @NonNull
  public final ImageView ivCanUseJian;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the same object as rootView, so ll and getRoot() return one view, and changes made
   * through either affect both.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCanNotUseTips;

  @NonNull
  public final LinearLayout llCanUseCoupon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoUseCoupon;

  @NonNull
  public final LinearLayout llPriceCanNotUse;

  @NonNull
  public final LinearLayout llPriceCanUse;

  @NonNull
  public final RecyclerView recyclerCanNotUse;

  @NonNull
  public final RecyclerView recyclerCanUse;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCanNotUseNum;

  @NonNull
  public final TextView tvCanNotUsePrice;

  @NonNull
  public final TextView tvCanUseNum;

  @NonNull
  public final TextView tvCanUsePrice;

  @NonNull
  public final TextView tvGotoCart;

  @NonNull
  public final TextView tvGroup;

  /**
   * Many adjacent parameters share a type, so the compiler cannot catch two LinearLayout or
   * TextView arguments passed in swapped order; the call in bind must follow this parameter list
   * exactly.
   */
  private DialogCouponUseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGroup, @NonNull ImageView ivCanNotUseJian,
      @NonNull ImageView ivCanUseJian, @NonNull ImageView ivClose, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCanNotUseTips, @NonNull LinearLayout llCanUseCoupon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llNoUseCoupon,
      @NonNull LinearLayout llPriceCanNotUse, @NonNull LinearLayout llPriceCanUse,
      @NonNull RecyclerView recyclerCanNotUse, @NonNull RecyclerView recyclerCanUse,
      @NonNull TextView tvAllPrice, @NonNull TextView tvCanNotUseNum,
      @NonNull TextView tvCanNotUsePrice, @NonNull TextView tvCanUseNum,
      @NonNull TextView tvCanUsePrice, @NonNull TextView tvGotoCart, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.flGroup = flGroup;
    this.ivCanNotUseJian = ivCanNotUseJian;
    this.ivCanUseJian = ivCanUseJian;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llCanNotUseTips = llCanNotUseTips;
    this.llCanUseCoupon = llCanUseCoupon;
    this.llContent = llContent;
    this.llNoUseCoupon = llNoUseCoupon;
    this.llPriceCanNotUse = llPriceCanNotUse;
    this.llPriceCanUse = llPriceCanUse;
    this.recyclerCanNotUse = recyclerCanNotUse;
    this.recyclerCanUse = recyclerCanUse;
    this.tvAllPrice = tvAllPrice;
    this.tvCanNotUseNum = tvCanNotUseNum;
    this.tvCanNotUsePrice = tvCanNotUsePrice;
    this.tvCanUseNum = tvCanUseNum;
    this.tvCanUsePrice = tvCanUsePrice;
    this.tvGotoCart = tvGotoCart;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponUseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root gets no LayoutParams from one, and
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponUseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root of this layout rather than the parent; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_coupon_use_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponUseDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Only the first failing check is reported: if tvCanNotUseNum and tvGotoCart are both missing,
    // the tvCanNotUseNum check breaks first, id still holds R.id.tvCanNotUseNum, and tvGotoCart
    // goes unreported until the first is present.
    missingId: {
      id = R.id.flGroup;
      FrameLayout flGroup = ViewBindings.findChildViewById(rootView, id);
      if (flGroup == null) {
        break missingId;
      }

      id = R.id.ivCanNotUseJian;
      ImageView ivCanNotUseJian = ViewBindings.findChildViewById(rootView, id);
      if (ivCanNotUseJian == null) {
        break missingId;
      }

      id = R.id.ivCanUseJian;
      ImageView ivCanUseJian = ViewBindings.findChildViewById(rootView, id);
      if (ivCanUseJian == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ll is the root itself, cast rather than looked up, so it cannot be missing; a
      // non-LinearLayout root throws ClassCastException here, after the first four lookups pass
      // and before the rest are checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llCanNotUseTips;
      LinearLayout llCanNotUseTips = ViewBindings.findChildViewById(rootView, id);
      if (llCanNotUseTips == null) {
        break missingId;
      }

      id = R.id.llCanUseCoupon;
      LinearLayout llCanUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCanUseCoupon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llNoUseCoupon;
      LinearLayout llNoUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llNoUseCoupon == null) {
        break missingId;
      }

      id = R.id.llPriceCanNotUse;
      LinearLayout llPriceCanNotUse = ViewBindings.findChildViewById(rootView, id);
      if (llPriceCanNotUse == null) {
        break missingId;
      }

      id = R.id.llPriceCanUse;
      LinearLayout llPriceCanUse = ViewBindings.findChildViewById(rootView, id);
      if (llPriceCanUse == null) {
        break missingId;
      }

      // Both lists are returned as found; no adapter or layout manager is set anywhere in this
      // class, so the caller must attach them.
      id = R.id.recyclerCanNotUse;
      RecyclerView recyclerCanNotUse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCanNotUse == null) {
        break missingId;
      }

      id = R.id.recyclerCanUse;
      RecyclerView recyclerCanUse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCanUse == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvCanNotUseNum;
      TextView tvCanNotUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCanNotUseNum == null) {
        break missingId;
      }

      id = R.id.tvCanNotUsePrice;
      TextView tvCanNotUsePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCanNotUsePrice == null) {
        break missingId;
      }

      id = R.id.tvCanUseNum;
      TextView tvCanUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseNum == null) {
        break missingId;
      }

      id = R.id.tvCanUsePrice;
      TextView tvCanUsePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUsePrice == null) {
        break missingId;
      }

      id = R.id.tvGotoCart;
      TextView tvGotoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoCart == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // rootView and ll receive the same object here: ll came from the earlier cast, and the root
      // is cast again for the rootView field.
      return new DialogCouponUseDetailsBinding((LinearLayout) rootView, flGroup,
          ivCanNotUseJian, ivCanUseJian, ivClose, ll, llCanNotUseTips, llCanUseCoupon, llContent,
          llNoUseCoupon, llPriceCanNotUse, llPriceCanUse, recyclerCanNotUse, recyclerCanUse,
          tvAllPrice, tvCanNotUseNum, tvCanNotUsePrice, tvCanUseNum, tvCanUsePrice, tvGotoCart,
          tvGroup);
    }
    // For a missing recyclerCanUse the message reads "Missing required view with ID:
    // com.alnenex.lichi:id/recyclerCanUse"; the exception type is NullPointerException even though
    // no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
