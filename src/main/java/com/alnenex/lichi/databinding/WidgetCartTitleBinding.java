/*
 * Gives typed access to the three text views and four plain views of the widget_cart_title layout,
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind finds each
 * child by ID in field order and builds the binding only when all seven are present. Field names
 * do not all match layout IDs: tvCartTitle is found under tv_cart_title, so a search of the layout
 * for the field name misses it.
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

public final class WidgetCartTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvOftenBuy;

  @NonNull
  public final TextView tvPromotionTitle;

  /**
   * viewCart, viewCartClick, viewOftenBuy and viewOftenBuyClick are plain Views, so any view class
   * with their IDs in the layout satisfies bind.
   */
  @NonNull
  public final View viewCart;

  @NonNull
  public final View viewCartClick;

  @NonNull
  public final View viewOftenBuy;

  @NonNull
  public final View viewOftenBuyClick;

  private WidgetCartTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCartTitle,
      @NonNull TextView tvOftenBuy, @NonNull TextView tvPromotionTitle, @NonNull View viewCart,
      @NonNull View viewCartClick, @NonNull View viewOftenBuy, @NonNull View viewOftenBuyClick) {
    this.rootView = rootView;
    this.tvCartTitle = tvCartTitle;
    this.tvOftenBuy = tvOftenBuy;
    this.tvPromotionTitle = tvPromotionTitle;
    this.viewCart = viewCart;
    this.viewCartClick = viewCartClick;
    this.viewOftenBuy = viewOftenBuy;
    this.viewOftenBuyClick = viewOftenBuyClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below attaches the root, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.widget_cart_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCartTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first absent view. With tvOftenBuy
    // missing, the message names tvOftenBuy and the five lookups after it do not run.
    missingId: {
      // The layout ID is tv_cart_title, not tvCartTitle. Renaming it in the layout alone removes
      // R.id.tv_cart_title and this line no longer compiles.
      id = R.id.tv_cart_title;
      TextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.tvOftenBuy;
      TextView tvOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenBuy == null) {
        break missingId;
      }

      id = R.id.tvPromotionTitle;
      TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = R.id.viewCart;
      View viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
        break missingId;
      }

      id = R.id.viewCartClick;
      View viewCartClick = ViewBindings.findChildViewById(rootView, id);
      if (viewCartClick == null) {
        break missingId;
      }

      id = R.id.viewOftenBuy;
      View viewOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (viewOftenBuy == null) {
        break missingId;
      }

      id = R.id.viewOftenBuyClick;
      View viewOftenBuyClick = ViewBindings.findChildViewById(rootView, id);
      if (viewOftenBuyClick == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new WidgetCartTitleBinding((LinearLayout) rootView, tvCartTitle, tvOftenBuy,
          tvPromotionTitle, viewCart, viewCartClick, viewOftenBuy, viewOftenBuyClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
