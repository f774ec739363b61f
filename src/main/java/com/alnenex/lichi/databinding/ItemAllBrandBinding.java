/*
 * Binds item_all_brand, a LinearLayout holding a nested RecyclerView and a text view. inflate
 * builds the tree, attaches it to the parent only when asked, and calls bind. Bind resolves the
 * RecyclerView first and then the text view, throwing with the name of the first one absent. The
 * binding only holds references; nothing here configures the nested list.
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

public final class ItemAllBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewChild;

  @NonNull
  public final TextView tvText;

  private ItemAllBrandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewChild, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.recycleViewChild = recycleViewChild;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives parent-based layout params without adding the
    // view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_all_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllBrandBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycleViewChild;
      // This lookup runs first, so when both views are missing the message names recycleViewChild.
      RecyclerView recycleViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewChild == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other top
      // element.
      return new ItemAllBrandBinding((LinearLayout) rootView, recycleViewChild, tvText);
    }
    // For example, if the RecyclerView is found but tvText is not, id holds R.id.tvText and the
    // message ends in id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
