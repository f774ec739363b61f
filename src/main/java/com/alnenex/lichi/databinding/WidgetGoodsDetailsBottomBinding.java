/*
 * Binds the widget_goods_details_bottom layout, a FrameLayout root, to ten typed child references:
 * an ImageView, four LinearLayouts, a RelativeLayout and four TextViews. inflate creates the view
 * tree and hands it to bind. bind checks each id in a fixed order and stops at the first one
 * missing, throwing a NullPointerException with that id's resource name. Because the constructor
 * is private and only bind calls it, every public field of an instance is a non-null view that
 * belongs to the same root.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class WidgetGoodsDetailsBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottomNoBuyNow;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvGotoYC;

  /**
   * Private so that instances come only from bind, after every view has been found and checked for
   * null.
   */
  private WidgetGoodsDetailsBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCollect, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBottomNoBuyNow, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCustomer, @NonNull RelativeLayout rlCart, @NonNull TextView tvAddCart,
      @NonNull TextView tvBuyNow, @NonNull TextView tvCartCount, @NonNull TextView tvGotoYC) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ll = ll;
    this.llBottomNoBuyNow = llBottomNoBuyNow;
    this.llCollect = llCollect;
    this.llCustomer = llCustomer;
    this.rlCart = rlCart;
    this.tvAddCart = tvAddCart;
    this.tvBuyNow = tvBuyNow;
    this.tvCartCount = tvCartCount;
    this.tvGotoYC = tvGotoYC;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that the caller adds to the screen; the child fields all live
    // inside it.
    return rootView;
  }

  @NonNull
  public static WidgetGoodsDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root gets
    // none from its parent and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asked to attach; addView below does that
    // step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_goods_details_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsDetailsBottomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run from ivCollect to tvGotoYC in this order. If two views are missing, only the
    // earlier one is reported, because the first break leaves the block.
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llBottomNoBuyNow;
      LinearLayout llBottomNoBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNoBuyNow == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.rlCart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.tvAddCart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      // Example: if tvBuyNow is absent, the seven earlier lookups succeed, id is left equal to
      // R.id.tvBuyNow, and the break goes straight to the message code.
      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvGotoYC;
      TextView tvGotoYC = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoYC == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast throws ClassCastException if the layout's root is not
      // a FrameLayout.
      return new WidgetGoodsDetailsBottomBinding((FrameLayout) rootView, ivCollect, ll,
          llBottomNoBuyNow, llCollect, llCustomer, rlCart, tvAddCart, tvBuyNow, tvCartCount,
          tvGotoYC);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, so
    // the thrown message names the missing view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
