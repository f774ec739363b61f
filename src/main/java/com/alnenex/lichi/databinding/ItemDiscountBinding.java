/*
 * Binds the item_discount layout: a LinearLayout root with five TextViews that are located by id
 * and exposed as final fields. The two inflate overloads both end in bind. bind looks up each
 * TextView in a fixed order and either returns a populated binding or throws, naming the first id
 * it did not find.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeStatus;

  /**
   * Reachable only through bind, once every one of the five lookups has passed.
   */
  private ItemDiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent1,
      @NonNull TextView tvContent3, @NonNull TextView tvGoodsNum, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeStatus) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent3 = tvContent3;
    this.tvGoodsNum = tvGoodsNum;
    this.tvTitle = tvTitle;
    this.tvTypeStatus = tvTypeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching stays false so the returned view is the
    // inflated root that bind expects, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is named when several are missing. With both tvContent3
    // and tvTitle absent, the message names tvContent3, because its check runs first.
    missingId: {
      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeStatus;
      TextView tvTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a root that is not a
      // LinearLayout, even when all five children were found.
      return new ItemDiscountBinding((LinearLayout) rootView, tvContent1, tvContent3, tvGoodsNum,
          tvTitle, tvTypeStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
