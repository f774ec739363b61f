/*
 * Binds the widget_home_sale layout, a FrameLayout containing an image, a LinearLayout and a
 * TextView whose names share SaleMore, an AutoPollRecyclerView, a SaleCountdownView, and begin,
 * tips and slogan texts. Both inflate overloads end in bind, which resolves all eight children
 * before it constructs anything. A returned binding therefore has no null fields, and the root it
 * is given must be a FrameLayout.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.main.home.widget.AutoPollRecyclerView;
import com.alnenex.lichi.view.itemView.SaleCountdownView;

public final class WidgetHomeSaleBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type, and getRoot returns it with the
   * same type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSaleMore;

  @NonNull
  public final LinearLayout llSaleMore;

  /**
   * A custom view type. The view found under R.id.recyclerViewSale must be an instance of it, or
   * assigning the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final AutoPollRecyclerView recyclerViewSale;

  @NonNull
  public final SaleCountdownView saleCountdown;

  @NonNull
  public final TextView tvSaleBegin;

  @NonNull
  public final TextView tvSaleMore;

  @NonNull
  public final TextView tvSaleTips;

  @NonNull
  public final TextView tvSlogan;

  private WidgetHomeSaleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSaleMore,
      @NonNull LinearLayout llSaleMore, @NonNull AutoPollRecyclerView recyclerViewSale,
      @NonNull SaleCountdownView saleCountdown, @NonNull TextView tvSaleBegin,
      @NonNull TextView tvSaleMore, @NonNull TextView tvSaleTips, @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.ivSaleMore = ivSaleMore;
    this.llSaleMore = llSaleMore;
    this.recyclerViewSale = recyclerViewSale;
    this.saleCountdown = saleCountdown;
    this.tvSaleBegin = tvSaleBegin;
    this.tvSaleMore = tvSaleMore;
    this.tvSaleTips = tvSaleTips;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached, without layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the FrameLayout itself. A true
    // attachToParent then adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_home_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeSaleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run in field order. If, for example, saleCountdown and tvSlogan are both absent,
    // only saleCountdown is named, because the block is left at the first failure.
    missingId: {
      id = R.id.ivSaleMore;
      ImageView ivSaleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleMore == null) {
        break missingId;
      }

      id = R.id.llSaleMore;
      LinearLayout llSaleMore = ViewBindings.findChildViewById(rootView, id);
      if (llSaleMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewSale;
      AutoPollRecyclerView recyclerViewSale = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSale == null) {
        break missingId;
      }

      id = R.id.saleCountdown;
      SaleCountdownView saleCountdown = ViewBindings.findChildViewById(rootView, id);
      if (saleCountdown == null) {
        break missingId;
      }

      id = R.id.tvSaleBegin;
      TextView tvSaleBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleBegin == null) {
        break missingId;
      }

      id = R.id.tvSaleMore;
      TextView tvSaleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMore == null) {
        break missingId;
      }

      id = R.id.tvSaleTips;
      TextView tvSaleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTips == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout.
      return new WidgetHomeSaleBinding((FrameLayout) rootView, ivSaleMore, llSaleMore,
          recyclerViewSale, saleCountdown, tvSaleBegin, tvSaleMore, tvSaleTips, tvSlogan);
    }
    // The message carries the full resource name of the first missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
