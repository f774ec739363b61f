/*
 * Wraps the inflated activity_query_route layout, whose root is a LinearLayout, and exposes its
 * nineteen required child views as final public fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes it to bind. bind looks up every
 * child by id and calls the private constructor only when all of them are found. If a child is
 * missing, bind throws a NullPointerException that names the first absent id, so no caller ever
 * gets a binding with a null field. An instance holds no other state and never changes after
 * construction.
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

public final class ActivityQueryRouteBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and returned through getRoot; bind fills it by
   * casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAllRoute;

  @NonNull
  public final LinearLayout llDsfContent;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llMoreRoute;

  @NonNull
  public final LinearLayout llMoreRouteOpen;

  @NonNull
  public final LinearLayout llcontent;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAllRoute;

  @NonNull
  public final RecyclerView recyclerViewPage;

  @NonNull
  public final TextView tvAAddress;

  @NonNull
  public final TextView tvAName;

  @NonNull
  public final TextView tvAPhone;

  @NonNull
  public final TextView tvCopyNo;

  @NonNull
  public final TextView tvDsfTitle;

  @NonNull
  public final TextView tvPackageNum;

  @NonNull
  public final TextView tvText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is a non-null view found in the layout.
   */
  private ActivityQueryRouteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llAllRoute, @NonNull LinearLayout llDsfContent,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llHide,
      @NonNull LinearLayout llMoreRoute, @NonNull LinearLayout llMoreRouteOpen,
      @NonNull LinearLayout llcontent, @NonNull MyTitleView myTitleView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewAllRoute,
      @NonNull RecyclerView recyclerViewPage, @NonNull TextView tvAAddress,
      @NonNull TextView tvAName, @NonNull TextView tvAPhone, @NonNull TextView tvCopyNo,
      @NonNull TextView tvDsfTitle, @NonNull TextView tvPackageNum, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llAllRoute = llAllRoute;
    this.llDsfContent = llDsfContent;
    this.llEmptyView = llEmptyView;
    this.llHide = llHide;
    this.llMoreRoute = llMoreRoute;
    this.llMoreRouteOpen = llMoreRouteOpen;
    this.llcontent = llcontent;
    this.myTitleView = myTitleView;
    this.recyclerView = recyclerView;
    this.recyclerViewAllRoute = recyclerViewAllRoute;
    this.recyclerViewPage = recyclerViewPage;
    this.tvAAddress = tvAAddress;
    this.tvAName = tvAName;
    this.tvAPhone = tvAPhone;
    this.tvCopyNo = tvCopyNo;
    this.tvDsfTitle = tvDsfTitle;
    this.tvPackageNum = tvPackageNum;
    this.tvText = tvText;
  }

  /**
   * Returns the same root view that bind received, so callers can place the whole tree, for
   * example as an activity's content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is inflated detached, so its layout parameters
   * are not resolved against any parent.
   */
  @NonNull
  public static ActivityQueryRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then adds the root to parent by hand. This way the
   * returned view is the layout's own root and not the parent, which LayoutInflater returns when
   * it attaches. When attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityQueryRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_query_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView in declaration order. The first lookup that
   * returns null breaks out of the labelled block and skips the constructor. Because the checks
   * stop at the first miss, only the earliest absent view in this order is reported when several
   * are missing.
   */
  @NonNull
  public static ActivityQueryRouteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llAllRoute;
      LinearLayout llAllRoute = ViewBindings.findChildViewById(rootView, id);
      if (llAllRoute == null) {
        break missingId;
      }

      id = R.id.ll_dsf_content;
      LinearLayout llDsfContent = ViewBindings.findChildViewById(rootView, id);
      if (llDsfContent == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.llHide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.llMoreRoute;
      LinearLayout llMoreRoute = ViewBindings.findChildViewById(rootView, id);
      if (llMoreRoute == null) {
        break missingId;
      }

      id = R.id.llMoreRouteOpen;
      LinearLayout llMoreRouteOpen = ViewBindings.findChildViewById(rootView, id);
      if (llMoreRouteOpen == null) {
        break missingId;
      }

      id = R.id.llcontent;
      LinearLayout llcontent = ViewBindings.findChildViewById(rootView, id);
      if (llcontent == null) {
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

      id = R.id.recyclerViewAllRoute;
      RecyclerView recyclerViewAllRoute = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllRoute == null) {
        break missingId;
      }

      id = R.id.recyclerViewPage;
      RecyclerView recyclerViewPage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPage == null) {
        break missingId;
      }

      id = R.id.tv_a_address;
      TextView tvAAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAAddress == null) {
        break missingId;
      }

      id = R.id.tv_a_name;
      TextView tvAName = ViewBindings.findChildViewById(rootView, id);
      if (tvAName == null) {
        break missingId;
      }

      id = R.id.tv_a_phone;
      TextView tvAPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAPhone == null) {
        break missingId;
      }

      id = R.id.tvCopyNo;
      TextView tvCopyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyNo == null) {
        break missingId;
      }

      id = R.id.tv_dsf_title;
      TextView tvDsfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDsfTitle == null) {
        break missingId;
      }

      id = R.id.tvPackageNum;
      TextView tvPackageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires rootView itself to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new ActivityQueryRouteBinding((LinearLayout) rootView, ivImage, llAllRoute,
          llDsfContent, llEmptyView, llHide, llMoreRoute, llMoreRouteOpen, llcontent, myTitleView,
          recyclerView, recyclerViewAllRoute, recyclerViewPage, tvAAddress, tvAName, tvAPhone,
          tvCopyNo, tvDsfTitle, tvPackageNum, tvText);
    }
    // Reached only through a break, so id is the id of the missing view; its resource name makes
    // the error message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
