/*
 * Gives typed access to the six required views of the dialog_guide_type layout: a FrameLayout root
 * holding two ConstraintLayout containers, two images and two text views. inflate builds the tree
 * from the layout and passes it to bind. bind looks up each view by id in a fixed order and builds
 * the binding only when all six are present. If one is absent, it throws a NullPointerException
 * naming the first missing id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogGuideTypeBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to FrameLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final TextView tvConfirm1;

  @NonNull
  public final TextView tvConfirm2;

  private DialogGuideTypeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl3, @NonNull ImageView ivImage, @NonNull ImageView ivImage3,
      @NonNull TextView tvConfirm1, @NonNull TextView tvConfirm2) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.ivImage = ivImage;
    this.ivImage3 = ivImage3;
    this.tvConfirm1 = tvConfirm1;
    this.tvConfirm2 = tvConfirm2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the returned view is the layout root and not the
    // parent. The parent only supplies layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_guide_type, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so after a break it identifies exactly which view was
    // absent, and the remaining lookups are skipped.
    missingId: {
      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.tvConfirm1;
      // A view with this id that is not a TextView throws ClassCastException at the assignment
      // rather than taking the break.
      TextView tvConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm2;
      TextView tvConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm2 == null) {
        break missingId;
      }

      // Runs only when cl2 through tvConfirm2 were all found, and only then casts the root.
      return new DialogGuideTypeBinding((FrameLayout) rootView, cl2, cl3, ivImage, ivImage3,
          tvConfirm1, tvConfirm2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
