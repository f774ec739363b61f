/*
 * Gives typed access to the views of the vertical course-product item: a ConstraintLayout root
 * holding a CardView, a square image and six text views. inflate builds the tree and hands it to
 * bind. bind finds each view by id in a fixed order and throws on the first absent one, so a
 * returned binding has no null fields. Unlike the course-product card binding, the public rootView
 * field here is a child CardView found by id, distinct from the ConstraintLayout that getRoot
 * returns.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.SquareImageView;
import com.alnenex.lichi.R;

public final class ItemCourseProductVertical2Binding implements ViewBinding {
  /**
   * This is the ConstraintLayout root of the item, the view to attach to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final SquareImageView ivImage;

  /**
   * A child CardView with the id rootView, not the layout root; use getRoot for the view to
   * attach.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLiveSoon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first parameter is the ConstraintLayout root and the third is the child CardView; their
   * types differ, so they cannot be swapped without a compile error.
   */
  private ItemCourseProductVertical2Binding(@NonNull ConstraintLayout rootView_,
      @NonNull SquareImageView ivImage, @NonNull CardView rootView, @NonNull TextView tvGo,
      @NonNull TextView tvLiveSoon, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivImage = ivImage;
    this.rootView = rootView;
    this.tvGo = tvGo;
    this.tvLiveSoon = tvLiveSoon;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCourseProductVertical2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseProductVertical2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build the root's LayoutParams; attaching is left to
    // the step below.
    View root = inflater.inflate(R.layout.item_course_product_vertical2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseProductVertical2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    // A failed lookup leaves this block with id set to that view's id, for the error below.
    missingId: {
      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Despite its name, this local holds the child CardView, not the root; it becomes the public
      // rootView field.
      id = R.id.rootView;
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvLiveSoon;
      TextView tvLiveSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSoon == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root happens only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ItemCourseProductVertical2Binding((ConstraintLayout) rootView, ivImage, rootView_,
          tvGo, tvLiveSoon, tvPrice, tvPriceUnit, tvTime, tvTitle);
    }
    // The full resource name of the first missing id, in lookup order, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
