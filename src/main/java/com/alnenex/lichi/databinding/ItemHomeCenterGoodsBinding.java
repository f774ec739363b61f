/*
 * Holds the views of the item_home_center_goods layout: a CardView root with a required
 * SquareImageView ivHead and a TextView tvPirce. The inflate overloads create the view tree and
 * delegate to bind. bind resolves both children by id, in that order, and calls the private
 * constructor only when both are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.SquareImageView;
import com.alnenex.lichi.R;

public final class ItemHomeCenterGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SquareImageView ivHead;

  @NonNull
  public final TextView tvPirce;

  private ItemHomeCenterGoodsBinding(@NonNull CardView rootView, @NonNull SquareImageView ivHead,
      @NonNull TextView tvPirce) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvPirce = tvPirce;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCenterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCenterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding on request keeps the parent's layout params on the
    // root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_center_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCenterGoodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // If ivHead is missing, the break leaves id at R.id.ivHead and tvPirce is never looked up.
    missingId: {
      id = R.id.ivHead;
      SquareImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvPirce;
      TextView tvPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvPirce == null) {
        break missingId;
      }

      // The CardView cast runs only after both lookups succeed, so a missing child is reported
      // before a root of the wrong type would fail here with a ClassCastException.
      return new ItemHomeCenterGoodsBinding((CardView) rootView, ivHead, tvPirce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
