/*
 * Binds the foot_my_collection layout: its LinearLayout root serves as both rootView and
 * llInvalidation, and a recycler view plus two text views are found by id beneath it. inflate
 * creates the tree and passes it to bind, which returns only once all three lookups have
 * succeeded.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class FootMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself rather than a child, so changes to it, such as visibility, apply to
   * the whole inflated layout.
   */
  @NonNull
  public final LinearLayout llInvalidation;

  @NonNull
  public final RecyclerView recycleViewInvalidation;

  @NonNull
  public final TextView tvClearGoods;

  @NonNull
  public final TextView tvInvalidationNum;

  private FootMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInvalidation, @NonNull RecyclerView recycleViewInvalidation,
      @NonNull TextView tvClearGoods, @NonNull TextView tvInvalidationNum) {
    this.rootView = rootView;
    this.llInvalidation = llInvalidation;
    this.recycleViewInvalidation = recycleViewInvalidation;
    this.tvClearGoods = tvClearGoods;
    this.tvInvalidationNum = tvInvalidationNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens in the next step and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.foot_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Obtained by casting the root rather than by id lookup, so it has no missing-id case; a
      // root of another class throws ClassCastException here before any lookup runs.
      LinearLayout llInvalidation = (LinearLayout) rootView;

      id = R.id.recycleViewInvalidation;
      RecyclerView recycleViewInvalidation = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewInvalidation == null) {
        break missingId;
      }

      id = R.id.tvClearGoods;
      TextView tvClearGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvClearGoods == null) {
        break missingId;
      }

      id = R.id.tvInvalidationNum;
      TextView tvInvalidationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidationNum == null) {
        break missingId;
      }

      return new FootMyCollectionBinding((LinearLayout) rootView, llInvalidation,
          recycleViewInvalidation, tvClearGoods, tvInvalidationNum);
    }
    // Resolves the failed int id to its resource name for the message, so with
    // recycleViewInvalidation present and tvClearGoods absent the message ends in id/tvClearGoods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
