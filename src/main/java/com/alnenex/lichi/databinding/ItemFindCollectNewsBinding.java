/*
 * Binds the six child views of item_find_collect_news to final fields and keeps the
 * ConstraintLayout root separately as rootLayout. inflate creates the tree and calls bind. bind
 * finds each child by id in a fixed order, then builds the binding through the private constructor
 * or throws a NullPointerException naming the first missing id. The rootView field is a CardView
 * inside the layout, not what getRoot returns.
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

public final class ItemFindCollectNewsBinding implements ViewBinding {
  /**
   * The actual root returned by getRoot, distinct from the public rootView field.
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
   * A CardView found by the id rootView among the root's descendants, not the layout root.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemFindCollectNewsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SquareImageView ivImage, @NonNull ImageView ivManagement, @NonNull ImageView ivMore,
      @NonNull CardView rootView, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.ivManagement = ivManagement;
    this.ivMore = ivMore;
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFindCollectNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind receives the layout root, then adds it by hand; a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemFindCollectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_collect_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindCollectNewsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If the image and both icons are found but no child carries R.id.rootView, the block exits
    // with id set to that id, and the message names rootView even though the parameter has the
    // same name.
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
      // Named rootView_ so the parameter rootView stays visible for the last two lookups.
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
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

      // The parameter is cast to ConstraintLayout for rootLayout, and any other root type throws
      // ClassCastException.
      return new ItemFindCollectNewsBinding((ConstraintLayout) rootView, ivImage, ivManagement,
          ivMore, rootView_, tvTime, tvTitle);
    }
    // Builds the exception message from the readable name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
