/*
 * Gives typed access to the views of the activity_new_pay_success layout, whose root is a
 * LinearLayout. The three-argument inflate builds the view tree and passes its root to bind, and
 * the one-argument inflate forwards to it with no parent. bind looks up thirteen child views by ID
 * and throws if any is absent. Otherwise it hands them, with the root, to the private constructor.
 * The final fields then stay tied to that one view tree for the life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityNewPaySuccessBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot; it is the very object bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSeeOrderDetails;

  @NonNull
  public final TextView tvXunjia;

  /**
   * Private, so a binding is built only by bind after every lookup has returned a non-null view;
   * the constructor stores the references without checking them again.
   */
  private ActivityNewPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImage, @NonNull CardView cardBanner, @NonNull ImageView ivSuccess,
      @NonNull LinearLayout llIntegral, @NonNull MyTitleView myTitleView, @NonNull TextView tvGoHome,
      @NonNull TextView tvIntegral, @NonNull TextView tvPayStatus, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvSeeAll, @NonNull TextView tvSeeOrderDetails,
      @NonNull TextView tvXunjia) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.cardBanner = cardBanner;
    this.ivSuccess = ivSuccess;
    this.llIntegral = llIntegral;
    this.myTitleView = myTitleView;
    this.tvGoHome = tvGoHome;
    this.tvIntegral = tvIntegral;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeOrderDetails = tvSeeOrderDetails;
    this.tvXunjia = tvXunjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root with no new lookup, so repeated calls give the same LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityNewPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot false makes
    // inflate return the inflated root rather than parent, and bind needs that root; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_new_pay_success, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPaySuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so any break leaves id naming the view just found
    // missing; control reaches the return only when all thirteen lookups succeed.
    missingId: {
      id = R.id.bannerImage;
      // The result type is inferred from the variable, so a view with this ID but of a different
      // class fails with ClassCastException here rather than at the null check.
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.cardBanner;
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.llIntegral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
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

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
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

      id = R.id.tvXunjia;
      TextView tvXunjia = ViewBindings.findChildViewById(rootView, id);
      if (tvXunjia == null) {
        break missingId;
      }

      return new ActivityNewPaySuccessBinding((LinearLayout) rootView, bannerImage, cardBanner,
          ivSuccess, llIntegral, myTitleView, tvGoHome, tvIntegral, tvPayStatus, tvPayType, tvPrice,
          tvSeeAll, tvSeeOrderDetails, tvXunjia);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, if tvPrice and tvSeeAll are both absent, the block breaks at tvPrice first, so only
    // tvPrice is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
