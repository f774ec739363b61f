/*
 * Binds the foot_often_buy layout, exposing its LinearLayout root and two text views found by id
 * beneath it. inflate creates the tree and hands it to bind, which builds the binding only after
 * both lookups return a view.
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

public final class FootOftenBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore2;

  private FootOftenBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMore,
      @NonNull TextView tvMore2) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootOftenBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootOftenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params without attaching; the root is added below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.foot_often_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootOftenBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvMore is checked before tvMore2, so if both are missing the exception names tvMore.
      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMore2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a non-LinearLayout root that contains
      // both views throws ClassCastException here.
      return new FootOftenBuyBinding((LinearLayout) rootView, tvMore, tvMore2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
