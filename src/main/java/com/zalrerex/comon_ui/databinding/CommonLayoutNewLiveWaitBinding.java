/*
 * Binds the common_layout_new_live_wait layout, a ConstraintLayout with one ImageView and two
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

public final class CommonLayoutNewLiveWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWait;

  @NonNull
  public final TextView tvLiveWait;

  @NonNull
  public final TextView tvLiveWaitTime;

  private CommonLayoutNewLiveWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWait, @NonNull TextView tvLiveWait, @NonNull TextView tvLiveWaitTime) {
    this.rootView = rootView;
    this.ivWait = ivWait;
    this.tvLiveWait = tvLiveWait;
    this.tvLiveWaitTime = tvLiveWaitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNewLiveWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNewLiveWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added afterwards if attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_new_live_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNewLiveWaitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Checks run in the order iv_wait, tv_live_wait, tv_live_wait_time, and the first missing one
    // stops the rest. A layout lacking tv_live_wait is reported as tv_live_wait even if
    // tv_live_wait_time is also absent.
    missingId: {
      id = R.id.iv_wait;
      ImageView ivWait = ViewBindings.findChildViewById(rootView, id);
      if (ivWait == null) {
        break missingId;
      }

      id = R.id.tv_live_wait;
      TextView tvLiveWait = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveWait == null) {
        break missingId;
      }

      id = R.id.tv_live_wait_time;
      TextView tvLiveWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveWaitTime == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CommonLayoutNewLiveWaitBinding((ConstraintLayout) rootView, ivWait, tvLiveWait,
          tvLiveWaitTime);
    }
    // getResourceName turns that id into a package:id/name string, and the NullPointerException
    // carries it as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
