/*
 * Holds typed references to the views of common_dialog_fragment_photo_view: an index label and a
 * ViewPager2. inflate creates the layout and passes its root to bind. bind looks up both children
 * by id, and only when both are found does it return a binding.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrerex.comon_ui.R;

public final class CommonDialogFragmentPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager2 vpImage;

  private CommonDialogFragmentPhotoViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvIndex, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_dialog_fragment_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentPhotoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // These ids are camel-case, tvIndex and vpImage, unlike the snake-case ids in the other
      // layouts.
      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vpImage;
      // The view with this id must be a ViewPager2. Any other class fails at this cast rather than
      // at the null check.
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new CommonDialogFragmentPhotoViewBinding((FrameLayout) rootView, tvIndex, vpImage);
    }
    // id still holds the id of whichever lookup broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
