/*
 * Binds the course-product card layout, whose root is a CardView, to typed fields for its square
 * image and five text views. inflate builds the tree and passes it to bind. bind looks up each
 * child by id and throws on the first one missing. The public rootView field and getRoot both
 * refer to the same root CardView, because bind passes the root in both positions.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.SquareImageView;
import com.alnenex.lichi.R;

public final class ItemCourseProductBinding implements ViewBinding {
  /**
   * Holds the root that getRoot returns.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final SquareImageView ivImage;

  /**
   * This is the same object as rootView_, not a child found by id; this bind never looks up an id
   * named rootView.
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
  public final TextView tvTitle;

  private ItemCourseProductBinding(@NonNull CardView rootView_, @NonNull SquareImageView ivImage,
      @NonNull CardView rootView, @NonNull TextView tvGo, @NonNull TextView tvLiveSoon,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivImage = ivImage;
    this.rootView = rootView;
    this.tvGo = tvGo;
    this.tvLiveSoon = tvLiveSoon;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCourseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching happens below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    // On any failed lookup, the block exits with id naming the view that was not found.
    missingId: {
      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast runs after the ivImage check. A missing ivImage is therefore reported as a
      // missing view, while a root that is not a CardView fails here with a ClassCastException.
      CardView rootView_ = (CardView) rootView;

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // (CardView) rootView and the local rootView_ are the same object, so both the private root
      // field and the public rootView field receive the root.
      return new ItemCourseProductBinding((CardView) rootView, ivImage, rootView_, tvGo, tvLiveSoon,
          tvPrice, tvPriceUnit, tvTitle);
    }
    // The message carries the full resource name of the first id not found, taken in the lookup
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
