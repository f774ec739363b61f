/*
 * Binds activity_maintenance_pay_success: a LinearLayout root and sixteen required child views,
 * namely one ImageView, two LinearLayouts, a MyTitleView and twelve TextViews. Callers get an
 * instance from either inflate overload, or by passing an already inflated view to bind. Every
 * route ends in bind, which must find all sixteen views before the private constructor runs. The
 * fields are final and set only at construction, so a binding keeps referring to the views of the
 * one layout instance it was built from.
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

public final class ActivityMaintenancePaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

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
  public final TextView tvWhere;

  @NonNull
  public final TextView tvYushou;

  /**
   * Arguments are positional and bind passes them in field-declaration order. Adding a view means
   * changing the field, this parameter list and the constructor call in bind together.
   */
  private ActivityMaintenancePaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llIntegral, @NonNull MyTitleView myTitleView,
      @NonNull TextView tvAccount, @NonNull TextView tvCode, @NonNull TextView tvGoHome,
      @NonNull TextView tvIntegral, @NonNull TextView tvName, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvSeeAll,
      @NonNull TextView tvSeeOrderDetails, @NonNull TextView tvWhere, @NonNull TextView tvYushou) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.llCompany = llCompany;
    this.llIntegral = llIntegral;
    this.myTitleView = myTitleView;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvGoHome = tvGoHome;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeOrderDetails = tvSeeOrderDetails;
    this.tvWhere = tvWhere;
    this.tvYushou = tvYushou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenancePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container. Use the
    // three-argument overload when the view is meant to sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenancePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root, not the parent, as the returned view, while the
    // parent can still supply layout params. The attach step follows separately.
    View root = inflater.inflate(R.layout.activity_maintenance_pay_success, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenancePaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below. Control
    // cannot fall off its end, because the block's last statement returns.
    missingId: {
      // This lookup uses the id iv_success, while the field is named ivSuccess. Every other id
      // matches its field name.
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, if both tvAccount and tvPrice are missing, id stops at
      // R.id.tvAccount.
      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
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

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tvWhere;
      TextView tvWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvWhere == null) {
        break missingId;
      }

      id = R.id.tvYushou;
      TextView tvYushou = ViewBindings.findChildViewById(rootView, id);
      if (tvYushou == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other root type throws ClassCastException here
      // even though all sixteen children were found.
      return new ActivityMaintenancePaySuccessBinding((LinearLayout) rootView, ivSuccess,
          llCompany, llIntegral, myTitleView, tvAccount, tvCode, tvGoHome, tvIntegral, tvName,
          tvPayStatus, tvPayType, tvPrice, tvSeeAll, tvSeeOrderDetails, tvWhere, tvYushou);
    }
    // For example, if tvPrice alone is missing, the break there leaves id equal to R.id.tvPrice.
    // The message becomes "Missing required view with ID: " followed by a name of the form
    // package:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
