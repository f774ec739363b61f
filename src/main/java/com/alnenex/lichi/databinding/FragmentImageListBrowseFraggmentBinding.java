/*
 * Wraps the fragment_image_list_browse_fraggment layout, whose root is itself a SketchImageView,
 * so rootView and sketchImageView are the same object and getRoot returns it typed as
 * SketchImageView.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnenex.lichi.R;

import me.panpf.sketch.SketchImageView;

public final class FragmentImageListBrowseFraggmentBinding implements ViewBinding {
  @NonNull
  private final SketchImageView rootView;

  @NonNull
  public final SketchImageView sketchImageView;

  private FragmentImageListBrowseFraggmentBinding(@NonNull SketchImageView rootView,
      @NonNull SketchImageView sketchImageView) {
    this.rootView = rootView;
    this.sketchImageView = sketchImageView;
  }

  @Override
  @NonNull
  public SketchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageListBrowseFraggmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageListBrowseFraggmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the binding always wraps the
    // inflated view and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_list_browse_fraggment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageListBrowseFraggmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a SketchImageView.
    SketchImageView sketchImageView = (SketchImageView) rootView;

    return new FragmentImageListBrowseFraggmentBinding((SketchImageView) rootView,
        sketchImageView);
  }
}
