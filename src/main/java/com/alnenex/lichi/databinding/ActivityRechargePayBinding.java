/*
 * Wraps the activity_recharge_pay layout, a LinearLayout root holding seven required child views
 * exposed as final fields. inflate builds the view tree and passes it to bind. bind finds each
 * child by id and throws a NullPointerException naming the first one it cannot find, and it
 * constructs the binding only when every lookup succeeds.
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

public final class ActivityRechargePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvPay;

  /**
   * Private so instances come only from bind, with every view already checked for null.
   */
  private ActivityRechargePayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWx,
      @NonNull ImageView ivZfb, @NonNull LinearLayout llBottom, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZfb, @NonNull MyTitleView myTitleView, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llBottom = llBottom;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.myTitleView = myTitleView;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent itself, so the returned binding always
   * wraps the layout root; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order listed, so when several are missing only the first one,
   * counting from ivWx, is named in the exception.
   */
  @NonNull
  public static ActivityRechargePayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ivZfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.llZfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other type fails here with
      // ClassCastException even though every child was found.
      return new ActivityRechargePayBinding((LinearLayout) rootView, ivWx, ivZfb, llBottom, llWx,
          llZfb, myTitleView, tvPay);
    }
    // Only reached through a break, so id holds the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
