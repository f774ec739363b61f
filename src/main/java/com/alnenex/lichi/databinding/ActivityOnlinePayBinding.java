/*
 * Gives typed access to the views of the activity_online_pay layout, whose root must be a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind, which fetches
 * eleven children by ID. bind either throws on the first absent one or builds the binding through
 * the private constructor. Once built, every field holds a non-null reference to a view in that
 * tree.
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

public final class ActivityOnlinePayBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned as-is by getRoot and never looked up again.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalGoods;

  /**
   * Receives views that bind has already checked for null, in the same order as the lookups there.
   */
  private ActivityOnlinePayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWx,
      @NonNull ImageView ivZfb, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTips,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb, @NonNull MyTitleView myTitleView,
      @NonNull TextView tvCity, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvTotalGoods) {
    this.rootView = rootView;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llBottom = llBottom;
    this.llTips = llTips;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.myTitleView = myTitleView;
    this.tvCity = tvCity;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTotalGoods = tvTotalGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToParent false, leaving the new
    // tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params are generated for the root; attachToRoot false keeps
    // the returned value the inflated root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_online_pay, parent, false);
    // Callers asking to attach must pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlinePayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it on the view that
    // was missing; eleven successes in a row are needed to reach the return.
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

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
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

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalGoods;
      TextView tvTotalGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoods == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree whose root is another view type throws
      // ClassCastException even when every child is present.
      return new ActivityOnlinePayBinding((LinearLayout) rootView, ivWx, ivZfb, llBottom, llTips,
          llWx, llZfb, myTitleView, tvCity, tvPay, tvPrice, tvTotalGoods);
    }
    // For example, a tree lacking only llTips passes the ivWx, ivZfb and llBottom checks and
    // breaks at llTips, so the message carries the resource name of R.id.llTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
