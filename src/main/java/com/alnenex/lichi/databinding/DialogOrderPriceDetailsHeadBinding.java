/*
 * Binds the dialog_order_price_details_head layout's two labels to typed fields on a LinearLayout
 * root. inflate builds the layout and hands its root to bind, which returns a binding only if both
 * labels exist; otherwise it throws and names the missing id.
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

public final class DialogOrderPriceDetailsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind is the only caller, and it passes both labels after checking them for null.
   */
  private DialogOrderPriceDetailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the caller must place the returned root.
   */
  @NonNull
  public static DialogOrderPriceDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPriceDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives layout params here; when attachToParent is true, it must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_order_price_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tvGoodsPrice first, so if both labels are missing, that is the one reported.
   */
  @NonNull
  public static DialogOrderPriceDetailsHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogOrderPriceDetailsHeadBinding((LinearLayout) rootView, tvGoodsPrice, tvTips);
    }
    // id still holds the lookup that failed, and it is shown by its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
