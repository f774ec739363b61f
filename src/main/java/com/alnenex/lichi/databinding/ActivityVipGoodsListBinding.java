/*
 * Holds typed references to the eight views that the activity_vip_goods_list layout needs: a title
 * view, filter and price containers, a price image, two text views, a SmartRefreshLayout and a
 * RecyclerView. The root is a LinearLayout. The inflate overloads inflate the layout detached and
 * pass it to bind. bind resolves each child by id in a fixed order and stops with an exception at
 * the first one missing, so a returned holder has all eight fields set. All references are final
 * and the class keeps no other state.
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

public final class ActivityVipGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvPrice;

  private ActivityVipGoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrice,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llPrice,
      @NonNull MyTitleView myTitleView, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvComprehensive,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.llFilter = llFilter;
    this.llPrice = llPrice;
    this.myTitleView = myTitleView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvComprehensive = tvComprehensive;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's LinearLayout;
    // the optional attach happens below.
    View root = inflater.inflate(R.layout.activity_vip_goods_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id and then checks the lookup, so the error names the first absent view in
    // this order: ivPrice, llFilter, llPrice, myTitleView, recycleView, refreshLayout,
    // tvComprehensive, tvPrice.
    missingId: {
      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.llFilter;
      // llFilter and llPrice are nested containers found by id, separate from the LinearLayout
      // root.
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh layout is looked up like any other child and has to sit somewhere under
      // rootView with this id.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvComprehensive;
      TextView tvComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensive == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout root to be that type.
      return new ActivityVipGoodsListBinding((LinearLayout) rootView, ivPrice, llFilter, llPrice,
          myTitleView, recycleView, refreshLayout, tvComprehensive, tvPrice);
    }
    // getResourceName converts the id left by the break into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
