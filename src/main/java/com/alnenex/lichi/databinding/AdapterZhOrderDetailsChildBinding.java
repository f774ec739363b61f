/*
 * Wraps the views of the adapter_zh_order_details_child layout in typed final fields, so callers
 * reach its image, container and text views without repeated ID lookups. A caller either inflates
 * the layout through one of the inflate overloads, both of which end in bind, or passes an already
 * inflated root straight to bind. bind resolves each required view in a fixed order and builds an
 * instance only when all are found. The first absent ID aborts with a NullPointerException that
 * names it. The root view is reachable twice, through getRoot and through llContent.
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

public final class AdapterZhOrderDetailsChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImgPath;

  /**
   * Holds the same ConstraintLayout object as rootView rather than a child of it, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private AdapterZhOrderDetailsChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImgPath, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llImage, @NonNull TextView tvCode, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivImgPath = ivImgPath;
    this.llContent = llContent;
    this.llImage = llImage;
    this.tvCode = tvCode;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterZhOrderDetailsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterZhOrderDetailsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout's root params are resolved against it. The false flag
    // stops the inflater from attaching the view, and the add below does that instead. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_zh_order_details_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterZhOrderDetailsChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so when a break leaves this block, id still
    // names the view that was not found. Steps run in field order and only the first missing view
    // is reported.
    missingId: {
      id = R.id.ivImgPath;
      ImageView ivImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPath == null) {
        break missingId;
      }

      // The root itself fills the llContent role and is taken by a cast, not a child lookup. A
      // root that is not a ConstraintLayout fails here with ClassCastException before the
      // remaining lookups run.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new AdapterZhOrderDetailsChildBinding((ConstraintLayout) rootView, ivImgPath,
          llContent, llImage, tvCode, tvNum, tvPrice, tvProductName);
    }
    // Reached only through a break. getResourceName turns the numeric ID held in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
