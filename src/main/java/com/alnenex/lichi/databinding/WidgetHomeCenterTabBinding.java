/*
 * Gives typed access to the views of the widget_home_center_tab layout, along the same path from
 * inflate to bind to the private constructor. bind looks up three children by id and throws naming
 * the first one missing. It exposes the ConstraintLayout root both through getRoot and through
 * flContent.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class WidgetHomeCenterTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBottomContent;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, because the child
   * search never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final FrameLayout flItemContent;

  @NonNull
  public final ImageView ivBgd;

  private WidgetHomeCenterTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBottomContent, @NonNull ConstraintLayout flContent,
      @NonNull FrameLayout flItemContent, @NonNull ImageView ivBgd) {
    this.rootView = rootView;
    this.flBottomContent = flBottomContent;
    this.flContent = flContent;
    this.flItemContent = flItemContent;
    this.ivBgd = ivBgd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below so that root stays the
    // inflated view, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.widget_home_center_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeCenterTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing child breaks out to the error below.
    int id;
    missingId: {
      // The R constants here use the snake_case ids from the layout, while the fields are
      // camelCase. Renaming the id in the layout changes this constant, not the field name.
      id = R.id.fl_bottom_content;
      FrameLayout flBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (flBottomContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout flContent = (ConstraintLayout) rootView;

      id = R.id.fl_item_content;
      FrameLayout flItemContent = ViewBindings.findChildViewById(rootView, id);
      if (flItemContent == null) {
        break missingId;
      }

      id = R.id.ivBgd;
      ImageView ivBgd = ViewBindings.findChildViewById(rootView, id);
      if (ivBgd == null) {
        break missingId;
      }

      return new WidgetHomeCenterTabBinding((ConstraintLayout) rootView, flBottomContent, flContent,
          flItemContent, ivBgd);
    }
    // id holds whichever of the three lookups returned null first; any lookups after it were
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
