/*
 * Binds the common_layout_new_live_over layout, a ConstraintLayout with one ImageView and two
 * TextViews. inflate builds the tree, and bind looks up all three children, returning the binding
 * or throwing with the name of the first id not found.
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

public final class CommonLayoutNewLiveOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOver;

  @NonNull
  public final TextView tvLiveOver;

  @NonNull
  public final TextView tvLiveOverTip;

  private CommonLayoutNewLiveOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOver, @NonNull TextView tvLiveOver, @NonNull TextView tvLiveOverTip) {
    this.rootView = rootView;
    this.ivOver = ivOver;
    this.tvLiveOver = tvLiveOver;
    this.tvLiveOverTip = tvLiveOverTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNewLiveOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNewLiveOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added afterwards if attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_new_live_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNewLiveOverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Checks run in the order iv_over, tv_live_over, tv_live_over_tip, and the first missing one
    // stops the rest. A layout lacking tv_live_over is reported as tv_live_over even if
    // tv_live_over_tip is also absent.
    missingId: {
      id = R.id.iv_over;
      ImageView ivOver = ViewBindings.findChildViewById(rootView, id);
      if (ivOver == null) {
        break missingId;
      }

      id = R.id.tv_live_over;
      TextView tvLiveOver = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOver == null) {
        break missingId;
      }

      id = R.id.tv_live_over_tip;
      TextView tvLiveOverTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOverTip == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CommonLayoutNewLiveOverBinding((ConstraintLayout) rootView, ivOver, tvLiveOver,
          tvLiveOverTip);
    }
    // getResourceName turns that id into a package:id/name string, and the NullPointerException
    // carries it as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
