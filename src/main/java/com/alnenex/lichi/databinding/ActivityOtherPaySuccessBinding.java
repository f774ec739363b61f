/*
 * Gives typed access to the views of the other-pay-success layout, so callers can skip
 * findViewById and casts. Either inflate overload builds the view tree from the layout resource
 * and passes its root to bind. bind looks up each required child by id and fails on the first one
 * it cannot find. A finished instance only holds references: getRoot returns the LinearLayout that
 * bind received, and each public final field points at one child inside it. Callers then set text
 * or listeners on those fields directly.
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

public final class ActivityOtherPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the tree.
   */
  private ActivityOtherPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleView myTitleView, @NonNull TextView tvAccount, @NonNull TextView tvCode,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoHome, @NonNull TextView tvIntegral,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvSeeAll, @NonNull TextView tvSeeOrderDetails,
      @NonNull TextView tvWhere) {
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvCreateTime = tvCreateTime;
    this.tvGoHome = tvGoHome;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeOrderDetails = tvSeeOrderDetails;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped. Use the three-argument form when the view will live in
    // an existing container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root itself rather than
    // the parent. The parent, if given, still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_other_pay_success, parent, false);
    // Attaching happens by hand here, so passing true with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPaySuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the error message below uses it.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, and full success returns
    // from inside. The code after the block therefore runs only on failure.
    missingId: {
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
      // Lookups run in a fixed order and stop at the first miss. If both tvCode and tvName were
      // absent, id would still hold R.id.tvCode and only that view is reported.
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when
      // every child was found.
      return new ActivityOtherPaySuccessBinding((LinearLayout) rootView, myTitleView, tvAccount,
          tvCode, tvCreateTime, tvGoHome, tvIntegral, tvName, tvOrderNo, tvPayType, tvPrice,
          tvSeeAll, tvSeeOrderDetails, tvWhere);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry; a failed
    // last lookup gives a name ending in id/tvWhere.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
