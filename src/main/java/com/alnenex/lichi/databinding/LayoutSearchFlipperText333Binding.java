/*
 * Binds the layout_search_flipper_text333 layout, whose LinearLayout root must contain a TextView
 * with id tv_child. inflate creates the tree detached, adds it to parent only on request, and
 * hands it to bind. bind resolves the child once and returns a binding whose ll field and getRoot
 * refer to the same root view.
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

public final class LayoutSearchFlipperText333Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvChild;

  private LayoutSearchFlipperText333Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull TextView tvChild) {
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
  public static LayoutSearchFlipperText333Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFlipperText333Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only here; the optional addView below attaches the tree and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_search_flipper_text333, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFlipperText333Binding bind(@NonNull View rootView) {
    LinearLayout ll = (LinearLayout) rootView;

    // If tv_child is absent, the thrown message ends with the id's full name in the form
    // package:id/tv_child.
    TextView tvChild = ViewBindings.findChildViewById(rootView, R.id.tv_child);
    if (tvChild == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_child);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutSearchFlipperText333Binding((LinearLayout) rootView, ll, tvChild);
  }
}
