/*
 * Wraps the item_gift_have_no_more layout and holds its root LinearLayout, an image view and two
 * text views, with llContent pointing at the root itself. inflate builds the tree and calls bind.
 * bind resolves ivImgPath, tvProductModel and tvProductName in that order, then either constructs
 * the holder or throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemGiftHaveNoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgPath;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  private ItemGiftHaveNoMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImgPath,
      @NonNull LinearLayout llContent, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivImgPath = ivImgPath;
    this.llContent = llContent;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftHaveNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftHaveNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand afterwards. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_gift_have_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftHaveNoMoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the exception below reports.
    int id;
    // A layout lacking both ivImgPath and tvProductName reports only ivImgPath, because the block
    // exits on the first miss.
    missingId: {
      id = R.id.ivImgPath;
      ImageView ivImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPath == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException once
      // ivImgPath has been found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvProductModel;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemGiftHaveNoMoreBinding((LinearLayout) rootView, ivImgPath, llContent,
          tvProductModel, tvProductName);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
