/*
 * Holds the root LinearLayout and four TextViews of the change sub account confirm dialog layout.
 * inflate creates the tree detached, adds it to a parent when asked, and then calls bind; bind can
 * also wrap an existing tree. It looks up tvCancel, tvConfirm, tvName and tvPhone in that order.
 * It throws a NullPointerException naming the first id not found, so every field of a built
 * instance is non-null.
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

public final class DialogChangeSubAccountConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private DialogChangeSubAccountConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSubAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSubAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.dialog_change_sub_account_confirm, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSubAccountConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path with id
    // still set.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Four TextView arguments come in a row; their order must match the constructor, or fields
      // get the wrong views without a compile error.
      return new DialogChangeSubAccountConfirmBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvName, tvPhone);
    }
    // Example: with tvCancel and tvConfirm found but tvName missing, the message names R.id.tvName
    // and tvPhone is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
