/*
 * Gives typed access to the 17 child views of the view_order_details_status layout, which sit
 * under a FrameLayout root. The two inflate methods create the layout and pass its root to bind;
 * bind can also wrap a view inflated some other way. bind looks each view up by id, one after
 * another. It builds the object through the private constructor only when all of them exist, and
 * otherwise throws with the name of the first id it could not find. The references are final and
 * set once, so they point at the same views for the life of the object.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

/**
 * Final, with a private constructor, so instances come only from bind or the inflate methods that
 * call it.
 */
public final class ViewOrderDetailsStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The cl-prefixed containers are of mixed types: three LinearLayout, two ConstraintLayout and
   * one RelativeLayout. Each declared type must match its element in the layout, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clDfh;

  @NonNull
  public final ConstraintLayout clDqr;

  @NonNull
  public final LinearLayout clDsh;

  @NonNull
  public final RelativeLayout clDzf;

  @NonNull
  public final ConstraintLayout clYqx;

  @NonNull
  public final LinearLayout clYwc;

  @NonNull
  public final TextView tvDzfMonkey;

  @NonNull
  public final TextView tvDzfPayTime;

  @NonNull
  public final TextView tvDzfWait1;

  @NonNull
  public final TextView tvDzfWait2;

  @NonNull
  public final TextView tvKefuDfh;

  @NonNull
  public final TextView tvKefuDqr;

  @NonNull
  public final TextView tvKefuDsh;

  @NonNull
  public final TextView tvKefuDzf;

  @NonNull
  public final TextView tvKefuYqx;

  @NonNull
  public final TextView tvKefuYwc;

  @NonNull
  public final TextView tvYqxTitle;

  /**
   * Only bind calls this, with values it has already checked for null.
   */
  private ViewOrderDetailsStatusBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clDfh, @NonNull ConstraintLayout clDqr, @NonNull LinearLayout clDsh,
      @NonNull RelativeLayout clDzf, @NonNull ConstraintLayout clYqx, @NonNull LinearLayout clYwc,
      @NonNull TextView tvDzfMonkey, @NonNull TextView tvDzfPayTime, @NonNull TextView tvDzfWait1,
      @NonNull TextView tvDzfWait2, @NonNull TextView tvKefuDfh, @NonNull TextView tvKefuDqr,
      @NonNull TextView tvKefuDsh, @NonNull TextView tvKefuDzf, @NonNull TextView tvKefuYqx,
      @NonNull TextView tvKefuYwc, @NonNull TextView tvYqxTitle) {
    this.rootView = rootView;
    this.clDfh = clDfh;
    this.clDqr = clDqr;
    this.clDsh = clDsh;
    this.clDzf = clDzf;
    this.clYqx = clYqx;
    this.clYwc = clYwc;
    this.tvDzfMonkey = tvDzfMonkey;
    this.tvDzfPayTime = tvDzfPayTime;
    this.tvDzfWait1 = tvDzfWait1;
    this.tvDzfWait2 = tvDzfWait2;
    this.tvKefuDfh = tvKefuDfh;
    this.tvKefuDqr = tvKefuDqr;
    this.tvKefuDsh = tvKefuDsh;
    this.tvKefuDzf = tvKefuDzf;
    this.tvKefuYqx = tvKefuYqx;
    this.tvKefuYwc = tvKefuYwc;
    this.tvYqxTitle = tvYqxTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Hands back the root that bind cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so layout parameters on the root element are
    // not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only supplies layout parameters, and the
    // returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.view_order_details_status, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup sets id first, so breaking out of this block carries the failing id. Falling
    // through to the constructor call happens only if all 17 views were found.
    missingId: {
      id = R.id.cl_dfh;
      // The result is cast to the local's type, so a view with this id but another class throws
      // ClassCastException here instead of breaking out.
      LinearLayout clDfh = ViewBindings.findChildViewById(rootView, id);
      if (clDfh == null) {
        break missingId;
      }

      id = R.id.cl_dqr;
      ConstraintLayout clDqr = ViewBindings.findChildViewById(rootView, id);
      if (clDqr == null) {
        break missingId;
      }

      id = R.id.cl_dsh;
      LinearLayout clDsh = ViewBindings.findChildViewById(rootView, id);
      if (clDsh == null) {
        break missingId;
      }

      id = R.id.cl_dzf;
      RelativeLayout clDzf = ViewBindings.findChildViewById(rootView, id);
      if (clDzf == null) {
        break missingId;
      }

      id = R.id.cl_yqx;
      ConstraintLayout clYqx = ViewBindings.findChildViewById(rootView, id);
      if (clYqx == null) {
        break missingId;
      }

      id = R.id.cl_ywc;
      LinearLayout clYwc = ViewBindings.findChildViewById(rootView, id);
      if (clYwc == null) {
        break missingId;
      }

      id = R.id.tv_dzf_monkey;
      TextView tvDzfMonkey = ViewBindings.findChildViewById(rootView, id);
      if (tvDzfMonkey == null) {
        break missingId;
      }

      id = R.id.tv_dzf_pay_time;
      TextView tvDzfPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDzfPayTime == null) {
        break missingId;
      }

      id = R.id.tv_dzf_wait1;
      TextView tvDzfWait1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDzfWait1 == null) {
        break missingId;
      }

      id = R.id.tv_dzf_wait2;
      TextView tvDzfWait2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDzfWait2 == null) {
        break missingId;
      }

      id = R.id.tv_kefu_dfh;
      TextView tvKefuDfh = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuDfh == null) {
        break missingId;
      }

      id = R.id.tv_kefu_dqr;
      TextView tvKefuDqr = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuDqr == null) {
        break missingId;
      }

      id = R.id.tv_kefu_dsh;
      TextView tvKefuDsh = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuDsh == null) {
        break missingId;
      }

      id = R.id.tv_kefu_dzf;
      TextView tvKefuDzf = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuDzf == null) {
        break missingId;
      }

      id = R.id.tv_kefu_yqx;
      TextView tvKefuYqx = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuYqx == null) {
        break missingId;
      }

      id = R.id.tv_kefu_ywc;
      TextView tvKefuYwc = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuYwc == null) {
        break missingId;
      }

      id = R.id.tv_yqx_title;
      TextView tvYqxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYqxTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all child lookups have succeeded.
      return new ViewOrderDetailsStatusBinding((FrameLayout) rootView, clDfh, clDqr, clDsh, clDzf,
          clYqx, clYwc, tvDzfMonkey, tvDzfPayTime, tvDzfWait1, tvDzfWait2, tvKefuDfh, tvKefuDqr,
          tvKefuDsh, tvKefuDzf, tvKefuYqx, tvKefuYwc, tvYqxTitle);
    }
    // For example, if cl_dzf is missing, id still holds R.id.cl_dzf when control arrives here, so
    // that name goes into the message and tvDzfMonkey onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
