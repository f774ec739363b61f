/*
 * Binds the activity_invoice_list layout: the title view, a RecyclerView and an empty-state region
 * that is wrapped in a nested EmptyViewNewBinding. inflate builds the tree and calls bind. bind
 * resolves emptyView first and binds its contents, then looks up myTitleView and recyclerview,
 * throwing with the first missing id's name.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view found at emptyView, rather than that view itself.
   */
  @NonNull
  public final EmptyViewNewBinding emptyView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewNewBinding emptyView, @NonNull MyTitleView myTitleView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.myTitleView = myTitleView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      // Looked up as a plain View because it only serves as the view handed to the nested binding.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside EmptyViewNewBinding.bind surfaces
      // before myTitleView or recyclerview is checked.
      EmptyViewNewBinding binding_emptyView = EmptyViewNewBinding.bind(emptyView);

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      // Uses the lower-case id recyclerview, unlike recyclerView in the other layouts; the R.id
      // name must match this layout's spelling.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw empty view, matching the type of the emptyView
      // field.
      return new ActivityInvoiceListBinding((LinearLayout) rootView, binding_emptyView, myTitleView,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
