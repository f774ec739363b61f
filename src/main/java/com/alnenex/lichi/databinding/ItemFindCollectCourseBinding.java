/*
 * Binds the nine child views of item_find_collect_course to final fields, keeping the
 * ConstraintLayout root separately as rootLayout. inflate builds the tree and calls bind. bind
 * looks each child up by id in order and passes them to the private constructor, or throws a
 * NullPointerException naming the first missing id. The public field rootView is a CardView found
 * by id inside the layout, not the object getRoot returns.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.SquareImageView;
import com.alnenex.lichi.R;

public final class ItemFindCollectCourseBinding implements ViewBinding {
  /**
   * The actual layout root, returned by getRoot; it is stored under this name while the public
   * rootView field holds the CardView child.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final ImageView ivManagement;

  @NonNull
  public final ImageView ivMore;

  /**
   * A descendant CardView carrying the id rootView, not the layout root. findChildViewById
   * searches only below the root, so this id must sit on a child view.
   */
  @NonNull
  public final CardView rootView;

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

  private ItemFindCollectCourseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SquareImageView ivImage, @NonNull ImageView ivManagement, @NonNull ImageView ivMore,
      @NonNull CardView rootView, @NonNull TextView tvLiveSoon, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.ivManagement = ivManagement;
    this.ivMore = ivMore;
    this.rootView = rootView;
    this.tvLiveSoon = tvLiveSoon;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns rootLayout, the ConstraintLayout, not the CardView held in the rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFindCollectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout root, then attaches it by hand; a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemFindCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_collect_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindCollectCourseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If ivImage is found but ivManagement is not, the break leaves id as R.id.ivManagement, and
    // the exception below names that id.
    missingId: {
      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivManagement;
      ImageView ivManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivManagement == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootView_ so it does not hide the parameter rootView, which the
      // remaining lookups still search.
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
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

      // The parameter rootView, cast to ConstraintLayout, becomes rootLayout, while rootView_
      // becomes the CardView field; a different root type throws ClassCastException.
      return new ItemFindCollectCourseBinding((ConstraintLayout) rootView, ivImage, ivManagement,
          ivMore, rootView_, tvLiveSoon, tvPrice, tvPriceUnit, tvTime, tvTitle);
    }
    // Converts the failed id to its package:id/entry name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
