/*
 * Binds the five child views of the item_filter_product layout, whose root is a LinearLayout, to
 * final fields. inflate creates the tree and calls bind. bind finds each child by id in a fixed
 * order, then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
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

import com.liyi.flow.FlowView;
import com.alnenex.lichi.R;

public final class ItemFilterProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FlowView from the com.liyi.flow library rather than a platform widget.
   */
  @NonNull
  public final FlowView flowViewType;

  @NonNull
  public final ImageView ivShowType;

  /**
   * A nested LinearLayout separate from the root, which is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout llShowType;

  @NonNull
  public final TextView tvSearchTextRight;

  @NonNull
  public final TextView tvShowType;

  private ItemFilterProductBinding(@NonNull LinearLayout rootView,
      @NonNull FlowView flowViewType, @NonNull ImageView ivShowType,
      @NonNull LinearLayout llShowType, @NonNull TextView tvSearchTextRight,
      @NonNull TextView tvShowType) {
    this.rootView = rootView;
    this.flowViewType = flowViewType;
    this.ivShowType = ivShowType;
    this.llShowType = llShowType;
    this.tvSearchTextRight = tvSearchTextRight;
    this.tvShowType = tvShowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added by hand, so bind always gets the layout root; a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemFilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If flowViewType is found but ivShowType is not, the break leaves id as R.id.ivShowType, and
    // that name goes into the exception.
    missingId: {
      id = R.id.flowViewType;
      FlowView flowViewType = ViewBindings.findChildViewById(rootView, id);
      if (flowViewType == null) {
        break missingId;
      }

      id = R.id.ivShowType;
      ImageView ivShowType = ViewBindings.findChildViewById(rootView, id);
      if (ivShowType == null) {
        break missingId;
      }

      id = R.id.llShowType;
      LinearLayout llShowType = ViewBindings.findChildViewById(rootView, id);
      if (llShowType == null) {
        break missingId;
      }

      id = R.id.tvSearchTextRight;
      TextView tvSearchTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTextRight == null) {
        break missingId;
      }

      id = R.id.tvShowType;
      TextView tvShowType = ViewBindings.findChildViewById(rootView, id);
      if (tvShowType == null) {
        break missingId;
      }

      // The cast assumes the root of item_filter_product is a LinearLayout; another type throws
      // ClassCastException.
      return new ItemFilterProductBinding((LinearLayout) rootView, flowViewType, ivShowType,
          llShowType, tvSearchTextRight, tvShowType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
