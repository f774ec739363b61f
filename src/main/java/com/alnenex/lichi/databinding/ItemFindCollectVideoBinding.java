/*
 * Binds the seven child views of item_find_collect_video to final fields and keeps the
 * ConstraintLayout root separately as rootLayout. inflate creates the tree and calls bind. bind
 * finds each child by id in a fixed order, then passes them to the private constructor or throws a
 * NullPointerException naming the first missing id. The public rootView field holds a CardView
 * child; getRoot returns the layout root instead.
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

public final class ItemFindCollectVideoBinding implements ViewBinding {
  /**
   * The actual layout root, returned by getRoot and distinct from the rootView field.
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
   * A CardView found by the id rootView below the root; it is never the root itself, since
   * findChildViewById does not match the view it starts from.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up last in bind, so its id is reported only when every other child is present.
   */
  @NonNull
  public final TextView tvVideoTime;

  private ItemFindCollectVideoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SquareImageView ivImage, @NonNull ImageView ivManagement, @NonNull ImageView ivMore,
      @NonNull CardView rootView, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoTime) {
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.ivManagement = ivManagement;
    this.ivMore = ivMore;
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * Returns rootLayout, not the CardView in rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFindCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind gets the layout root rather than the parent, then adds it by hand;
   * a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemFindCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_collect_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindCollectVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If ivImage, ivManagement and ivMore are found but the CardView is not, the break leaves id
    // as R.id.rootView, and that name appears in the exception.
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
      // Named rootView_ so it does not hide the parameter rootView, which the later lookups still
      // search.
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

      id = R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The parameter, cast to ConstraintLayout, becomes rootLayout, and a different root type
      // throws ClassCastException; rootView_ fills the CardView field.
      return new ItemFindCollectVideoBinding((ConstraintLayout) rootView, ivImage, ivManagement,
          ivMore, rootView_, tvTime, tvTitle, tvVideoTime);
    }
    // Turns the failed numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
