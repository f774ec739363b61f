/*
 * Binds the include_main_home_toolbar layout to a RelativeLayout root and seven children found by
 * id. The two inflate methods create the view tree and hand it to bind. bind either returns a
 * binding holding every child or throws, naming the first one missing. Its fields match
 * IncludeMainHomeMeunBarSmallBinding except for the last one, which here is tied to
 * v_toolbar_search_mask.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class IncludeMainHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llChangeLocation;

  /**
   * The ll prefix notwithstanding, this reference is a RelativeLayout, and bind looks it up with
   * that type.
   */
  @NonNull
  public final RelativeLayout llNotice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNotificationNum;

  @NonNull
  public final View vToolbarSearchMask;

  /**
   * Private, so instances come only from bind once all seven views are present; each field is
   * assigned exactly once here.
   */
  private IncludeMainHomeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotification, @NonNull LinearLayout llChangeLocation,
      @NonNull RelativeLayout llNotice, @NonNull LinearLayout llTitle, @NonNull TextView tvCity,
      @NonNull TextView tvNotificationNum, @NonNull View vToolbarSearchMask) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.llChangeLocation = llChangeLocation;
    this.llNotice = llNotice;
    this.llTitle = llTitle;
    this.tvCity = tvCity;
    this.tvNotificationNum = tvNotificationNum;
    this.vToolbarSearchMask = vToolbarSearchMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and stays detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value passed to bind is this layout's root, not the parent.
    // When attachToParent is set, the addView below adds the root to the parent explicitly.
    View root = inflater.inflate(R.layout.include_main_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainHomeToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Writing id before every lookup lets the code after the block report exactly the view that
      // failed. The lookups run in this order and stop at the first miss.
      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.llChangeLocation;
      LinearLayout llChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLocation == null) {
        break missingId;
      }

      id = R.id.llNotice;
      RelativeLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvNotificationNum;
      TextView tvNotificationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationNum == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is camel case, so this line, not the field
      // name, ties the field to the layout.
      id = R.id.v_toolbar_search_mask;
      View vToolbarSearchMask = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarSearchMask == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new IncludeMainHomeToolbarBinding((RelativeLayout) rootView, ivNotification,
          llChangeLocation, llNotice, llTitle, tvCity, tvNotificationNum, vToolbarSearchMask);
    }
    // For example, if only v_toolbar_search_mask is missing, the break leaves id on it. The
    // message then ends with its package:id/v_toolbar_search_mask name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
