/*
 * Inflates or wraps the widget_often_buy layout and holds typed references to its root FrameLayout
 * and seven children: an empty-state LinearLayout, a goods LinearLayout, a RecyclerView, a
 * SmartRefreshLayout from the smartrefresh library and three TextViews. inflate always goes
 * through bind. bind resolves each child by id in declaration order and builds the binding only
 * when all seven exist. Several ids use snake_case, such as ll_empty_view_often_buy, while the
 * fields use camelCase, so searching for a field name will not find its id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class WidgetOftenBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmptyViewOftenBuy;

  @NonNull
  public final LinearLayout llGoodsOftenBuy;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind assigns the found view to this type, so a view of another class under the
   * smartRefreshLayout id fails there with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvLately;

  @NonNull
  public final TextView tvMost;

  private WidgetOftenBuyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEmptyViewOftenBuy, @NonNull LinearLayout llGoodsOftenBuy,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvGoHome, @NonNull TextView tvLately, @NonNull TextView tvMost) {
    this.rootView = rootView;
    this.llEmptyViewOftenBuy = llEmptyViewOftenBuy;
    this.llGoodsOftenBuy = llGoodsOftenBuy;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGoHome = tvGoHome;
    this.tvLately = tvLately;
    this.tvMost = tvMost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOftenBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOftenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params for the root. attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.widget_often_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOftenBuyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups start from the root's children, so these views may sit at any depth below the
      // FrameLayout, including inside the SmartRefreshLayout.
      id = R.id.ll_empty_view_often_buy;
      LinearLayout llEmptyViewOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyViewOftenBuy == null) {
        break missingId;
      }

      id = R.id.ll_goods_often_buy;
      LinearLayout llGoodsOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsOftenBuy == null) {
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

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_lately;
      TextView tvLately = ViewBindings.findChildViewById(rootView, id);
      if (tvLately == null) {
        break missingId;
      }

      id = R.id.tv_most;
      TextView tvMost = ViewBindings.findChildViewById(rootView, id);
      if (tvMost == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after all seven lookups, so a root of another type fails
      // with ClassCastException instead of the missing-view message.
      return new WidgetOftenBuyBinding((FrameLayout) rootView, llEmptyViewOftenBuy, llGoodsOftenBuy,
          recyclerView, smartRefreshLayout, tvGoHome, tvLately, tvMost);
    }
    // Example: with the two LinearLayouts and recyclerView found but smartRefreshLayout absent, id
    // holds R.id.smartRefreshLayout and the message names it. Later views such as tv_go_home are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
