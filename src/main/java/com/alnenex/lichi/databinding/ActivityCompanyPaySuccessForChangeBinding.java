/*
 * Binds the views of the activity_company_pay_success_for_change layout: a title bar, a code
 * container and seven text views, all reached through findChildViewById on the inflated tree. The
 * inflate overloads create the tree and hand it to bind. bind checks each id in turn and either
 * builds the binding or throws, naming the first view it could not find. The instance keeps no
 * other state, so it can be rebuilt from the same root at any time by calling bind again.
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

public final class ActivityCompanyPaySuccessForChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopyAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWhere;

  private ActivityCompanyPaySuccessForChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCode, @NonNull MyTitleView myTitleView, @NonNull TextView tvAccount,
      @NonNull TextView tvCode, @NonNull TextView tvCopyAll, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTips, @NonNull TextView tvWhere) {
    this.rootView = rootView;
    this.llCode = llCode;
    this.myTitleView = myTitleView;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvCopyAll = tvCopyAll;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyPaySuccessForChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without attaching, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyPaySuccessForChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs.
    // Attaching is done explicitly below, and a null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_company_pay_success_for_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyPaySuccessForChangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; later views are not checked. For
    // example, a layout missing both tvCode and tvWhere reports only tvCode.
    missingId: {
      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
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

      id = R.id.tvCopyAll;
      TextView tvCopyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAll == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvWhere;
      TextView tvWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvWhere == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the type getRoot
      // returns.
      return new ActivityCompanyPaySuccessForChangeBinding((LinearLayout) rootView, llCode,
          myTitleView, tvAccount, tvCode, tvCopyAll, tvName, tvPrice, tvTips, tvWhere);
    }
    // id still holds the value assigned just before the failed lookup, so the exception names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
