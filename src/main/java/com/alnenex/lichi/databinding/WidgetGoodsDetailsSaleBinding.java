/*
 * Binds the widget_goods_details_sale layout to five typed TextView references under a FrameLayout
 * root. Callers either inflate a fresh tree or pass an existing root to bind. bind looks up the
 * ids in a fixed order, from tvDay to tvTitle. It returns a filled holder only when all five are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class WidgetGoodsDetailsSaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvHandPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so each field is a non-null TextView taken from the same root.
   */
  private WidgetGoodsDetailsSaleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvDayTitle, @NonNull TextView tvHandPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayTitle = tvDayTitle;
    this.tvHandPrice = tvHandPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsDetailsSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsDetailsSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true, addView adds it just
    // once, and parent must not be null.
    View root = inflater.inflate(R.layout.widget_goods_details_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsDetailsSaleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The break statements leave this block at the first failed lookup. For example, if tvTime is
    // missing, tvDay, tvDayTitle and tvHandPrice are found first, and id ends as R.id.tvTime.
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayTitle;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tvHandPrice;
      TextView tvHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHandPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; the cast throws ClassCastException if the layout's
      // root is some other view type.
      return new WidgetGoodsDetailsSaleBinding((FrameLayout) rootView, tvDay, tvDayTitle,
          tvHandPrice, tvTime, tvTitle);
    }
    // id holds the value of the failed lookup, and getResourceName turns it into the
    // package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
