/*
 * Binds the nine child views of the activity_search_goods_for_image layout, plus its FrameLayout
 * root, to typed final fields. inflate builds the layout and passes the root to bind. bind looks
 * up each id in a fixed order and calls the private constructor only if all of them are found;
 * otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchGoodsForImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the id iv_back, so renaming that id in the layout makes bind fail.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeList;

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

  /**
   * Private, so instances come only from bind after all nine lookups returned non-null views.
   */
  private ActivitySearchGoodsForImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivChangeList,
      @NonNull LinearLayout llSearchGoods, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCart, @NonNull TextView tvCartNum,
      @NonNull TextView tvSearchText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChangeList = ivChangeList;
    this.llSearchGoods = llSearchGoods;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlCart = rlCart;
    this.tvCartNum = tvCartNum;
    this.tvSearchText = tvSearchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsForImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. attachToParent set to true needs a
   * non-null parent, since addView is then called on it before bind runs.
   */
  @NonNull
  public static ActivitySearchGoodsForImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_goods_for_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so when a lookup returns null the break leaves id naming that
   * view. Views are checked in the order below, and the first absent one is the only one reported.
   */
  @NonNull
  public static ActivitySearchGoodsForImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // iv_back is checked first, so if it is absent the exception names it regardless of which
      // other views are also missing.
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

      // All lookups succeeded. A root that is not a FrameLayout throws ClassCastException at this
      // cast.
      return new ActivitySearchGoodsForImageBinding((FrameLayout) rootView, ivBack, ivChangeList,
          llSearchGoods, llTitle, recyclerView, refreshLayout, rlCart, tvCartNum, tvSearchText);
    }
    // Reached only by a break. The saved id is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
