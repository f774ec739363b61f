/*
 * Binds item_card_zh_goods_image, whose only element is a SquareImageView serving as both the root
 * and the image. inflate builds the view, attaches it to the parent only on request, and calls
 * bind, which null-checks and casts without any child lookup.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnenex.common.view.itemview.SquareImageView;
import com.alnenex.lichi.R;

public final class ItemCardZhGoodsImageBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView ivImage;

  private ItemCardZhGoodsImageBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardZhGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardZhGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the add below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_zh_goods_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardZhGoodsImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: ivImage is the root itself, so getRoot() and ivImage return the same
    // object, and changes through either one affect the single view.
    SquareImageView ivImage = (SquareImageView) rootView;
    // Any root that is not a SquareImageView fails the cast above with ClassCastException before
    // this line.
    return new ItemCardZhGoodsImageBinding((SquareImageView) rootView, ivImage);
  }
}
