/*
 * Binds item_brand, a LinearLayout holding a nested RecyclerView and a text view. inflate builds
 * the tree, attaches it to the parent only on request, then calls bind. Bind resolves the
 * RecyclerView and then the text view, throwing with the name of the first one absent. The binding
 * only keeps the references; nothing here sets up the nested list.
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

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewChild;

  @NonNull
  public final TextView text;

  private ItemBrandBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleViewChild,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.recycleViewChild = recycleViewChild;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it supplies layout params; a null parent works
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycleViewChild;
      // This lookup runs first, so when both views are missing the exception names
      // recycleViewChild.
      RecyclerView recycleViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewChild == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other top
      // element.
      return new ItemBrandBinding((LinearLayout) rootView, recycleViewChild, text);
    }
    // If the RecyclerView is present but text is not, id holds R.id.text and the message ends in
    // id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
