/*
 * Gives typed access to the activity_ai_image_search_details layout: a LinearLayout root with ten
 * required child views, one of them the custom MyTitleView. inflate creates the tree and hands it
 * to bind. bind looks up each id in order and, only when all ten exist, builds the binding through
 * the private constructor. The first absent id ends binding with a NullPointerException that names
 * it.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

/**
 * Fields are final and filled once by the private constructor, so a binding stays tied to the tree
 * it was built from.
 */
public final class ActivityAiImageSearchDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWords;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed as the custom MyTitleView, so the layout element with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvCallBack;

  @NonNull
  public final TextView tvGotoSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final View viewLine;

  private ActivityAiImageSearchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWords, @NonNull ImageView ivImage, @NonNull ImageView ivStatus,
      @NonNull MyTitleView myTitleView, @NonNull TextView tvCallBack,
      @NonNull TextView tvGotoSearch, @NonNull TextView tvStatus, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etWords = etWords;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.myTitleView = myTitleView;
    this.tvCallBack = tvCallBack;
    this.tvGotoSearch = tvGotoSearch;
    this.tvStatus = tvStatus;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiImageSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiImageSearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the call returns the
    // new root rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_ai_image_search_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiImageSearchDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup so that a break leaves it naming the null view; falling out
    // of the block happens only on failure.
    missingId: {
      id = R.id.etWords;
      EditText etWords = ViewBindings.findChildViewById(rootView, id);
      if (etWords == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvCallBack;
      TextView tvCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBack == null) {
        break missingId;
      }

      id = R.id.tvGotoSearch;
      TextView tvGotoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoSearch == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The layout id is view_Line with a capital L while the field is viewLine; the R.id
      // reference must match the layout spelling exactly.
      id = R.id.view_Line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all ten lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityAiImageSearchDetailsBinding((LinearLayout) rootView, etWords, ivImage,
          ivStatus, myTitleView, tvCallBack, tvGotoSearch, tvStatus, tvTips1, tvTips2, viewLine);
    }
    // Turns the numeric id into its "package:type/entry" name, such as one ending in
    // ":id/tvStatus", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
