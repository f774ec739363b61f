/*
 * Holds direct references to the views of the activity_find_search_details layout, so callers
 * don't repeat id lookups. Either inflate method builds the view tree and hands its root to bind.
 * Bind finds each required child by id and wraps the included empty-view layout in its own
 * EmptyViewNewBinding, then passes everything to the private constructor. The first child that
 * can't be found stops binding with a NullPointerException naming its id, so an instance exists
 * only when every field is non-null.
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

import com.alnenex.lichi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFindSearchDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyViewNewBinding emptyView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerViewCourse;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearchType;

  private ActivityFindSearchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewNewBinding emptyView, @NonNull TextView etSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchGoods, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerViewCourse, @NonNull RecyclerView recyclerViewVideo,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.llSearchGoods = llSearchGoods;
    this.llTitle = llTitle;
    this.recyclerViewCourse = recyclerViewCourse;
    this.recyclerViewVideo = recyclerViewVideo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindSearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always switched off here and done by hand below, so the returned root is the layout's own
    // top view. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_find_search_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindSearchDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.emptyView;
      // findChildViewById searches the descendants of rootView. id is set before each lookup so
      // that the error path can report which view was absent.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Binds the included layout's root in turn, which checks that layout's own required
      // children.
      EmptyViewNewBinding binding_emptyView = EmptyViewNewBinding.bind(emptyView);

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // There is no lookup here because the root doubles as llSearch, so this view can never be
      // reported missing.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.llSearchGoods;
      LinearLayout llSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSearchGoods == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewCourse;
      RecyclerView recyclerViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourse == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideo;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSearchType;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      return new ActivityFindSearchDetailsBinding((LinearLayout) rootView, binding_emptyView,
          etSearch, ivBack, llSearch, llSearchGoods, llTitle, recyclerViewCourse,
          recyclerViewVideo, smartRefreshLayout, tvSearchType);
    }
    // Turns the id from the failing step into its resource name, in the form package:id/name, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
