/*
 * Wraps the item_choice_coupon_for_order layout in an object holding its root LinearLayout, one
 * ImageView, three nested LinearLayouts and eight TextViews. Each inflate overload hands the
 * inflated view to bind. bind looks up the twelve ids one at a time and returns only if every one
 * is found. At the first gap it throws a NullPointerException naming that id. llContent is a child
 * found by id, so it is a different object from the root.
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

public final class ItemChoiceCouponForOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not the same object as llContent, which bind finds by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final LinearLayout llCanNotUseTips;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llUseType;

  @NonNull
  public final TextView tvCanNotUseTips;

  @NonNull
  public final TextView tvFullAmount;

  @NonNull
  public final TextView tvGotoDetails;

  @NonNull
  public final TextView tvReductionAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseType;

  /**
   * Only bind calls this, after confirming each reference is non-null.
   */
  private ItemChoiceCouponForOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoice, @NonNull LinearLayout llCanNotUseTips,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llUseType,
      @NonNull TextView tvCanNotUseTips, @NonNull TextView tvFullAmount,
      @NonNull TextView tvGotoDetails, @NonNull TextView tvReductionAmount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvUseType) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.llCanNotUseTips = llCanNotUseTips;
    this.llContent = llContent;
    this.llUseType = llUseType;
    this.tvCanNotUseTips = tvCanNotUseTips;
    this.tvFullAmount = tvFullAmount;
    this.tvGotoDetails = tvGotoDetails;
    this.tvReductionAmount = tvReductionAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUseType = tvUseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceCouponForOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the view is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceCouponForOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the flag check below decides whether the view is added to
    // parent.
    View root = inflater.inflate(R.layout.item_choice_coupon_for_order, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceCouponForOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that was not found.
    int id;
    // A break leaves the block early and reaches the throw; success returns from within.
    missingId: {
      id = R.id.ivChoice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.llCanNotUseTips;
      LinearLayout llCanNotUseTips = ViewBindings.findChildViewById(rootView, id);
      if (llCanNotUseTips == null) {
        break missingId;
      }

      // Found by id here, unlike the coupon row where llContent is the root itself.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llUseType;
      LinearLayout llUseType = ViewBindings.findChildViewById(rootView, id);
      if (llUseType == null) {
        break missingId;
      }

      id = R.id.tvCanNotUseTips;
      TextView tvCanNotUseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCanNotUseTips == null) {
        break missingId;
      }

      id = R.id.tvFullAmount;
      TextView tvFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAmount == null) {
        break missingId;
      }

      id = R.id.tvGotoDetails;
      TextView tvGotoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoDetails == null) {
        break missingId;
      }

      id = R.id.tvReductionAmount;
      TextView tvReductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReductionAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUseType;
      TextView tvUseType = ViewBindings.findChildViewById(rootView, id);
      if (tvUseType == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded.
      return new ItemChoiceCouponForOrderBinding((LinearLayout) rootView, ivChoice,
          llCanNotUseTips, llContent, llUseType, tvCanNotUseTips, tvFullAmount, tvGotoDetails,
          tvReductionAmount, tvTime, tvTitle, tvUnit, tvUseType);
    }
    // Example: if tvGotoDetails is missing, six lookups pass, id equals R.id.tvGotoDetails, and
    // the message ends with id/tvGotoDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
