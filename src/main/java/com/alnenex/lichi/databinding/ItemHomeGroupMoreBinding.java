/*
 * Wraps the item_home_group_more layout, a LinearLayout root containing one required RecyclerView,
 * recycleViewGroup. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * the RecyclerView up by id and either builds the binding or throws. The binding only holds the
 * view and sets up no adapter.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemHomeGroupMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewGroup;

  private ItemHomeGroupMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewGroup) {
    this.rootView = rootView;
    this.recycleViewGroup = recycleViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGroupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGroupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false plus a later addView keeps the parent's layout params on the root; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_group_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGroupMoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A root that is not a ViewGroup, or one without this id below it, yields null, and the
      // exception then names the recycleViewGroup resource.
      id = R.id.recycleViewGroup;
      RecyclerView recycleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGroup == null) {
        break missingId;
      }

      // The cast runs only once the RecyclerView is found and requires the root to be a
      // LinearLayout.
      return new ItemHomeGroupMoreBinding((LinearLayout) rootView, recycleViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
