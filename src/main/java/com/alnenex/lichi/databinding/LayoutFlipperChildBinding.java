/*
 * Binds the layout_flipper_child layout, a LinearLayout root holding one TextView found under
 * tv_child. bind exposes the root twice, as ll and through getRoot, and throws a
 * NullPointerException carrying the resource name when tv_child is absent.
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

public final class LayoutFlipperChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvChild;

  private LayoutFlipperChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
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
  public static LayoutFlipperChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlipperChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_flipper_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlipperChildBinding bind(@NonNull View rootView) {
    // The root itself serves as ll, so this cast fails with ClassCastException before any lookup
    // if the layout root is not a LinearLayout.
    LinearLayout ll = (LinearLayout) rootView;

    int id = R.id.tv_child;
    TextView tvChild = ViewBindings.findChildViewById(rootView, id);
    // With a single required child there is no labeled block; the check throws in place.
    if (tvChild == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutFlipperChildBinding((LinearLayout) rootView, ll, tvChild);
  }
}
