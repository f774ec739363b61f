/*
 * Wraps the item_choice_coupon_for_cart layout in an object holding its root RelativeLayout plus
 * two ImageViews, four LinearLayouts and seven TextViews. Unlike the plain coupon row, llContent
 * here is a real child found by id, not the root. Both inflate overloads delegate to bind, which
 * checks all thirteen ids in declaration order before building the object. If any id is missing,
 * bind throws a NullPointerException naming it, so a layout change that drops or renames a view
 * fails when the row is first bound.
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

public final class ItemChoiceCouponForCartBinding implements ViewBinding {
  /**
   * The root of this layout is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivChoice;

  /**
   * Looked up by id as a descendant, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCouponHead;

  @NonNull
  public final LinearLayout llUseAmountExplain;

  @NonNull
  public final LinearLayout llUseType;

  @NonNull
  public final TextView tvFullAmount;

  @NonNull
  public final TextView tvReductionAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseAmountExplain;

  @NonNull
  public final TextView tvUseType;

  /**
   * Private: bind is the only caller and passes only references it has already checked for null.
   */
  private ItemChoiceCouponForCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivChoice, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCouponHead, @NonNull LinearLayout llUseAmountExplain,
      @NonNull LinearLayout llUseType, @NonNull TextView tvFullAmount,
      @NonNull TextView tvReductionAmount, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvUseAmountExplain, @NonNull TextView tvUseType) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivChoice = ivChoice;
    this.llContent = llContent;
    this.llCouponHead = llCouponHead;
    this.llUseAmountExplain = llUseAmountExplain;
    this.llUseType = llUseType;
    this.tvFullAmount = tvFullAmount;
    this.tvReductionAmount = tvReductionAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUseAmountExplain = tvUseAmountExplain;
    this.tvUseType = tvUseType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceCouponForCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceCouponForCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater is never allowed to attach; the flag below
    // controls attachment.
    View root = inflater.inflate(R.layout.item_choice_coupon_for_cart, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceCouponForCartBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor call and reaches the throw; id then holds the lookup that
    // failed.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivChoice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      // A lookup, not a cast of the root as in ItemChoiceCouponBinding, because the root here is a
      // RelativeLayout.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCouponHead;
      LinearLayout llCouponHead = ViewBindings.findChildViewById(rootView, id);
      if (llCouponHead == null) {
        break missingId;
      }

      id = R.id.llUseAmountExplain;
      LinearLayout llUseAmountExplain = ViewBindings.findChildViewById(rootView, id);
      if (llUseAmountExplain == null) {
        break missingId;
      }

      id = R.id.llUseType;
      LinearLayout llUseType = ViewBindings.findChildViewById(rootView, id);
      if (llUseType == null) {
        break missingId;
      }

      id = R.id.tvFullAmount;
      TextView tvFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAmount == null) {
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

      id = R.id.tvUseAmountExplain;
      TextView tvUseAmountExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAmountExplain == null) {
        break missingId;
      }

      id = R.id.tvUseType;
      TextView tvUseType = ViewBindings.findChildViewById(rootView, id);
      if (tvUseType == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root of another type throws
      // ClassCastException at this point.
      return new ItemChoiceCouponForCartBinding((RelativeLayout) rootView, ivCheck, ivChoice,
          llContent, llCouponHead, llUseAmountExplain, llUseType, tvFullAmount, tvReductionAmount,
          tvTime, tvTitle, tvUnit, tvUseAmountExplain, tvUseType);
    }
    // Example: if llUseType is absent, the five lookups before it pass, id equals R.id.llUseType,
    // and the message ends with id/llUseType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
