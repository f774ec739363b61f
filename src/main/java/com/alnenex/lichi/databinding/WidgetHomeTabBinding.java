/*
 * Inflates or wraps the widget_home_tab layout and holds typed references to its root FrameLayout
 * and to twelve child views: three icons, three LinearLayout rows and six title and content
 * TextViews, one set each for hot, new and rank. Both inflate overloads end in bind. bind looks up
 * each child by id and passes all of them to the private constructor, so an instance exists only
 * once every view has been found. The fields are final and set once, so a caller that keeps the
 * binding reaches the same view objects for as long as it holds it.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class WidgetHomeTabBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHotIcon;

  @NonNull
  public final ImageView ivNewIcon;

  @NonNull
  public final ImageView ivRankIcon;

  /**
   * bind searches from the root, so the icons and texts are found by id wherever they sit and are
   * not required to be inside these rows.
   */
  @NonNull
  public final LinearLayout rlHot;

  @NonNull
  public final LinearLayout rlNew;

  @NonNull
  public final LinearLayout rlRank;

  @NonNull
  public final TextView tvHotContent;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvNewContent;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvRankContent;

  @NonNull
  public final TextView tvRankTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private WidgetHomeTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHotIcon,
      @NonNull ImageView ivNewIcon, @NonNull ImageView ivRankIcon, @NonNull LinearLayout rlHot,
      @NonNull LinearLayout rlNew, @NonNull LinearLayout rlRank, @NonNull TextView tvHotContent,
      @NonNull TextView tvHotTitle, @NonNull TextView tvNewContent, @NonNull TextView tvNewTitle,
      @NonNull TextView tvRankContent, @NonNull TextView tvRankTitle) {
    this.rootView = rootView;
    this.ivHotIcon = ivHotIcon;
    this.ivNewIcon = ivNewIcon;
    this.ivRankIcon = ivRankIcon;
    this.rlHot = rlHot;
    this.rlNew = rlNew;
    this.rlRank = rlRank;
    this.tvHotContent = tvHotContent;
    this.tvHotTitle = tvHotTitle;
    this.tvNewContent = tvNewContent;
    this.tvNewTitle = tvNewTitle;
    this.tvRankContent = tvRankContent;
    this.tvRankTitle = tvRankTitle;
  }

  /**
   * Returns the same root object that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.widget_home_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these twelve ids, not only one from inflate. Lookups
   * run in field order and stop at the first miss.
   */
  @NonNull
  public static WidgetHomeTabBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ivHotIcon;
      // findChildViewById searches the root's children and their subtrees, never the root itself,
      // and returns null when the id is absent.
      ImageView ivHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHotIcon == null) {
        break missingId;
      }

      id = R.id.ivNewIcon;
      ImageView ivNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewIcon == null) {
        break missingId;
      }

      id = R.id.ivRankIcon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.rlHot;
      LinearLayout rlHot = ViewBindings.findChildViewById(rootView, id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.rlNew;
      LinearLayout rlNew = ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rlRank;
      LinearLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.tvHotContent;
      TextView tvHotContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHotContent == null) {
        break missingId;
      }

      id = R.id.tvHotTitle;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.tvNewContent;
      TextView tvNewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewContent == null) {
        break missingId;
      }

      id = R.id.tvNewTitle;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tvRankContent;
      TextView tvRankContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRankContent == null) {
        break missingId;
      }

      id = R.id.tvRankTitle;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all twelve lookups succeed, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new WidgetHomeTabBinding((FrameLayout) rootView, ivHotIcon, ivNewIcon, ivRankIcon,
          rlHot, rlNew, rlRank, tvHotContent, tvHotTitle, tvNewContent, tvNewTitle, tvRankContent,
          tvRankTitle);
    }
    // Example: if ivHotIcon and ivNewIcon are found but ivRankIcon is not, the block exits with id
    // set to R.id.ivRankIcon. The message then ends with that id's full resource name, in the form
    // package:id/ivRankIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
