/*
 * Binds the item_home_center_full_image_coupon_one_line layout, whose LinearLayout root must hold
 * TextViews under the same three ids the coupon binding above uses. The inflate overloads inflate
 * that layout and pass the root to bind. bind resolves each id below the root and builds the
 * final, unchanging binding only when every lookup succeeds; otherwise it throws with the first
 * missing id.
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

public final class ItemHomeCenterFullImageCouponOneLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFullAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  private ItemHomeCenterFullImageCouponOneLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFullAmount, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.tvFullAmount = tvFullAmount;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCenterFullImageCouponOneLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCenterFullImageCouponOneLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null. With a parent, inflating
    // unattached first still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.item_home_center_full_image_coupon_one_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCenterFullImageCouponOneLineBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // findChildViewById searches the root's children and their descendants. A root that is not a
    // ViewGroup finds nothing, so the message names R.id.tvFullAmount, the first id tried.
    missingId: {
      id = R.id.tvFullAmount;
      TextView tvFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAmount == null) {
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

      // The LinearLayout cast runs only after all three children are found, so a missing child is
      // reported before a root of another type would fail here.
      return new ItemHomeCenterFullImageCouponOneLineBinding((LinearLayout) rootView, tvFullAmount,
          tvPrice, tvPriceUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
