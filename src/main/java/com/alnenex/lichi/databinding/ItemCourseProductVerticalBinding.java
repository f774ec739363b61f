/*
 * Binds the other vertical course-product layout, with the same set of views as the vertical2
 * binding: a ConstraintLayout root, a child CardView with id rootView, a square image and six text
 * views. The two inflate overloads build the view tree from item_course_product_vertical and
 * finish in bind. bind checks each id in order and stops at the first missing one with a
 * NullPointerException. It builds the binding only when all eight views are found. getRoot returns
 * the ConstraintLayout root, not the CardView held in the public rootView field.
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

public final class ItemCourseProductVerticalBinding implements ViewBinding {
  /**
   * The private root, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final SquareImageView ivImage;

  /**
   * A child CardView located by the id rootView, separate from the layout root returned by
   * getRoot.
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
   * Reached only from bind, so every argument is non-null.
   */
  private ItemCourseProductVerticalBinding(@NonNull ConstraintLayout rootView_,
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
  public static ItemCourseProductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper LayoutParams;
    // attaching, if asked for, is done by addView.
    View root = inflater.inflate(R.layout.item_course_product_vertical, parent, false);
    // When attachToParent is true, parent must be non-null, or this throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseProductVerticalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    // Leaving this block by break means the lookup for the current id returned null.
    missingId: {
      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The local named rootView_ is the child CardView, not the root; it is passed into the
      // public rootView field.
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

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException after
      // every lookup has passed.
      return new ItemCourseProductVerticalBinding((ConstraintLayout) rootView, ivImage, rootView_,
          tvGo, tvLiveSoon, tvPrice, tvPriceUnit, tvTime, tvTitle);
    }
    // The message names the first id not found, in the order the lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
