/*
 * Binds the widget_home_item_menu layout, a ConstraintLayout with five numbered groups of
 * children: an image, a new-coupon image, a corner text and a title text in each group. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root straight to bind. bind resolves all twenty children by ID before
 * it constructs anything. A returned binding therefore holds a non-null reference in every field,
 * and if any child is absent bind throws instead of returning a partial binding. The fields are
 * final and are set once, in the private constructor.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

/**
 * Each kind of child appears five times; those fields share a prefix and differ only by the digit
 * suffix 1 to 5.
 */
public final class WidgetHomeItemMenuBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is typed as ConstraintLayout because bind casts
   * the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final ImageView ivNewCoupon1;

  @NonNull
  public final ImageView ivNewCoupon2;

  @NonNull
  public final ImageView ivNewCoupon3;

  @NonNull
  public final ImageView ivNewCoupon4;

  @NonNull
  public final ImageView ivNewCoupon5;

  @NonNull
  public final TextView tvCorner1;

  @NonNull
  public final TextView tvCorner2;

  @NonNull
  public final TextView tvCorner3;

  @NonNull
  public final TextView tvCorner4;

  @NonNull
  public final TextView tvCorner5;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private WidgetHomeItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull ImageView ivImage4,
      @NonNull ImageView ivImage5, @NonNull ImageView ivNewCoupon1,
      @NonNull ImageView ivNewCoupon2, @NonNull ImageView ivNewCoupon3,
      @NonNull ImageView ivNewCoupon4, @NonNull ImageView ivNewCoupon5,
      @NonNull TextView tvCorner1, @NonNull TextView tvCorner2, @NonNull TextView tvCorner3,
      @NonNull TextView tvCorner4, @NonNull TextView tvCorner5, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivNewCoupon1 = ivNewCoupon1;
    this.ivNewCoupon2 = ivNewCoupon2;
    this.ivNewCoupon3 = ivNewCoupon3;
    this.ivNewCoupon4 = ivNewCoupon4;
    this.ivNewCoupon5 = ivNewCoupon5;
    this.tvCorner1 = tvCorner1;
    this.tvCorner2 = tvCorner2;
    this.tvCorner3 = tvCorner3;
    this.tvCorner4 = tvCorner4;
    this.tvCorner5 = tvCorner5;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters from the XML are
    // not resolved against any parent, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent. Attaching,
    // when wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.widget_home_item_menu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeItemMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call, while id
    // still holds the ID that was not found. For example, if tvCorner3 is absent, id equals
    // R.id.tvCorner3 when control leaves the block, and that name goes into the message.
    missingId: {
      id = R.id.ivImage1;
      // findChildViewById returns null when nothing matches. Its generic return type lets the
      // result be assigned to ImageView without a written cast, so a view of another class under
      // this ID fails at assignment.
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivImage4;
      ImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.ivImage5;
      ImageView ivImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.ivNewCoupon1;
      ImageView ivNewCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCoupon1 == null) {
        break missingId;
      }

      id = R.id.ivNewCoupon2;
      ImageView ivNewCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCoupon2 == null) {
        break missingId;
      }

      id = R.id.ivNewCoupon3;
      ImageView ivNewCoupon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCoupon3 == null) {
        break missingId;
      }

      id = R.id.ivNewCoupon4;
      ImageView ivNewCoupon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCoupon4 == null) {
        break missingId;
      }

      id = R.id.ivNewCoupon5;
      ImageView ivNewCoupon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCoupon5 == null) {
        break missingId;
      }

      id = R.id.tvCorner1;
      TextView tvCorner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner1 == null) {
        break missingId;
      }

      id = R.id.tvCorner2;
      TextView tvCorner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner2 == null) {
        break missingId;
      }

      id = R.id.tvCorner3;
      TextView tvCorner3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner3 == null) {
        break missingId;
      }

      id = R.id.tvCorner4;
      TextView tvCorner4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner4 == null) {
        break missingId;
      }

      id = R.id.tvCorner5;
      TextView tvCorner5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner5 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new WidgetHomeItemMenuBinding((ConstraintLayout) rootView, ivImage1, ivImage2,
          ivImage3, ivImage4, ivImage5, ivNewCoupon1, ivNewCoupon2, ivNewCoupon3, ivNewCoupon4,
          ivNewCoupon5, tvCorner1, tvCorner2, tvCorner3, tvCorner4, tvCorner5, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4, tvTitle5);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced, so callers that
    // catch by type must catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
