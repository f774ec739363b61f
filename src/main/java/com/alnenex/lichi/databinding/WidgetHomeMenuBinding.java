/*
 * Binds the widget_home_menu layout, a ConstraintLayout containing two HomeMenuItemWidget
 * children, one named top and one named bottom. Inflation passes through inflate into bind, which
 * looks up both children and throws if either is missing, so a returned binding never holds a null
 * widget.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.main.home.widget.HomeMenuItemWidget;

public final class WidgetHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeMenuItemWidget homeMenuBottom;

  @NonNull
  public final HomeMenuItemWidget homeMenuTop;

  private WidgetHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeMenuItemWidget homeMenuBottom, @NonNull HomeMenuItemWidget homeMenuTop) {
    this.rootView = rootView;
    this.homeMenuBottom = homeMenuBottom;
    this.homeMenuTop = homeMenuTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root. Attaching happens
    // through addView only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The bottom widget is checked before the top one, so when both are absent the error names
    // homeMenuBottom.
    missingId: {
      id = R.id.homeMenuBottom;
      HomeMenuItemWidget homeMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuBottom == null) {
        break missingId;
      }

      id = R.id.homeMenuTop;
      HomeMenuItemWidget homeMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws a
      // ClassCastException.
      return new WidgetHomeMenuBinding((ConstraintLayout) rootView, homeMenuBottom, homeMenuTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
