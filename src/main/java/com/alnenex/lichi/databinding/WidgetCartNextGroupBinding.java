/*
 * Gives typed access to a LinearLayout and three text views inside the widget_cart_next_group
 * layout, whose root must itself be a LinearLayout. inflate builds the tree and passes its root to
 * bind. bind looks up each child by ID in the order of the fields and builds the binding only when
 * all four are found. The fields are public and final, so callers reach the views through them
 * directly, and a binding always refers to the views it was built from.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class WidgetCartNextGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllGroup;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvSeeCoupon;

  private WidgetCartNextGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllGroup, @NonNull TextView tvGoHome, @NonNull TextView tvGroup,
      @NonNull TextView tvSeeCoupon) {
    this.rootView = rootView;
    this.llAllGroup = llAllGroup;
    this.tvGoHome = tvGoHome;
    this.tvGroup = tvGroup;
    this.tvSeeCoupon = tvSeeCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCartNextGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCartNextGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params without adding it. The addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_cart_next_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCartNextGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the first absent view. For
    // example, with tvGoHome missing, the exception names tvGoHome, and tvGroup and tvSeeCoupon
    // are never checked.
    missingId: {
      id = R.id.llAllGroup;
      LinearLayout llAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (llAllGroup == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvSeeCoupon;
      TextView tvSeeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCoupon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a
      // LinearLayout.
      return new WidgetCartNextGroupBinding((LinearLayout) rootView, llAllGroup, tvGoHome, tvGroup,
          tvSeeCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
