/*
 * Wraps the item_goods_details_argument_in_dialog layout, whose root is a ConstraintLayout, with
 * three text views found by id. inflate creates the view and hands it to bind. bind checks
 * tv_content, tvCopy and tv_title in order, then either returns the holder or throws a
 * NullPointerException naming the first missing id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemGoodsDetailsArgumentInDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  private ItemGoodsDetailsArgumentInDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvCopy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailsArgumentInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailsArgumentInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then calls addView by hand only when attachToParent is true. A null
    // parent with true throws there.
    View root = inflater.inflate(R.layout.item_goods_details_argument_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailsArgumentInDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the exception below reports.
    int id;
    // The order decides the report: a layout missing both tvCopy and tv_title names only tvCopy.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type, and it runs
      // only after all lookups pass.
      return new ItemGoodsDetailsArgumentInDialogBinding((ConstraintLayout) rootView, tvContent,
          tvCopy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
