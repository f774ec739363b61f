/*
 * Wraps the row layout item_after_return so callers reach its image and five text views through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. Bind resolves every child by id in a fixed order and fails fast with the
 * resource name of the first one it cannot find. The binding keeps no state beyond final
 * references set once in the private constructor, so each instance stays tied to a single inflated
 * root.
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

import com.alnenex.lichi.R;

public final class ItemAfterReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgPath;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProSku;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRequestNum;

  @NonNull
  public final TextView tvSubTitle;

  private ItemAfterReturnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImgPath,
      @NonNull TextView tvPrice, @NonNull TextView tvProSku, @NonNull TextView tvProductName,
      @NonNull TextView tvRequestNum, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivImgPath = ivImgPath;
    this.tvPrice = tvPrice;
    this.tvProSku = tvProSku;
    this.tvProductName = tvProductName;
    this.tvRequestNum = tvRequestNum;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params suited to
    // that parent, while the add itself is left to the next step. A null parent only works when
    // attachToParent is false, since the add would otherwise be called on null.
    View root = inflater.inflate(R.layout.item_after_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterReturnBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivImgPath;
      ImageView ivImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPath == null) {
        break missingId;
      }

      // The resource id is tv_Price while the field is tvPrice, so the layout must keep this exact
      // id or the lookup returns null and bind throws.
      id = R.id.tv_Price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ItemAfterReturnBinding((LinearLayout) rootView, ivImgPath, tvPrice, tvProSku,
          tvProductName, tvRequestNum, tvSubTitle);
    }
    // getResourceName gives the full package:type/entry form. For example, if tvSubTitle is absent
    // after five successful lookups, the message ends in id/tvSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
