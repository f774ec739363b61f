/*
 * Wraps the video bottom bar layout in a typed object holding three required ImageViews under a
 * BLConstraintLayout root. Inflation always routes through bind, which resolves every child by ID
 * before the private constructor runs, so each public field is non-null once a binding exists. The
 * view hierarchy itself holds the state; the binding only keeps references to it.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.zalrerex.cloudlive.lifelive.R;

public final class LifeLayoutVideoBottomBarBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivBarrageSwitch;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivRefresh;

  private LifeLayoutVideoBottomBarBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivBarrageSwitch, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivRefresh) {
    this.rootView = rootView;
    this.ivBarrageSwitch = ivBarrageSwitch;
    this.ivFullScreen = ivFullScreen;
    this.ivRefresh = ivRefresh;
  }

  @NonNull
  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeLayoutVideoBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeLayoutVideoBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with parent's layout params and added only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.life_layout_video_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeLayoutVideoBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and the first miss stops the rest. For example, if
    // iv_full_screen is absent, iv_refresh is never searched and only iv_full_screen appears in
    // the exception message.
    missingId: {
      id = R.id.iv_barrage_switch;
      ImageView ivBarrageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrageSwitch == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a BLConstraintLayout; any other root throws
      // ClassCastException here.
      return new LifeLayoutVideoBottomBarBinding((BLConstraintLayout) rootView, ivBarrageSwitch,
          ivFullScreen, ivRefresh);
    }
    // id still holds the ID of the failed lookup, so getResourceName reports that exact child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
