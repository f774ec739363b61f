/*
 * Binds the dialog_choice_brand layout to four typed views: a HintSideBar, a close icon, a
 * RecyclerView and an input TextView. Inflating and binding are separate steps. The inflate
 * methods only produce a root view and then pass it to bind. bind checks the four IDs in a fixed
 * order and fails on the first missing one. Once bind returns, the fields cannot change and none
 * of them is null.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.sideBar.HintSideBar;
import com.alnenex.lichi.R;

public final class DialogChoiceBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A HintSideBar from the common module is found by ID like any standard widget, so the layout
   * must give it the hintSideBar ID.
   */
  @NonNull
  public final HintSideBar hintSideBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvInput;

  private DialogChoiceBrandBinding(@NonNull LinearLayout rootView, @NonNull HintSideBar hintSideBar,
      @NonNull ImageView ivClose, @NonNull RecyclerView recycleView, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.hintSideBar = hintSideBar;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true but parent is null, parent.addView throws before bind runs.
    View root = inflater.inflate(R.layout.dialog_choice_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceBrandBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is hintSideBar, ivClose, recycleView, tvInput. If the layout lacks both
    // recycleView and tvInput, the message names only recycleView, because the block is left at
    // the first failure.
    missingId: {
      id = R.id.hintSideBar;
      HintSideBar hintSideBar = ViewBindings.findChildViewById(rootView, id);
      if (hintSideBar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw, even when all four children are
      // present.
      return new DialogChoiceBrandBinding((LinearLayout) rootView, hintSideBar, ivClose,
          recycleView, tvInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
