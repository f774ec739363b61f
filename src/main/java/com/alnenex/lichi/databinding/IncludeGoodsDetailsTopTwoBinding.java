/*
 * Binds the include_goods_details_top_two layout to a RelativeLayout root and twelve children: two
 * ImageViews, three LinearLayouts, three TextViews and four plain Views. The Detail, Goods and Tj
 * suffixes each appear on one LinearLayout, one TextView and one View, giving callers three
 * parallel sets of references. The two inflate methods create the tree and hand it to bind. bind
 * resolves every child by id in a fixed order and either builds the binding or throws for the
 * first one missing. No state exists beyond the final references set once in the constructor.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class IncludeGoodsDetailsTopTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackBlack;

  @NonNull
  public final ImageView ivShareBlack;

  @NonNull
  public final LinearLayout llTitleDetail;

  @NonNull
  public final LinearLayout llTitleGoods;

  @NonNull
  public final LinearLayout llTitleTj;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleGoods;

  @NonNull
  public final TextView tvTitleTj;

  @NonNull
  public final View vToolbarSmallMask;

  @NonNull
  public final View viewTitleDetail;

  @NonNull
  public final View viewTitleGoods;

  @NonNull
  public final View viewTitleTj;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, so a
   * swap would still compile but would wire fields to the wrong views.
   */
  private IncludeGoodsDetailsTopTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackBlack, @NonNull ImageView ivShareBlack,
      @NonNull LinearLayout llTitleDetail, @NonNull LinearLayout llTitleGoods,
      @NonNull LinearLayout llTitleTj, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTitleGoods, @NonNull TextView tvTitleTj, @NonNull View vToolbarSmallMask,
      @NonNull View viewTitleDetail, @NonNull View viewTitleGoods, @NonNull View viewTitleTj) {
    this.rootView = rootView;
    this.ivBackBlack = ivBackBlack;
    this.ivShareBlack = ivShareBlack;
    this.llTitleDetail = llTitleDetail;
    this.llTitleGoods = llTitleGoods;
    this.llTitleTj = llTitleTj;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleGoods = tvTitleGoods;
    this.tvTitleTj = tvTitleTj;
    this.vToolbarSmallMask = vToolbarSmallMask;
    this.viewTitleDetail = viewTitleDetail;
    this.viewTitleGoods = viewTitleGoods;
    this.viewTitleTj = viewTitleTj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsDetailsTopTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root carries no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsDetailsTopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root rather than the parent. The
    // parent is still used for layout params, and addView attaches the root afterwards if asked.
    View root = inflater.inflate(R.layout.include_goods_details_top_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsDetailsTopTwoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each step assigns id before looking up the view, so on failure id names that exact view.
      // The twelve checks run in a fixed order, and the earliest missing view is the one reported.
      id = R.id.ivBackBlack;
      ImageView ivBackBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBlack == null) {
        break missingId;
      }

      id = R.id.ivShareBlack;
      ImageView ivShareBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBlack == null) {
        break missingId;
      }

      id = R.id.llTitleDetail;
      LinearLayout llTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTitleDetail == null) {
        break missingId;
      }

      id = R.id.llTitleGoods;
      LinearLayout llTitleGoods = ViewBindings.findChildViewById(rootView, id);
      if (llTitleGoods == null) {
        break missingId;
      }

      id = R.id.llTitleTj;
      LinearLayout llTitleTj = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTj == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleGoods;
      TextView tvTitleGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoods == null) {
        break missingId;
      }

      id = R.id.tvTitleTj;
      TextView tvTitleTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTj == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is camel case; the two must be kept in step
      // separately.
      id = R.id.v_toolbar_small_mask;
      View vToolbarSmallMask = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarSmallMask == null) {
        break missingId;
      }

      id = R.id.viewTitleDetail;
      View viewTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDetail == null) {
        break missingId;
      }

      id = R.id.viewTitleGoods;
      View viewTitleGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleGoods == null) {
        break missingId;
      }

      id = R.id.viewTitleTj;
      View viewTitleTj = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTj == null) {
        break missingId;
      }

      // Only reached once all twelve lookups are non-null. The cast additionally requires the
      // layout's root to be a RelativeLayout, or ClassCastException is thrown.
      return new IncludeGoodsDetailsTopTwoBinding((RelativeLayout) rootView, ivBackBlack, ivShareBlack,
          llTitleDetail, llTitleGoods, llTitleTj, tvTitleDetail, tvTitleGoods, tvTitleTj,
          vToolbarSmallMask, viewTitleDetail, viewTitleGoods, viewTitleTj);
    }
    // Example: if viewTitleGoods and viewTitleTj are both missing, the break at viewTitleGoods
    // comes first. The message therefore names only viewTitleGoods, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
