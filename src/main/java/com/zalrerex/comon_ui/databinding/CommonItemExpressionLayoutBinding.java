/*
 * Wraps an inflated expression-item layout whose LinearLayout root holds one required ImageView,
 * and gives typed access to both. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up the image by ID and either builds the wrapper or throws when the image is
 * absent.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.comon_ui.R;

public final class CommonItemExpressionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpressionView;

  private CommonItemExpressionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpressionView) {
    this.rootView = rootView;
    this.ivExpressionView = ivExpressionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, and the
    // view is added by hand only on request. parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.common_item_expression_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemExpressionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of the block leaves
    // the failing ID there for the error message.
    missingId: {
      id = R.id.iv_expression_view;
      ImageView ivExpressionView = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressionView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new CommonItemExpressionLayoutBinding((LinearLayout) rootView, ivExpressionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
