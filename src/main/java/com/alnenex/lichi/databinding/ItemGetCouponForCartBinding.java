/*
 * Wraps the item_get_coupon_for_cart layout with the same view set as the coupon item except the
 * check image: ten public view fields, where llContent is the root LinearLayout itself. Both
 * inflate overloads end in bind. bind casts the root, resolves nine children in order, and then
 * either constructs the holder or throws, naming the first missing id.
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

public final class ItemGetCouponForCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an alias of the root, not a separate child, so getRoot and this field return one
   * object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCouponHead;

  @NonNull
  public final LinearLayout llUseType;

  @NonNull
  public final TextView tvFullAmount;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGoUse;

  @NonNull
  public final TextView tvReductionAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseType;

  /**
   * Called only from bind, after all nine lookups succeed.
   */
  private ItemGetCouponForCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCouponHead,
      @NonNull LinearLayout llUseType, @NonNull TextView tvFullAmount, @NonNull TextView tvGet,
      @NonNull TextView tvGoUse, @NonNull TextView tvReductionAmount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUseType) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llCouponHead = llCouponHead;
    this.llUseType = llUseType;
    this.tvFullAmount = tvFullAmount;
    this.tvGet = tvGet;
    this.tvGoUse = tvGoUse;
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
  public static ItemGetCouponForCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCouponForCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The addView below runs only when attachToParent is true, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_get_coupon_for_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCouponForCartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the exception below reports.
    int id;
    // Lookups stop at the first null. With llCouponHead and llUseType present but tvFullAmount
    // missing, the message names tvFullAmount, and tvGet onward are skipped.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child id is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llCouponHead;
      LinearLayout llCouponHead = ViewBindings.findChildViewById(rootView, id);
      if (llCouponHead == null) {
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

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvGoUse;
      TextView tvGoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUse == null) {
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

      // The root is cast again here for the rootView field, and it is the same object already
      // stored as llContent.
      return new ItemGetCouponForCartBinding((LinearLayout) rootView, llContent, llCouponHead,
          llUseType, tvFullAmount, tvGet, tvGoUse, tvReductionAmount, tvTime, tvTitle, tvUseType);
    }
    // Builds the message from the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
