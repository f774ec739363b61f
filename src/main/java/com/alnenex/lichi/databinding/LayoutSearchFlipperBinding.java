/*
 * Inflates or wraps the layout_search_flipper view tree and keeps typed references to its
 * LinearLayout root and the TextView with id tv_child. Both inflate overloads end in bind, which
 * looks the child up once, so callers read the public fields instead of searching the tree
 * themselves.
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

public final class LayoutSearchFlipperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvChild;

  private LayoutSearchFlipperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; the tree is added by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFlipperBinding bind(@NonNull View rootView) {
    // ll is the root itself cast to LinearLayout, so a root of any other type fails here with
    // ClassCastException.
    LinearLayout ll = (LinearLayout) rootView;

    TextView tvChild = ViewBindings.findChildViewById(rootView, R.id.tv_child);
    if (tvChild == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_child);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutSearchFlipperBinding((LinearLayout) rootView, ll, tvChild);
  }
}
