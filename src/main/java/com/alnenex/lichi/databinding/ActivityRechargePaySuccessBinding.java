/*
 * Wraps the activity_recharge_pay_success layout, whose LinearLayout root contains a title view
 * and eight text views, each exposed as a final field. inflate creates the tree from the layout
 * resource, optionally attaches it to a parent, and delegates to bind. bind resolves every child
 * by id before calling the private constructor. If any lookup fails it throws a
 * NullPointerException naming the first missing id, so a binding either has all nine views or is
 * not created at all.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityRechargePaySuccessBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is set from bind's argument after that argument is
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayStatusContent;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeOrderDetails;

  /**
   * Private so only bind can create a binding, after it has confirmed that none of these views is
   * null.
   */
  private ActivityRechargePaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleView myTitleView, @NonNull TextView tvCreateTime, @NonNull TextView tvGoHome,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayStatusContent, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvSeeOrderDetails) {
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.tvCreateTime = tvCreateTime;
    this.tvGoHome = tvGoHome;
    this.tvOrderNo = tvOrderNo;
    this.tvPayStatus = tvPayStatus;
    this.tvPayStatusContent = tvPayStatusContent;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSeeOrderDetails = tvSeeOrderDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root stays detached until the caller places it.
   */
  @NonNull
  public static ActivityRechargePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the layout root as the returned view. When attaching, the
   * root is added to parent afterwards, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityRechargePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from myTitleView to tvSeeOrderDetails. The first null breaks out of the labelled
   * block with id still set, so only that view is reported even if later ones are missing too.
   */
  @NonNull
  public static ActivityRechargePaySuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvPayStatusContent;
      TextView tvPayStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusContent == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeeOrderDetails;
      TextView tvSeeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrderDetails == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView must itself be a LinearLayout or the
      // cast throws.
      return new ActivityRechargePaySuccessBinding((LinearLayout) rootView, myTitleView,
          tvCreateTime, tvGoHome, tvOrderNo, tvPayStatus, tvPayStatusContent, tvPayType, tvPrice,
          tvSeeOrderDetails);
    }
    // The resource name of the missing id lets the exception message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
