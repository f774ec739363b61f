/*
 * Binds the include_goods_details_top_one layout to a RelativeLayout root, two ImageViews and one
 * plain View, all found by id. inflate creates the tree and optionally adds it to a parent, then
 * defers to bind. bind either returns a fully populated binding or throws for the first view it
 * cannot find.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class IncludeGoodsDetailsTopOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View vToolbarSearchMask;

  private IncludeGoodsDetailsTopOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull View vToolbarSearchMask) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.vToolbarSearchMask = vToolbarSearchMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsDetailsTopOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsDetailsTopOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets bind receive this layout's own root; when requested, the root is
    // then added to the parent by hand.
    View root = inflater.inflate(R.layout.include_goods_details_top_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsDetailsTopOneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case. Renaming either side in
      // the layout changes which id this line must reference.
      id = R.id.v_toolbar_search_mask;
      View vToolbarSearchMask = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarSearchMask == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when all
      // three children were found.
      return new IncludeGoodsDetailsTopOneBinding((RelativeLayout) rootView, ivBack, ivShare,
          vToolbarSearchMask);
    }
    // Reached only through a break, so id holds the id of the first missing view, and
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
