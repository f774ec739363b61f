/*
 * Wraps the item_type_goods_list layout: a title label plus a nested RecyclerView for child rows.
 * bind checks the RecyclerView first and the title second, so when both are missing the error
 * names the RecyclerView id. inflate with no parent returns an unattached tree that has no layout
 * params from any container.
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

public final class ItemTypeGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound here; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView recycleViewChild;

  @NonNull
  public final TextView tvTitle;

  private ItemTypeGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewChild, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycleViewChild = recycleViewChild;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // For example, if recycleViewChild is found but tvTitle is not, id ends as R.id.tvTitle. The
      // exception message then ends with that id's resource name, in the package:type/entry form
      // that getResourceName returns.
      id = R.id.recycleViewChild;
      RecyclerView recycleViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewChild == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTypeGoodsListBinding((LinearLayout) rootView, recycleViewChild, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
