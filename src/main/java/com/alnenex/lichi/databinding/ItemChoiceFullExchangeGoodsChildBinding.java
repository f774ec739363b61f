/*
 * Holds direct references to the views of the item_choice_full_exchange_goods_child layout, so
 * callers reach each one without repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind can also be called on its own with a view inflated elsewhere. It
 * resolves every child by id in a fixed order and builds the instance through the private
 * constructor. The first id not found ends the search with a NullPointerException naming that id,
 * so an instance exists only when every view was found and the root is a LinearLayout.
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

import com.alnenex.lichi.R;
import com.alnenex.lichi.view.itemView.MySketchImageView;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so a
 * binding never changes which views it refers to.
 */
public final class ItemChoiceFullExchangeGoodsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddGoods;

  @NonNull
  public final LinearLayout llChangePrice;

  /**
   * Refers to the same object as the root view, because bind casts the root itself rather than
   * looking up a child for it.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MySketchImageView sketchImageView;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvNotMore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ImageView tvReduce;

  private ItemChoiceFullExchangeGoodsChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddGoods, @NonNull LinearLayout llChangePrice,
      @NonNull LinearLayout llContent, @NonNull MySketchImageView sketchImageView,
      @NonNull ImageView tvAdd, @NonNull TextView tvCheckNum, @NonNull TextView tvLinePrice,
      @NonNull TextView tvNotMore, @NonNull TextView tvPrice, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductName, @NonNull ImageView tvReduce) {
    this.rootView = rootView;
    this.ivAddGoods = ivAddGoods;
    this.llChangePrice = llChangePrice;
    this.llContent = llContent;
    this.sketchImageView = sketchImageView;
    this.tvAdd = tvAdd;
    this.tvCheckNum = tvCheckNum;
    this.tvLinePrice = tvLinePrice;
    this.tvNotMore = tvNotMore;
    this.tvPrice = tvPrice;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvReduce = tvReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params generated by
   * a parent.
   */
  @NonNull
  public static ItemChoiceFullExchangeGoodsChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceFullExchangeGoodsChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params, and attachment happens
    // in the next step, so the inflated view stays the root that gets bound. When attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_choice_full_exchange_goods_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceFullExchangeGoodsChildBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if tvAdd is absent, the first three lookups succeed and id is left at R.id.tvAdd
    // when the break happens. The remaining views are never checked, and the exception names
    // tvAdd.
    missingId: {
      id = R.id.ivAddGoods;
      ImageView ivAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGoods == null) {
        break missingId;
      }

      id = R.id.ll_change_price;
      LinearLayout llChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (llChangePrice == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout fails with
      // ClassCastException only after ivAddGoods and ll_change_price were found, while a miss
      // among those two is reported as a missing id instead.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.sketchImageView;
      MySketchImageView sketchImageView = ViewBindings.findChildViewById(rootView, id);
      if (sketchImageView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCheckNum;
      TextView tvCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNum == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvNotMore;
      TextView tvNotMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMore == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductModel;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      ImageView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      return new ItemChoiceFullExchangeGoodsChildBinding((LinearLayout) rootView, ivAddGoods,
          llChangePrice, llContent, sketchImageView, tvAdd, tvCheckNum, tvLinePrice, tvNotMore,
          tvPrice, tvProductModel, tvProductName, tvReduce);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
