/*
 * Gives typed access to a LinearLayout, a list and two plain views of the widget_find_menu layout,
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind finds the
 * four children by ID in field order and builds the binding only when each one is found, throwing
 * NullPointerException with the missing ID's name otherwise.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class WidgetFindMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * space1 and space2 are typed as View, so the layout may use any view class for them without
   * bind failing.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  private WidgetFindMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIndicator,
      @NonNull RecyclerView recyclerView, @NonNull View space1, @NonNull View space2) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.recyclerView = recyclerView;
    this.space1 = space1;
    this.space2 = space2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFindMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFindMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params. The attach
    // happens in addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_find_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFindMenuBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so after a break it names the first view not found. With
    // space1 missing, the message names space1 and space2 is not looked up.
    missingId: {
      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new WidgetFindMenuBinding((LinearLayout) rootView, llIndicator, recyclerView, space1,
          space2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
