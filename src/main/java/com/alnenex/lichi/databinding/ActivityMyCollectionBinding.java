/*
 * Binds the collection screen's layout to typed fields, so callers reach its empty-state
 * LinearLayout, title view and RecyclerView without repeated lookups. The inflate overloads build
 * the view tree from R.layout.activity_my_collection and pass the root to bind. bind finds each
 * required child by id and throws a NullPointerException naming the first one it can't find. The
 * root view itself must be a LinearLayout, because bind casts it to one.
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

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull MyTitleView myTitleView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and doesn't attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so root is always the layout's own
    // top view and never the parent. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the missing view.
    int id;
    // Each break jumps past the return to the throw. The lookups run in a fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the layout's root isn't a LinearLayout.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, llEmptyView, myTitleView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported by its resource name, for example
    // "com.alnenex.lichi:id/recyclerView", not by its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
