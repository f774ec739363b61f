/*
 * Binds a coupon list item whose LinearLayout root holds three TextViews. The inflate methods
 * create the layout and pass its root to bind. bind looks up each child by id and builds the
 * holder, or throws with the resource name of the first id it cannot find. The holder only keeps
 * the views for the caller to fill in.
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

public final class ItemNotClaimedCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFullAmount;

  @NonNull
  public final TextView tvReductionAmount;

  @NonNull
  public final TextView tvTitle;

  private ItemNotClaimedCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFullAmount, @NonNull TextView tvReductionAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvFullAmount = tvFullAmount;
    this.tvReductionAmount = tvReductionAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotClaimedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotClaimedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching happens separately, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_not_claimed_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotClaimedCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the failed lookup.
    missingId: {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new ItemNotClaimedCouponBinding((LinearLayout) rootView, tvFullAmount,
          tvReductionAmount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
