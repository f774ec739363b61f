/*
 * Wraps the item_vip_details_quan_yi_buy layout, which has the same shape as the quan_yi binding:
 * a ConstraintLayout root with an image and a title, and the root exposed again as llMenuGroup.
 * bind looks up ivImage, then tvTitle, and returns a binding only when both exist.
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

public final class ItemVipDetailsQuanYiBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Alias of the root view, assigned in bind by cast. Any change made through it applies to the
   * whole item.
   */
  @NonNull
  public final ConstraintLayout llMenuGroup;

  @NonNull
  public final TextView tvTitle;

  private ItemVipDetailsQuanYiBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout llMenuGroup,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llMenuGroup = llMenuGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDetailsQuanYiBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDetailsQuanYiBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_vip_details_quan_yi_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDetailsQuanYiBuyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root was passed in. The cast fails only if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout llMenuGroup = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVipDetailsQuanYiBuyBinding((ConstraintLayout) rootView, ivImage, llMenuGroup,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
