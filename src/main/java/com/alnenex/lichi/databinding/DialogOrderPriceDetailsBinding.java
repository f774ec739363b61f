/*
 * Binds the dialog_order_price_details layout: a close icon, three linear layouts, a RecyclerView
 * and four labels become typed final fields. inflate creates the layout and passes its root to
 * bind, so views are resolved only there. bind looks up the nine views in declaration order and
 * builds the binding through the private constructor only if all of them are found. On the first
 * missing view, it stops and throws a NullPointerException carrying that view's resource name. The
 * root must be a LinearLayout, because bind casts it to that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogOrderPriceDetailsBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvYouhuiTotal;

  @NonNull
  public final TextView tvYouhuiTotalPrice;

  @NonNull
  public final TextView tvYouhuiTotalPriceUnit;

  /**
   * Private, so every instance comes from bind with nine views already checked; the parameter
   * order must match that call.
   */
  private DialogOrderPriceDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout ll, @NonNull LinearLayout llContent, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitleTips,
      @NonNull TextView tvYouhuiTotal, @NonNull TextView tvYouhuiTotalPrice,
      @NonNull TextView tvYouhuiTotalPriceUnit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llContent = llContent;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.tvTitleTips = tvTitleTips;
    this.tvYouhuiTotal = tvYouhuiTotal;
    this.tvYouhuiTotalPrice = tvYouhuiTotalPrice;
    this.tvYouhuiTotalPriceUnit = tvYouhuiTotalPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root comes back standalone, without parent layout params.
   */
  @NonNull
  public static DialogOrderPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params while the attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.dialog_order_price_details, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so when several views are missing, the first in this order is the
   * one reported.
   */
  @NonNull
  public static DialogOrderPriceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id first, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Several ids in this layout use underscores, such as ll_total and tv_title_tips, while
      // their fields are camelCase; the layout must keep these exact ids.
      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // The three tvYouhuiTotal views are looked up separately, and each one is required.
      id = R.id.tv_youhui_total;
      TextView tvYouhuiTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiTotal == null) {
        break missingId;
      }

      id = R.id.tv_youhui_total_price;
      TextView tvYouhuiTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_youhui_total_price_unit;
      TextView tvYouhuiTotalPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiTotalPriceUnit == null) {
        break missingId;
      }

      // Reached only when all nine views have been found; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogOrderPriceDetailsBinding((LinearLayout) rootView, ivClose, ll, llContent,
          llTotal, recyclerView, tvTitleTips, tvYouhuiTotal, tvYouhuiTotalPrice,
          tvYouhuiTotalPriceUnit);
    }
    // Converts the failed id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
