/*
 * Binds a list row whose LinearLayout root holds one ImageView and five TextViews. The inflate
 * methods create the row layout and pass its root to bind. bind finds each child by id in order
 * and returns the holder, or throws with the resource name of the first id it cannot find. Callers
 * then fill the views through the public fields.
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

public final class ItemOrderDetailsAddressMoreRouterBinding implements ViewBinding {
  /**
   * The row's root view, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYunshu;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPackageNum;

  @NonNull
  public final TextView tvYunshuContent;

  @NonNull
  public final TextView tvYunshuStatus;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ItemOrderDetailsAddressMoreRouterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivYunshu, @NonNull TextView tvCompanyName, @NonNull TextView tvCopy,
      @NonNull TextView tvPackageNum, @NonNull TextView tvYunshuContent,
      @NonNull TextView tvYunshuStatus) {
    this.rootView = rootView;
    this.ivYunshu = ivYunshu;
    this.tvCompanyName = tvCompanyName;
    this.tvCopy = tvCopy;
    this.tvPackageNum = tvPackageNum;
    this.tvYunshuContent = tvYunshuContent;
    this.tvYunshuStatus = tvYunshuStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsAddressMoreRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets matching layout params, and adds it to parent only
   * when attachToParent is true.
   */
  @NonNull
  public static ItemOrderDetailsAddressMoreRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_address_more_router, parent, false);
    // Because attaching is a separate addView call, parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsAddressMoreRouterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path. Order matters: if both
    // ivYunshu and tvCopy were absent, only ivYunshu would be reported.
    missingId: {
      id = R.id.ivYunshu;
      ImageView ivYunshu = ViewBindings.findChildViewById(rootView, id);
      if (ivYunshu == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvPackageNum;
      TextView tvPackageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNum == null) {
        break missingId;
      }

      id = R.id.tvYunshuContent;
      TextView tvYunshuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYunshuContent == null) {
        break missingId;
      }

      id = R.id.tvYunshuStatus;
      TextView tvYunshuStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvYunshuStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new ItemOrderDetailsAddressMoreRouterBinding((LinearLayout) rootView, ivYunshu,
          tvCompanyName, tvCopy, tvPackageNum, tvYunshuContent, tvYunshuStatus);
    }
    // Converts the failing id into its package:type/entry resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
