/*
 * Inflates or wraps the widget_order_child_account layout and holds its root LinearLayout, two
 * ImageViews and a TextView. inflate passes the new view to bind, which looks up the three
 * children by id and then builds the binding. llChildAccount is the root itself, so it and getRoot
 * return one view.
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

public final class WidgetOrderChildAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangeAccount;

  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final LinearLayout llChildAccount;

  @NonNull
  public final TextView tvAccountName;

  private WidgetOrderChildAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangeAccount, @NonNull ImageView ivDeleteAccount,
      @NonNull LinearLayout llChildAccount, @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.ivChangeAccount = ivChangeAccount;
    this.ivDeleteAccount = ivDeleteAccount;
    this.llChildAccount = llChildAccount;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderChildAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderChildAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when asked for, is done on the next
    // lines, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_order_child_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderChildAccountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if both image views were absent, the error would name
      // iv_change_account.
      id = R.id.iv_change_account;
      ImageView ivChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAccount == null) {
        break missingId;
      }

      id = R.id.iv_delete_account;
      ImageView ivDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccount == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, because findChildViewById searches only below the
      // root. If the root is not a LinearLayout, this throws ClassCastException before
      // tv_account_name is checked.
      LinearLayout llChildAccount = (LinearLayout) rootView;

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as llChildAccount, so both fields refer to one
      // object.
      return new WidgetOrderChildAccountBinding((LinearLayout) rootView, ivChangeAccount,
          ivDeleteAccount, llChildAccount, tvAccountName);
    }
    // Example: when iv_change_account and iv_delete_account are found but tv_account_name is not,
    // id is R.id.tv_account_name and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
