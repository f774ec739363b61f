/*
 * Binds the common_layout_network_failed layout, a ConstraintLayout with one ImageView and one
 * TextView. inflate builds the tree, and bind looks up both children, returning the binding or
 * throwing with the name of the first id not found.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.comon_ui.R;

public final class CommonLayoutNetworkFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNetworkFailed;

  @NonNull
  public final TextView tvNetworkFailed;

  private CommonLayoutNetworkFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNetworkFailed, @NonNull TextView tvNetworkFailed) {
    this.rootView = rootView;
    this.ivNetworkFailed = ivNetworkFailed;
    this.tvNetworkFailed = tvNetworkFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNetworkFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNetworkFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added afterwards if attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_network_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNetworkFailedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // iv_network_failed is checked before tv_network_failed, so when both are absent the error
    // names iv_network_failed.
    missingId: {
      id = R.id.iv_network_failed;
      ImageView ivNetworkFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkFailed == null) {
        break missingId;
      }

      id = R.id.tv_network_failed;
      TextView tvNetworkFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFailed == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new CommonLayoutNetworkFailedBinding((ConstraintLayout) rootView, ivNetworkFailed,
          tvNetworkFailed);
    }
    // getResourceName turns that id into a package:id/name string, and the NullPointerException
    // carries it as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
