/*
 * Holds references to the views of the return-success layout. inflate loads that layout without
 * attaching it, adds it to the given parent only when asked, then passes it to bind. bind looks up
 * six required child views by ID and builds the holder, or throws a NullPointerException naming
 * the first ID it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityAfterReturnSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvSeeOrderDetails;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ActivityAfterReturnSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull MyTitleView myTitleView, @NonNull TextView tvContent,
      @NonNull TextView tvGoHome, @NonNull TextView tvPayStatus,
      @NonNull TextView tvSeeOrderDetails) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.myTitleView = myTitleView;
    this.tvContent = tvContent;
    this.tvGoHome = tvGoHome;
    this.tvPayStatus = tvPayStatus;
    this.tvSeeOrderDetails = tvSeeOrderDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterReturnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterReturnSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root itself, and
    // attaching is done by hand below. If attachToParent is true while parent is null, the addView
    // call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_after_return_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterReturnSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID being
    // searched, which the code after the block reports.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvSeeOrderDetails;
      TextView tvSeeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrderDetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException.
      return new ActivityAfterReturnSuccessBinding((LinearLayout) rootView, ivSuccess, myTitleView,
          tvContent, tvGoHome, tvPayStatus, tvSeeOrderDetails);
    }
    // Turns the numeric ID of the missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
