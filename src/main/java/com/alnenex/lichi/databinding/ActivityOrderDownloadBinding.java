/*
 * Gives typed access to the activity_order_download layout: a ConstraintLayout root holding a
 * MyTitleView and three TextViews. Inflating runs through bind, which either throws on the first
 * missing ID or builds the binding from all four views.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityOrderDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvDownLoad;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvShare;

  /**
   * Reachable only through bind, after all four lookups have returned views.
   */
  private ActivityOrderDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTitleView myTitleView, @NonNull TextView tvDownLoad, @NonNull TextView tvFileName,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.tvDownLoad = tvDownLoad;
    this.tvFileName = tvFileName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; attaching is done separately,
    // so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_order_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      TextView tvDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoad == null) {
        break missingId;
      }

      // The ID tv_file_name is snake case while the field is tvFileName, so search the layout by
      // the ID text, not the field name.
      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ActivityOrderDownloadBinding((ConstraintLayout) rootView, myTitleView, tvDownLoad,
          tvFileName, tvShare);
    }
    // For example, a layout missing only tv_share passes the first three lookups and reports
    // R.id.tv_share by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
