/*
 * Binds the item_after_order_details layout: a LinearLayout root with eight required children (a
 * ConstraintLayout, an ImageView and six TextViews). inflate passes the loaded root to bind, which
 * looks each id up in field order. It builds the binding only if all eight resolve; otherwise it
 * throws with the first absent id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemAfterOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsTitle;

  @NonNull
  public final ImageView ivImgPath;

  @NonNull
  public final TextView tvNamTag;

  @NonNull
  public final TextView tvProSku;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRequestNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTuihuo;

  /**
   * Private, so every instance comes from bind with all eight views already found. Argument order
   * must match bind's call, since six parameters share the TextView type.
   */
  private ItemAfterOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoodsTitle, @NonNull ImageView ivImgPath,
      @NonNull TextView tvNamTag, @NonNull TextView tvProSku, @NonNull TextView tvProductName,
      @NonNull TextView tvRequestNum, @NonNull TextView tvSubTitle, @NonNull TextView tvTuihuo) {
    this.rootView = rootView;
    this.clGoodsTitle = clGoodsTitle;
    this.ivImgPath = ivImgPath;
    this.tvNamTag = tvNamTag;
    this.tvProSku = tvProSku;
    this.tvProductName = tvProductName;
    this.tvRequestNum = tvRequestNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTuihuo = tvTuihuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind, while parent, if non-null, still
    // sets its layout params.
    View root = inflater.inflate(R.layout.item_after_order_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterOrderDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name the one that failed.
    int id;
    missingId: {
      id = R.id.clGoodsTitle;
      ConstraintLayout clGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsTitle == null) {
        break missingId;
      }

      id = R.id.ivImgPath;
      ImageView ivImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPath == null) {
        break missingId;
      }

      id = R.id.tvNamTag;
      TextView tvNamTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNamTag == null) {
        break missingId;
      }

      id = R.id.tvProSku;
      TextView tvProSku = ViewBindings.findChildViewById(rootView, id);
      if (tvProSku == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRequestNum;
      TextView tvRequestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNum == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Looked up by R.id.tv_tuihuo, whose spelling differs from the field name tvTuihuo.
      id = R.id.tv_tuihuo;
      TextView tvTuihuo = ViewBindings.findChildViewById(rootView, id);
      if (tvTuihuo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other type throws ClassCastException here.
      return new ItemAfterOrderDetailsBinding((LinearLayout) rootView, clGoodsTitle, ivImgPath,
          tvNamTag, tvProSku, tvProductName, tvRequestNum, tvSubTitle, tvTuihuo);
    }
    // Example: if clGoodsTitle exists but ivImgPath does not, id is R.id.ivImgPath here. The
    // message names ivImgPath even if later views are also absent, since the lookups stop at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
