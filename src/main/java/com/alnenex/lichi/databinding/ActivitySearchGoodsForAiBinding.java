/*
 * Binds the views of the activity_search_goods_for_ai layout to typed final fields. The inflate
 * overloads build the layout and pass its root to bind. bind looks up twelve children by id in a
 * fixed order and hands them to the private constructor, and the first absent id ends binding with
 * a NullPointerException naming it. The root must be a FrameLayout, and getRoot returns that same
 * object.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchGoodsForAiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * Looked up by the id iv_back, not ivBack, so the layout must keep that id for binding to
   * succeed.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeList;

  @NonNull
  public final ImageView ivLoadingLogo;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final View viewLoading;

  /**
   * Private, so instances come only from bind once every view was found; the constructor only
   * stores the references.
   */
  private ActivitySearchGoodsForAiBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeList, @NonNull ImageView ivLoadingLogo,
      @NonNull LinearLayout llSearchGoods, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCart, @NonNull TextView tvCartNum, @NonNull TextView tvSearchText,
      @NonNull View viewLoading) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivBack = ivBack;
    this.ivChangeList = ivChangeList;
    this.ivLoadingLogo = ivLoadingLogo;
    this.llSearchGoods = llSearchGoods;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlCart = rlCart;
    this.tvCartNum = tvCartNum;
    this.tvSearchText = tvSearchText;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsForAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. With attachToParent set to true, parent
   * must be non-null because addView is called on it, and the returned binding's root is then
   * already a child of parent.
   */
  @NonNull
  public static ActivitySearchGoodsForAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_goods_for_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in the order below and updates id before every lookup, so a break reports the
   * first absent view. For example, with clLoading present and iv_back absent, the message names
   * iv_back even if later views are also missing.
   */
  @NonNull
  public static ActivitySearchGoodsForAiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeList;
      ImageView ivChangeList = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeList == null) {
        break missingId;
      }

      id = R.id.ivLoadingLogo;
      ImageView ivLoadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingLogo == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlCart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying this id is accepted.
      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeeded. A root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivitySearchGoodsForAiBinding((FrameLayout) rootView, clLoading, ivBack,
          ivChangeList, ivLoadingLogo, llSearchGoods, llTitle, recyclerView, refreshLayout, rlCart,
          tvCartNum, tvSearchText, viewLoading);
    }
    // Converts the id left from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
