/*
 * Binds the item_add_goods_for_code layout to typed view fields. inflate loads the layout and
 * hands its root to bind, which looks up thirteen child views by id and passes them, with the
 * root, to the private constructor. Every field is final and set once, so a binding is a fixed
 * view of one inflated tree. bind stops at the first id it cannot resolve and throws, so any
 * binding it returns has every field non-null. Callers place the tree through getRoot and fill or
 * read it through the public fields.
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

public final class ItemAddGoodsForCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed as MySketchImageView, so the view found at R.id.ivImgPath must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MySketchImageView ivImgPath;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvLimitQuantity;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSku;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvXdyjx;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemAddGoodsForCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull MySketchImageView ivImgPath, @NonNull TextView tvAdd, @NonNull TextView tvCheckNum,
      @NonNull TextView tvLimitQuantity, @NonNull TextView tvLinePrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductName, @NonNull TextView tvProductSku, @NonNull TextView tvReduce,
      @NonNull TextView tvXdyjx) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImgPath = ivImgPath;
    this.tvAdd = tvAdd;
    this.tvCheckNum = tvCheckNum;
    this.tvLimitQuantity = tvLimitQuantity;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvProductSku = tvProductSku;
    this.tvReduce = tvReduce;
    this.tvXdyjx = tvXdyjx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGoodsForCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to. Use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGoodsForCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with false. The parent then supplies layout params for the root,
    // and inflate returns the root itself instead of the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_add_goods_for_code, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root in both cases.
    return bind(root);
  }

  @NonNull
  public static ItemAddGoodsForCodeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that was not found.
    int id;
    // Labeled block: any missing view breaks out to the throw below. The block ends in a return,
    // so a successful run never reaches the throw.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivImgPath;
      MySketchImageView ivImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPath == null) {
        break missingId;
      }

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

      id = R.id.tvLimitQuantity;
      TextView tvLimitQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitQuantity == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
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

      id = R.id.tvProductSku;
      TextView tvProductSku = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSku == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tvXdyjx;
      TextView tvXdyjx = ViewBindings.findChildViewById(rootView, id);
      if (tvXdyjx == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemAddGoodsForCodeBinding((LinearLayout) rootView, ivCheck, ivImgPath, tvAdd,
          tvCheckNum, tvLimitQuantity, tvLinePrice, tvPrice, tvPriceUnit, tvProductModel,
          tvProductName, tvProductSku, tvReduce, tvXdyjx);
    }
    // Example: if ivCheck and ivImgPath are found but tvAdd is not, id is R.id.tvAdd at this
    // point. The message then ends with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
