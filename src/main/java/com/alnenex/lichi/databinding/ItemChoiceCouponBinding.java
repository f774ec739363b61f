/*
 * Wraps the item_choice_coupon layout in an object that gives typed access to its root
 * LinearLayout, one ImageView, the nested llCouponHead layout and five TextViews. Both inflate
 * overloads hand the new view to bind. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first id that has no matching view.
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

public final class ItemChoiceCouponBinding implements ViewBinding {
  /**
   * The root passed to bind; llContent refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Filled from the root itself rather than found by id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCouponHead;

  @NonNull
  public final TextView tvFullAmount;

  @NonNull
  public final TextView tvReductionAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseType;

  private ItemChoiceCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCouponHead,
      @NonNull TextView tvFullAmount, @NonNull TextView tvReductionAmount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUseType) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llContent = llContent;
    this.llCouponHead = llCouponHead;
    this.tvFullAmount = tvFullAmount;
    this.tvReductionAmount = tvReductionAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUseType = tvUseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is decided by the check below.
    View root = inflater.inflate(R.layout.item_choice_coupon, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceCouponBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id still set to the failed lookup.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root doubles as llContent, so the root must be a LinearLayout or a ClassCastException
      // occurs here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llCouponHead;
      LinearLayout llCouponHead = ViewBindings.findChildViewById(rootView, id);
      if (llCouponHead == null) {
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

      id = R.id.tvUseType;
      TextView tvUseType = ViewBindings.findChildViewById(rootView, id);
      if (tvUseType == null) {
        break missingId;
      }

      return new ItemChoiceCouponBinding((LinearLayout) rootView, ivCheck, llContent, llCouponHead,
          tvFullAmount, tvReductionAmount, tvTime, tvTitle, tvUseType);
    }
    // Example: if tvTime is missing, id is R.id.tvTime and the message ends with id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
