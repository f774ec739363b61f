/*
 * Binds the item_goods_details_dialog_group layout, a LinearLayout with two TextViews, to typed
 * fields. Either inflate overload builds the view and delegates to bind. bind requires both IDs to
 * be present and otherwise throws a NullPointerException naming the first missing one.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemGoodsDetailsDialogGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupText;

  /**
   * Reachable only through bind, after both views were found.
   */
  private ItemGoodsDetailsDialogGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupText) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvGroupText = tvGroupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailsDialogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is returned detached, for the caller to add later. true
   * requires a non-null parent.
   */
  @NonNull
  public static ItemGoodsDetailsDialogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_details_dialog_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tvGroupName is missing, id stays R.id.tvGroupName and tvGroupText is never looked up. The
   * cast of rootView throws a ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static ItemGoodsDetailsDialogGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupText;
      TextView tvGroupText = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupText == null) {
        break missingId;
      }

      return new ItemGoodsDetailsDialogGroupBinding((LinearLayout) rootView, tvGroupName,
          tvGroupText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
