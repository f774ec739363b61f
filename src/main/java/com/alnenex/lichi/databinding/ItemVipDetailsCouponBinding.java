/*
 * Wraps the item_vip_details_coupon layout, a ConstraintLayout holding a coupon's status image,
 * tips icon, title, content and price text. Callers either inflate it, optionally into a parent,
 * or bind an existing tree. In both cases bind checks all five children in the order the fields
 * are declared and returns a binding only if every one is found.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemVipDetailsCouponBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without a cast. The cast in bind requires the
   * inflated layout to have that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCouponStatus;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemVipDetailsCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCouponStatus, @NonNull ImageView ivTips, @NonNull TextView tvContent,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCouponStatus = ivCouponStatus;
    this.ivTips = ivTips;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDetailsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root. Its XML layout_width
    // and layout_height therefore take effect only once a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDetailsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_details_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDetailsCouponBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Across five lookups, the id left in place when the block breaks identifies the first missing
    // view. For instance, if ivTips and tvPrice were both absent, only ivTips would be reported.
    missingId: {
      id = R.id.ivCouponStatus;
      ImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVipDetailsCouponBinding((ConstraintLayout) rootView, ivCouponStatus, ivTips,
          tvContent, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
