/*
 * Binds the item_after_order_child layout: a LinearLayout root with one required ImageView,
 * ivImgPath. inflate loads the layout and passes the root to bind, which wraps it with that view
 * or throws naming R.id.ivImgPath.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemAfterOrderChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgPath;

  private ItemAfterOrderChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImgPath) {
    this.rootView = rootView;
    this.ivImgPath = ivImgPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so inflate returns the root itself for bind. parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_after_order_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterOrderChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImgPath;
      ImageView ivImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPath == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAfterOrderChildBinding((LinearLayout) rootView, ivImgPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
