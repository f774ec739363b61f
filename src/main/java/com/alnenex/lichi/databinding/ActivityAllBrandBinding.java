/*
 * Binds the activity_all_brand layout, whose LinearLayout root must contain three views: a
 * HintSideBar, a MyTitleView and a RecyclerView. inflate builds the tree and delegates to bind.
 * bind resolves the three ids in that order and throws a NullPointerException naming the first one
 * absent; otherwise it returns a binding that exposes all three as public final fields.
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
import com.alnenex.common.view.itemview.sideBar.HintSideBar;
import com.alnenex.lichi.R;

public final class ActivityAllBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom HintSideBar; the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final HintSideBar hintSideBar;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityAllBrandBinding(@NonNull LinearLayout rootView,
      @NonNull HintSideBar hintSideBar, @NonNull MyTitleView myTitleView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.hintSideBar = hintSideBar;
    this.myTitleView = myTitleView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false; attaching happens
    // below, so the returned root is always the new tree.
    View root = inflater.inflate(R.layout.activity_all_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBrandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On any null lookup, control leaves this block with id still set to the missing view, and the
    // code after it reports that id.
    missingId: {
      id = R.id.hintSideBar;
      HintSideBar hintSideBar = ViewBindings.findChildViewById(rootView, id);
      if (hintSideBar == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // The field and id are both spelled recycleView, so code elsewhere must use that spelling.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // all three lookups succeed.
      return new ActivityAllBrandBinding((LinearLayout) rootView, hintSideBar, myTitleView,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
