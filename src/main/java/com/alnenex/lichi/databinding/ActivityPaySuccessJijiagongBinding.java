/*
 * Binds the Jijiagong pay-success layout: a success image, an llPayType container, a title bar and
 * text views. inflate turns the layout resource into a tree, attaches it only on request, and
 * passes the root to bind. bind resolves nine required children in fixed order and throws naming
 * the first one it cannot find. Otherwise it returns an instance whose final fields point at those
 * views and whose getRoot is the bound LinearLayout.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityPaySuccessJijiagongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeOrderDetails;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private ActivityPaySuccessJijiagongBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout llPayType,
      @NonNull MyTitleView myTitleView, @NonNull TextView tvContent, @NonNull TextView tvGoHome,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvSeeOrderDetails) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.llPayType = llPayType;
    this.myTitleView = myTitleView;
    this.tvContent = tvContent;
    this.tvGoHome = tvGoHome;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSeeOrderDetails = tvSeeOrderDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessJijiagongBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent: root layout params from XML are not applied until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessJijiagongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_pay_success_jijiagong, parent, false);
    // Manual attach; a null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessJijiagongBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so the failure path can name the missing view.
    int id;
    // Any failed lookup breaks straight to the throw after this block; the return inside runs only
    // when all lookups pass.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      // The assignment casts the lookup result to LinearLayout, so a view of another type under
      // this id throws ClassCastException instead of the missing-view error.
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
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

      id = R.id.tvSeeOrderDetails;
      TextView tvSeeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrderDetails == null) {
        break missingId;
      }

      // Every child has been found by now; the root cast still requires the top view to be a
      // LinearLayout.
      return new ActivityPaySuccessJijiagongBinding((LinearLayout) rootView, ivSuccess, llPayType,
          myTitleView, tvContent, tvGoHome, tvPayStatus, tvPayType, tvPrice, tvSeeOrderDetails);
    }
    // Reached only via a break, so id holds one missing view, e.g. R.id.tvPrice if that was the
    // first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
