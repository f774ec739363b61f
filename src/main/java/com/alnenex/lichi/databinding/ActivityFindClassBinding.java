/*
 * Holds direct references to the views of activity_find_class, whose root is a LinearLayout, with
 * no data binding or view model involved. inflate always inflates the layout detached and then
 * optionally adds the root to the parent. Both inflate paths end in bind, which looks up each
 * required child by id and throws as soon as one is absent.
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

public final class ActivityFindClassBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so binding a root of
   * another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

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
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvType;

  private ActivityFindClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull MyTitleView myTitleView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewHead, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAll, @NonNull TextView tvMyOrder, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.recyclerViewHead = recyclerViewHead;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
    this.tvMyOrder = tvMyOrder;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root in a separate step. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_find_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindClassBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each lookup first stores its id in id. A break therefore leaves id
    // naming the first missing view, and the code after the block runs only after a break.
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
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
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvMyOrder;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityFindClassBinding((LinearLayout) rootView, ivType, myTitleView, recyclerView,
          recyclerViewHead, refreshLayout, tvAll, tvMyOrder, tvType);
    }
    // Turns the numeric id into its resource name so the message names the missing view; if only
    // the tvAll lookup failed, it names R.id.tvAll's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
