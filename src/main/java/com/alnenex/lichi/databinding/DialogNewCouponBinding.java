/*
 * Binds the dialog_new_coupon layout, rooted at a LinearLayout, to five typed child fields.
 * inflate creates the tree and passes it to bind, which checks the children in declaration order.
 * It calls the constructor only once all five are found; otherwise it throws with the resource
 * name of the first missing id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.view.itemView.MaxHeightRecyclerView;

public final class DialogNewCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  private DialogNewCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRedBag, @NonNull ImageView ivUse, @NonNull LinearLayout llTitle,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRedBag = ivRedBag;
    this.ivUse = ivUse;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches rootView's descendants; if a view with this id exists but is
      // not an ImageView, the assignment throws ClassCastException rather than yielding null.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRedBag;
      ImageView ivRedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBag == null) {
        break missingId;
      }

      id = R.id.ivUse;
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Declared as the app's MaxHeightRecyclerView, so a plain RecyclerView under this id in the
      // layout would fail the cast here.
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only now, after all children are found, so a wrongly typed root surfaces
      // as ClassCastException and never as the missing-view error.
      return new DialogNewCouponBinding((LinearLayout) rootView, ivClose, ivRedBag, ivUse, llTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
