/*
 * Holds direct references to the views of the activity_collect_manager layout, so callers can use
 * them without looking them up again. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated tree to bind. Both paths end in bind, which looks up
 * seven child views by id and passes them, with the root, to the private constructor. Every
 * looked-up view must be present or bind throws, so each public field is non-null once an instance
 * exists.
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

public final class ActivityCollectManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManagementAllCheck;

  /**
   * This field is typed as a TextView, unlike the ll-prefixed LinearLayout fields beside it.
   */
  @NonNull
  public final TextView llDelete;

  @NonNull
  public final LinearLayout llManagement;

  @NonNull
  public final LinearLayout llManagementAllCheck;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityCollectManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivManagementAllCheck, @NonNull TextView llDelete,
      @NonNull LinearLayout llManagement, @NonNull LinearLayout llManagementAllCheck,
      @NonNull MyTitleView myTitleView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivManagementAllCheck = ivManagementAllCheck;
    this.llDelete = llDelete;
    this.llManagement = llManagement;
    this.llManagementAllCheck = llManagementAllCheck;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attaching is done by hand below, so the value passed to
    // bind is the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_collect_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectManagerBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the view that was not found, and the message can name it.
    int id;
    missingId: {
      id = R.id.ivManagementAllCheck;
      ImageView ivManagementAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivManagementAllCheck == null) {
        break missingId;
      }

      id = R.id.llDelete;
      TextView llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llManagement;
      LinearLayout llManagement = ViewBindings.findChildViewById(rootView, id);
      if (llManagement == null) {
        break missingId;
      }

      id = R.id.llManagementAllCheck;
      LinearLayout llManagementAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (llManagementAllCheck == null) {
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type fails this cast with a
      // ClassCastException rather than the missing-view error.
      return new ActivityCollectManagerBinding((LinearLayout) rootView, ivManagementAllCheck,
          llDelete, llManagement, llManagementAllCheck, myTitleView, recyclerView,
          smartRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // recyclerView is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
