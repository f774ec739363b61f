/*
 * Binds the foot_fragment_cart layout, whose FrameLayout root doubles as the llInvalidation field,
 * to a recycler view and two text views found by id beneath it. inflate builds the tree and hands
 * it to bind, and bind either returns a fully populated binding or throws naming the first absent
 * id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class FootFragmentCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here, so changing it, for
   * example its visibility, affects the whole inflated layout.
   */
  @NonNull
  public final FrameLayout llInvalidation;

  @NonNull
  public final RecyclerView recycleViewInvalidation;

  @NonNull
  public final TextView tvClearGoods;

  @NonNull
  public final TextView tvInvalidationNum;

  private FootFragmentCartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llInvalidation, @NonNull RecyclerView recycleViewInvalidation,
      @NonNull TextView tvClearGoods, @NonNull TextView tvInvalidationNum) {
    this.rootView = rootView;
    this.llInvalidation = llInvalidation;
    this.recycleViewInvalidation = recycleViewInvalidation;
    this.tvClearGoods = tvClearGoods;
    this.tvInvalidationNum = tvInvalidationNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootFragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootFragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the root is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.foot_fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootFragmentCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so it can never be reported missing; a root of
      // another class throws ClassCastException here before any id is checked.
      FrameLayout llInvalidation = (FrameLayout) rootView;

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

      return new FootFragmentCartBinding((FrameLayout) rootView, llInvalidation,
          recycleViewInvalidation, tvClearGoods, tvInvalidationNum);
    }
    // id still holds the last looked-up id, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
