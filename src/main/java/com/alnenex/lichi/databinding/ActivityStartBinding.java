/*
 * Gives typed access to the two image views ivBgd and ivGuanggao and the tvTimer text in the
 * activity_start layout, whose root is a LinearLayout. The inflate overloads create the tree and
 * hand it to bind, which resolves all three children by id. bind throws on the first one that is
 * missing, so a constructed holder never has an empty field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgd;

  @NonNull
  public final ImageView ivGuanggao;

  @NonNull
  public final TextView tvTimer;

  private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgd,
      @NonNull ImageView ivGuanggao, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivBgd = ivBgd;
    this.ivGuanggao = ivGuanggao;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so root is the LinearLayout itself; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break reports exactly that view; a layout without
    // ivGuanggao fails on ivGuanggao even though ivBgd was found.
    missingId: {
      id = R.id.ivBgd;
      ImageView ivBgd = ViewBindings.findChildViewById(rootView, id);
      if (ivBgd == null) {
        break missingId;
      }

      id = R.id.ivGuanggao;
      ImageView ivGuanggao = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanggao == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root type throws ClassCastException
      // here.
      return new ActivityStartBinding((LinearLayout) rootView, ivBgd, ivGuanggao, tvTimer);
    }
    // Reached only after a break; the numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
