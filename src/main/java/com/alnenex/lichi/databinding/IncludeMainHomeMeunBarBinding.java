/*
 * Binds the include_main_home_meun_bar layout to a FrameLayout root with one LinearLayout and one
 * plain View beneath it. inflate builds the tree and passes it to bind. bind returns a binding
 * once both views are found and otherwise throws, naming the missing one.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class IncludeMainHomeMeunBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final View vTitleBigMask;

  private IncludeMainHomeMeunBarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSearchGoods, @NonNull View vTitleBigMask) {
    this.rootView = rootView;
    this.llSearchGoods = llSearchGoods;
    this.vTitleBigMask = vTitleBigMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainHomeMeunBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainHomeMeunBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's FrameLayout root, which
    // bind needs for its cast. Attaching, when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.include_main_home_meun_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainHomeMeunBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // id is updated before each lookup so that, if llSearchGoods is absent, the exception names
      // it rather than a later view.
      id = R.id.llSearchGoods;
      LinearLayout llSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSearchGoods == null) {
        break missingId;
      }

      id = R.id.v_title_big_mask;
      View vTitleBigMask = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBigMask == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type throws
      // ClassCastException despite both children being present.
      return new IncludeMainHomeMeunBarBinding((FrameLayout) rootView, llSearchGoods, vTitleBigMask);
    }
    // For example, a missing v_title_big_mask leaves id at that view, and the message ends with
    // its package:id/v_title_big_mask name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
