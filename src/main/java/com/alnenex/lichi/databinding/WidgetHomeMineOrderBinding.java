/*
 * Binds the widget_home_mine_order layout, whose views are inflated straight into a
 * caller-supplied parent instead of being returned under a root of their own. That parent then
 * serves as the binding's root. It exposes a pay area, an image, an all-orders text, five order
 * LinearLayouts and five count TextViews sharing the suffixes 0, 1, 2, 4 and 6, and end-time, pay,
 * status and time texts. Unlike the other bindings here, it offers a single inflate method, and
 * that method requires a parent. bind resolves every child before constructing, and throws on the
 * first missing one.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.SquareImageView;
import com.alnenex.lichi.R;

public final class WidgetHomeMineOrderBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was given, which after inflate is the
   * caller's parent rather than a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final SquareImageView ivImage;

  /**
   * Declared as a TextView despite its ll prefix. bind assigns the view found under
   * R.id.llAllOrder to this type, so that view must be a TextView.
   */
  @NonNull
  public final TextView llAllOrder;

  @NonNull
  public final LinearLayout llOrder0;

  @NonNull
  public final LinearLayout llOrder1;

  @NonNull
  public final LinearLayout llOrder2;

  @NonNull
  public final LinearLayout llOrder4;

  @NonNull
  public final LinearLayout llOrder6;

  @NonNull
  public final TextView tvCount0;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvCount6;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, after all seventeen lookups have succeeded.
   */
  private WidgetHomeMineOrderBinding(@NonNull View rootView, @NonNull ConstraintLayout clPay,
      @NonNull SquareImageView ivImage, @NonNull TextView llAllOrder, @NonNull LinearLayout llOrder0,
      @NonNull LinearLayout llOrder1, @NonNull LinearLayout llOrder2,
      @NonNull LinearLayout llOrder4, @NonNull LinearLayout llOrder6, @NonNull TextView tvCount0,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvCount4,
      @NonNull TextView tvCount6, @NonNull TextView tvEndTime, @NonNull TextView tvPay,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clPay = clPay;
    this.ivImage = ivImage;
    this.llAllOrder = llAllOrder;
    this.llOrder0 = llOrder0;
    this.llOrder1 = llOrder1;
    this.llOrder2 = llOrder2;
    this.llOrder4 = llOrder4;
    this.llOrder6 = llOrder6;
    this.tvCount0 = tvCount0;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount4 = tvCount4;
    this.tvCount6 = tvCount6;
    this.tvEndTime = tvEndTime;
    this.tvPay = tvPay;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, so the layout cannot be inflated standalone through
   * this class; its views only ever land inside parent.
   */
  @NonNull
  public static WidgetHomeMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a
    // NullPointerException whose message is "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Calling this method twice on the
    // same parent adds a second copy, and the ID lookups in bind may then resolve to views of the
    // first copy.
    inflater.inflate(R.layout.widget_home_mine_order, parent);
    // bind receives parent rather than the inflate result, so parent becomes getRoot().
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, unlike the other bindings here. Any View works as long as its
   * hierarchy contains the IDs looked up below.
   */
  @NonNull
  public static WidgetHomeMineOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Several IDs are snake_case (cl_pay, tv_end_time, tv_pay, tv_status, tv_time) while their
      // fields are camelCase, so searching the layout by field name needs the snake_case form for
      // these.
      id = R.id.cl_pay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.ivImage;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llAllOrder;
      TextView llAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.llOrder0;
      LinearLayout llOrder0 = ViewBindings.findChildViewById(rootView, id);
      if (llOrder0 == null) {
        break missingId;
      }

      id = R.id.llOrder1;
      LinearLayout llOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (llOrder1 == null) {
        break missingId;
      }

      id = R.id.llOrder2;
      LinearLayout llOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (llOrder2 == null) {
        break missingId;
      }

      id = R.id.llOrder4;
      LinearLayout llOrder4 = ViewBindings.findChildViewById(rootView, id);
      if (llOrder4 == null) {
        break missingId;
      }

      id = R.id.llOrder6;
      LinearLayout llOrder6 = ViewBindings.findChildViewById(rootView, id);
      if (llOrder6 == null) {
        break missingId;
      }

      id = R.id.tvCount0;
      TextView tvCount0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount0 == null) {
        break missingId;
      }

      id = R.id.tvCount1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvCount4;
      TextView tvCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tvCount6;
      TextView tvCount6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount6 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed uncast, matching the plain View type of the field.
      return new WidgetHomeMineOrderBinding(rootView, clPay, ivImage, llAllOrder, llOrder0, llOrder1,
          llOrder2, llOrder4, llOrder6, tvCount0, tvCount1, tvCount2, tvCount4, tvCount6, tvEndTime,
          tvPay, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
