/*
 * Binds the item_goods_details_image layout to typed fields. Its RelativeLayout root holds a
 * SketchImageView from the Sketch library and a JzvdStd video player view. The inflate overloads
 * create the view and pass it to bind, which requires both IDs and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.alnenex.lichi.R;

import me.panpf.sketch.SketchImageView;

public final class ItemGoodsDetailsImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the ID image. The layout must declare a SketchImageView or a subclass there, or bind
   * fails on the typed assignment.
   */
  @NonNull
  public final SketchImageView image;

  @NonNull
  public final JzvdStd playerView;

  private ItemGoodsDetailsImageBinding(@NonNull RelativeLayout rootView,
      @NonNull SketchImageView image, @NonNull JzvdStd playerView) {
    this.rootView = rootView;
    this.image = image;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * image is checked before playerView, so if both are absent the exception names image.
   */
  @NonNull
  public static ItemGoodsDetailsImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      SketchImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.playerView;
      JzvdStd playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, otherwise a ClassCastException
      // is thrown.
      return new ItemGoodsDetailsImageBinding((RelativeLayout) rootView, image, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
