/*
 * Binds the empty_view_new layout, a LinearLayout root holding an image and a text. inflate builds
 * the tree, and bind finds the iv_image and tv_text views and exposes them as ivImage and tvText,
 * with the root also stored as llEmptyView. A missing child makes bind throw a
 * NullPointerException naming its id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class EmptyViewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView and as getRoot's result; bind fills it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView tvText;

  private EmptyViewNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llEmptyView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llEmptyView = llEmptyView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only guides layout-attribute resolution in the inflater. Attaching is done by addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static EmptyViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Runs after ivImage was found, so a root of another type throws ClassCastException rather
      // than the missing-view exception.
      LinearLayout llEmptyView = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new EmptyViewNewBinding((LinearLayout) rootView, ivImage, llEmptyView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
