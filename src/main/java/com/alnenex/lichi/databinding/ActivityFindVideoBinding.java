/*
 * Holds direct references to the views of the activity_find_video layout: a custom title view, a
 * header list, a main list inside a refresh layout, an "all" label and an empty-state group. The
 * inflate methods build the tree and pass its root to bind. Bind looks up each child by id in a
 * fixed order and returns a fully populated instance, or throws a NullPointerException naming the
 * first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFindVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmptyView;

  /**
   * This custom title view class from the common module is located by id, exactly like the
   * platform widgets.
   */
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEmptyButton;

  /**
   * Together with ivEmptyImage, tvEmptyButton and llEmptyView, this makes up the empty-state
   * group; this class only exposes the views and leaves showing or hiding them to callers.
   */
  @NonNull
  public final TextView tvEmptyText;

  private ActivityFindVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyImage, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmptyView, @NonNull MyTitleView myTitleView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHead,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAll,
      @NonNull TextView tvEmptyButton, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyImage = ivEmptyImage;
    this.llContent = llContent;
    this.llEmptyView = llEmptyView;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.recyclerViewHead = recyclerViewHead;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
    this.tvEmptyButton = tvEmptyButton;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below when asked for.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Lookups run in declaration order, starting with ivEmptyImage. When several views are
    // missing, the exception names only the earliest one in this sequence.
    missingId: {
      id = R.id.ivEmptyImage;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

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

      id = R.id.recyclerViewHead;
      RecyclerView recyclerViewHead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHead == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under the id refreshLayout fails here with ClassCastException rather than being reported
      // missing.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvEmptyButton;
      TextView tvEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyButton == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new ActivityFindVideoBinding((LinearLayout) rootView, ivEmptyImage, llContent,
          llEmptyView, myTitleView, recyclerView, recyclerViewHead, refreshLayout, tvAll,
          tvEmptyButton, tvEmptyText);
    }
    // Converts the last id tried into a name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
