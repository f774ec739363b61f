/*
 * Binds activity_marketing_poster: a LinearLayout root with a MyTitleView, two RecyclerViews
 * (recyclerView and recyclerViewHead), a SmartRefreshLayout and a TextView tvAll. Both inflate
 * overloads end in bind, which must find all five views before the private constructor stores
 * them. Otherwise bind throws, naming the first missing id.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMarketingPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView kept apart from recyclerView. Each needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAll;

  private ActivityMarketingPosterBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleView myTitleView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewHead, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.recyclerViewHead = recyclerViewHead;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_marketing_poster, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingPosterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow this order, so if recyclerViewHead and tvAll are both absent, id stops at
    // R.id.recyclerViewHead and only that name is reported.
    missingId: {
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
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // children were found.
      return new ActivityMarketingPosterBinding((LinearLayout) rootView, myTitleView, recyclerView,
          recyclerViewHead, refreshLayout, tvAll);
    }
    // id still holds the failed lookup because break skips the remaining assignments.
    // getResourceName turns it into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
