/*
 * Binds the dialog_new_exclusive layout, whose root is a ConstraintLayout, to six typed child
 * views. Callers obtain an instance through either inflate overload, which delegates to bind, or
 * by calling bind directly on an already inflated tree. The instance simply holds the references
 * found there. Because bind walks the ids in a fixed order and stops at the first absent one, a
 * layout missing several views reports only the earliest.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogNewExclusiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvPrice;

  private DialogNewExclusiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGet, @NonNull ImageView ivRedBag, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGet = ivGet;
    this.ivRedBag = ivRedBag;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets parent supply layout params for the
    // root; addView then attaches it only when requested. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_new_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewExclusiveBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id set to
    // the view it could not find.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGet;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.ivRedBag;
      ImageView ivRedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBag == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new DialogNewExclusiveBinding((ConstraintLayout) rootView, ivClose, ivGet, ivRedBag,
          llPrice, llTitle, tvPrice);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
