/*
 * Inflates or wraps the widget_home_type_choice_sub_type layout and holds typed references to its
 * root LinearLayout, a second LinearLayout and a RecyclerView. inflate hands the new view to bind,
 * which looks up the two children by id and builds the binding only when both are present.
 * llContent is the root itself, so llContent and getRoot return the same view.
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

public final class WidgetHomeTypeChoiceSubTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final RecyclerView recyclerView;

  private WidgetHomeTypeChoiceSubTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHide,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llHide = llHide;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeTypeChoiceSubTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeTypeChoiceSubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params for the root, while the
    // attach, if asked for, happens on the next line. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.widget_home_type_choice_sub_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeTypeChoiceSubTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Taken by cast rather than looked up, because findChildViewById searches only below the
      // root. A root that is not a LinearLayout throws ClassCastException here, before any id
      // check.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llHide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new WidgetHomeTypeChoiceSubTypeBinding((LinearLayout) rootView, llContent, llHide,
          recyclerView);
    }
    // Example: if llHide exists but recyclerView does not, id is R.id.recyclerView and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
