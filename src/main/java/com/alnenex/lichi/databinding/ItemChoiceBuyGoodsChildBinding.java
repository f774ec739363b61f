/*
 * Wraps the item_choice_buy_goods_child layout in an object holding direct references to its root
 * LinearLayout, two ImageViews and nine TextViews. Both inflate overloads end in bind, which looks
 * up each child once by id, so callers read fields instead of searching the view tree again. bind
 * stops at the first id it cannot find and throws a NullPointerException that names that id. The
 * private constructor only stores references that bind has already checked.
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

public final class ItemChoiceBuyGoodsChildBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it, and llContent points to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImgPath;

  /**
   * Not a separate child: bind fills this with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvEconomize;

  @NonNull
  public final TextView tvMaxNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReduce;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private ItemChoiceBuyGoodsChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivImgPath, @NonNull LinearLayout llContent, @NonNull TextView tvAdd,
      @NonNull TextView tvCheckNum, @NonNull TextView tvEconomize, @NonNull TextView tvMaxNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductName, @NonNull TextView tvReduce) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImgPath = ivImgPath;
    this.llContent = llContent;
    this.tvAdd = tvAdd;
    this.tvCheckNum = tvCheckNum;
    this.tvEconomize = tvEconomize;
    this.tvMaxNum = tvMaxNum;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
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
   * With no parent, the inflated root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ItemChoiceBuyGoodsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceBuyGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from parent
    // without adding the view; adding happens below, and only on request.
    View root = inflater.inflate(R.layout.item_choice_buy_goods_child, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing a view for each id looked up below, otherwise this
   * throws.
   */
  @NonNull
  public static ItemChoiceBuyGoodsChildBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view.
    int id;
    // Any break skips the return and falls through to the throw after the block; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivImgPath;
      ImageView ivImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPath == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCheckNum;
      TextView tvCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNum == null) {
        break missingId;
      }

      id = R.id.tvEconomize;
      TextView tvEconomize = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomize == null) {
        break missingId;
      }

      id = R.id.tvMaxNum;
      TextView tvMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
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
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      return new ItemChoiceBuyGoodsChildBinding((LinearLayout) rootView, ivCheck, ivImgPath,
          llContent, tvAdd, tvCheckNum, tvEconomize, tvMaxNum, tvPrice, tvPriceUnit,
          tvProductModel, tvProductName, tvReduce);
    }
    // Example: if tvPrice is absent, the seven earlier lookups succeed, id equals R.id.tvPrice at
    // the break, and the message ends with id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
