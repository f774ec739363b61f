/*
 * Gives typed access to the fragment_course_order layout, whose root is a SmartRefreshLayout
 * holding a RecyclerView with id recyclerView. The inflate overloads inflate the layout and pass
 * the root to bind. bind finds the RecyclerView, then uses the root both as rootView and as
 * refreshView. A missing RecyclerView raises a NullPointerException naming its id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCourseOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because the layout's root carries this id.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  private FragmentCourseOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Looked up before the root is cast, so a missing recyclerView is reported by name even when
      // the root has the wrong type.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed since the root itself is the refresh view; a root that is not a
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      return new FragmentCourseOrderBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshView);
    }
    // Reached only after the break, so id is always R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
