/*
 * Binds the seven child views of the view_order_list_more_goods layout to final fields on an
 * object whose root is a ConstraintLayout. inflate creates the layout and forwards its root to
 * bind. bind finds each child by id in declaration order, and either builds the object or throws
 * naming the first id it did not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ViewOrderListMoreGoodsBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so the layout must have that as its
   * top-level element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGoodsSize;

  @NonNull
  public final LinearLayout llGoodsSize;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Stored as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final TextView tvOnlyNum;

  @NonNull
  public final TextView tvOnlyPrice;

  @NonNull
  public final TextView tvPriceUnit;

  private ViewOrderListMoreGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGoodsSize, @NonNull LinearLayout llGoodsSize,
      @NonNull LinearLayout llPrice, @NonNull RecyclerView recyclerViewGoods,
      @NonNull TextView tvOnlyNum, @NonNull TextView tvOnlyPrice, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.flGoodsSize = flGoodsSize;
    this.llGoodsSize = llGoodsSize;
    this.llPrice = llPrice;
    this.recyclerViewGoods = recyclerViewGoods;
    this.tvOnlyNum = tvOnlyNum;
    this.tvOnlyPrice = tvOnlyPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderListMoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderListMoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately below, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.view_order_list_more_goods, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderListMoreGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The return inside runs only if all seven lookups are non-null. Any null breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.fl_goods_size;
      FrameLayout flGoodsSize = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsSize == null) {
        break missingId;
      }

      id = R.id.llGoodsSize;
      LinearLayout llGoodsSize = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsSize == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recyclerViewGoods;
      RecyclerView recyclerViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.tvOnlyNum;
      TextView tvOnlyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyNum == null) {
        break missingId;
      }

      id = R.id.tvOnlyPrice;
      TextView tvOnlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // The root cast comes after every child lookup.
      return new ViewOrderListMoreGoodsBinding((ConstraintLayout) rootView, flGoodsSize, llGoodsSize,
          llPrice, recyclerViewGoods, tvOnlyNum, tvOnlyPrice, tvPriceUnit);
    }
    // For example, if tvOnlyPrice is missing, id holds R.id.tvOnlyPrice, and its resource name is
    // reported while tvPriceUnit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
