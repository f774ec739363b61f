/*
 * Binds the view_order_more_goods layout: a ConstraintLayout root holding a RecyclerView and a
 * TextView. inflate creates the tree and passes it to bind, which looks up both children by id.
 * bind builds the binding only if both children exist; otherwise it throws a NullPointerException
 * that names the missing id. The RecyclerView gets no adapter here, so its rows depend on what the
 * caller attaches.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

/**
 * A view binding for the layout resource R.layout.view_order_more_goods.
 */
public final class ViewOrderMoreGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final TextView tvGoodsSize;

  private ViewOrderMoreGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewGoods, @NonNull TextView tvGoodsSize) {
    this.rootView = rootView;
    this.recyclerViewGoods = recyclerViewGoods;
    this.tvGoodsSize = tvGoodsSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderMoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderMoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only through addView below; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_order_more_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderMoreGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // recyclerViewGoods is checked first, so if both views are missing, only recyclerViewGoods is
    // named in the exception.
    missingId: {
      id = R.id.recyclerViewGoods;
      RecyclerView recyclerViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsSize;
      TextView tvGoodsSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSize == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new ViewOrderMoreGoodsBinding((ConstraintLayout) rootView, recyclerViewGoods,
          tvGoodsSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
