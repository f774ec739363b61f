/*
 * Binds the item_goods_details_coupon layout, a LinearLayout root holding a FrameLayout, two
 * TextViews and a plain View, to typed fields. The inflate overloads create the view and pass it
 * to bind. bind resolves each required ID and throws if any is absent. The result only holds final
 * references.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ItemGoodsDetailsCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, so any view class in the layout matches this ID.
   */
  @NonNull
  public final View viewYuan;

  private ItemGoodsDetailsCouponBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView tvStatus, @NonNull TextView tvText,
      @NonNull View viewYuan) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
    this.viewYuan = viewYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to derive the root's LayoutParams. Attaching happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_details_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fl_content, tvStatus, tvText and view_yuan in that order, and the first absent one
   * decides the message. For example, without tvText the exception names tvText even if view_yuan
   * is missing too.
   */
  @NonNull
  public static ItemGoodsDetailsCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_yuan;
      View viewYuan = ViewBindings.findChildViewById(rootView, id);
      if (viewYuan == null) {
        break missingId;
      }

      return new ItemGoodsDetailsCouponBinding((LinearLayout) rootView, flContent, tvStatus, tvText,
          viewYuan);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
