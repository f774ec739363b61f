/*
 * Inflates or wraps the item_full_exchange_in_cart layout and keeps typed, final references to
 * fourteen of its views, one of which is the root itself, so callers reach each view without
 * repeated lookups. Both inflate overloads end in bind. bind looks up each required child in a
 * fixed order, then either builds the holder through the private constructor or throws, naming the
 * first id it could not find. The root must be an EasySwipeMenuLayout, and switchLayout and
 * getRoot return that same root object.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.alnenex.lichi.R;
import com.alnenex.lichi.view.itemView.MySketchImageView;

public final class ItemFullExchangeInCartBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout llChangePrice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final MySketchImageView sketchImageView;

  /**
   * This field is not found by lookup: bind fills it with a cast of the root.
   */
  @NonNull
  public final EasySwipeMenuLayout switchLayout;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ImageView tvReduce;

  @NonNull
  public final TextView tvZh;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is null once an instance exists.
   */
  private ItemFullExchangeInCartBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout llChangePrice, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRight, @NonNull MySketchImageView sketchImageView,
      @NonNull EasySwipeMenuLayout switchLayout, @NonNull ImageView tvAdd,
      @NonNull TextView tvCheckNum, @NonNull TextView tvDelete, @NonNull TextView tvLinePrice,
      @NonNull TextView tvPrice, @NonNull TextView tvProductModel, @NonNull TextView tvProductName,
      @NonNull ImageView tvReduce, @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.llChangePrice = llChangePrice;
    this.llContent = llContent;
    this.llRight = llRight;
    this.sketchImageView = sketchImageView;
    this.switchLayout = switchLayout;
    this.tvAdd = tvAdd;
    this.tvCheckNum = tvCheckNum;
    this.tvDelete = tvDelete;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvReduce = tvReduce;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullExchangeInCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullExchangeInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand when asked. Passing parent still lets the
    // inflater build layout params from it. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_full_exchange_in_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullExchangeInCartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the exception below reports.
    int id;
    // Lookups run in this order and stop at the first miss. If ll_change_price is found but
    // ll_content is not, id still holds R.id.ll_content at the break, so the message names
    // ll_content and the later views are never searched.
    missingId: {
      id = R.id.ll_change_price;
      LinearLayout llChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (llChangePrice == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.sketchImageView;
      MySketchImageView sketchImageView = ViewBindings.findChildViewById(rootView, id);
      if (sketchImageView == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, not the root itself, so the root is cast
      // instead. A root of another type throws ClassCastException here, before the remaining
      // children are checked.
      EasySwipeMenuLayout switchLayout = (EasySwipeMenuLayout) rootView;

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

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tvZh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned non-null.
      return new ItemFullExchangeInCartBinding((EasySwipeMenuLayout) rootView, llChangePrice,
          llContent, llRight, sketchImageView, switchLayout, tvAdd, tvCheckNum, tvDelete,
          tvLinePrice, tvPrice, tvProductModel, tvProductName, tvReduce, tvZh);
    }
    // Turns the numeric id left by the break into its full resource name for the message. The
    // exception type is NullPointerException even though the cause is a view absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
