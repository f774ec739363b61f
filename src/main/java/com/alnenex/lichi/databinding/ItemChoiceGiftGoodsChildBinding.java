/*
 * Keeps references to the views of the item_choice_gift_goods_child layout: a check image, a
 * product image and three text views, plus a field that is the LinearLayout root itself. The
 * inflate overloads create the layout and call bind. bind resolves the children by id in order and
 * builds the instance, and the first id not found aborts with a NullPointerException naming it.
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

public final class ItemChoiceGiftGoodsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImgPath;

  /**
   * Aliases the root view, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  private ItemChoiceGiftGoodsChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivImgPath, @NonNull LinearLayout llContent, @NonNull TextView tvNum,
      @NonNull TextView tvProductModel, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImgPath = ivImgPath;
    this.llContent = llContent;
    this.tvNum = tvNum;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static ItemChoiceGiftGoodsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceGiftGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_gift_goods_child, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceGiftGoodsChildBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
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

      // Placed after two lookups, so if the root is not a LinearLayout the ClassCastException
      // surfaces only once ivCheck and ivImgPath were found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      return new ItemChoiceGiftGoodsChildBinding((LinearLayout) rootView, ivCheck, ivImgPath,
          llContent, tvNum, tvProductModel, tvProductName);
    }
    // Example: if tvNum is missing, ivCheck and ivImgPath were found, the two product text views
    // are skipped, and the message names tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
