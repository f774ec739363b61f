/*
 * Binds the pay-success layout: a title bar, an llIntegral container and a set of text views, all
 * held as public final fields. inflate creates the tree from the layout resource, optionally adds
 * it to a parent, and delegates to bind. bind resolves the twelve children in one fixed sequence.
 * It returns a fully populated instance or throws naming the first missing id, so no partially
 * bound object is ever produced.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvIntegral;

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
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSeeOrderDetails;

  /**
   * Reachable only through bind, which guarantees that none of these arguments is null.
   */
  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIntegral, @NonNull MyTitleView myTitleView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoHome, @NonNull TextView tvIntegral,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayStatusContent, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvSeeAll, @NonNull TextView tvSeeOrderDetails) {
    this.rootView = rootView;
    this.llIntegral = llIntegral;
    this.myTitleView = myTitleView;
    this.tvCreateTime = tvCreateTime;
    this.tvGoHome = tvGoHome;
    this.tvIntegral = tvIntegral;
    this.tvOrderNo = tvOrderNo;
    this.tvPayStatus = tvPayStatus;
    this.tvPayStatusContent = tvPayStatusContent;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeOrderDetails = tvSeeOrderDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is always the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // A null parent with attachToParent true throws at addView, after the tree is already
    // inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so that the code after the labelled block knows which view was
    // absent.
    int id;
    missingId: {
      id = R.id.llIntegral;
      // The generic lookup result is cast to the declared type on assignment. A view with this id
      // but of another class throws ClassCastException here, not the missing-view error.
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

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

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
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

      // Example of the stop-at-first-miss rule: if tvPayStatus is present but tvPayStatusContent
      // is not, id is R.id.tvPayStatusContent when the break fires, and later ids go unchecked.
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

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSeeOrderDetails;
      TextView tvSeeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrderDetails == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, llIntegral, myTitleView,
          tvCreateTime, tvGoHome, tvIntegral, tvOrderNo, tvPayStatus, tvPayStatusContent, tvPayType,
          tvPrice, tvSeeAll, tvSeeOrderDetails);
    }
    // Reached only through a break, so id names exactly one missing view and the message reports
    // only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
