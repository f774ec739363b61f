/*
 * Binds the common_layout_new_live_voice_mode layout, a ConstraintLayout holding an ImageView and
 * a RoundFrameLayout. inflate builds the tree, and bind looks up both children, returning the
 * binding or throwing with the name of the first id not found.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.comon_ui.R;
import com.zalrerex.widget.round.RoundFrameLayout;

public final class CommonLayoutNewLiveVoiceModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RoundFrameLayout rclTotalOnline;

  private CommonLayoutNewLiveVoiceModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RoundFrameLayout rclTotalOnline) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rclTotalOnline = rclTotalOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNewLiveVoiceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNewLiveVoiceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added afterwards if attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_new_live_voice_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNewLiveVoiceModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // iv_avatar is checked before rcl_total_online, so when both are absent the error names
    // iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rcl_total_online;
      RoundFrameLayout rclTotalOnline = ViewBindings.findChildViewById(rootView, id);
      if (rclTotalOnline == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new CommonLayoutNewLiveVoiceModeBinding((ConstraintLayout) rootView, ivAvatar,
          rclTotalOnline);
    }
    // getResourceName turns that id into a package:id/name string, and the NullPointerException
    // carries it as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
