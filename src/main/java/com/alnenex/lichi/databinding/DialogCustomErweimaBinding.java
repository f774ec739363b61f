/*
 * Wraps the dialog_custom_erweima layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout named llerweima and four TextViews. bind resolves six children in order and returns
 * a binding only when all are present. The inflate overloads add only the inflation step before
 * it.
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

public final class DialogCustomErweimaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErweima;

  @NonNull
  public final LinearLayout llerweima;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls this only after every lookup has returned non-null, so no public field is
   * ever null.
   */
  private DialogCustomErweimaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErweima,
      @NonNull LinearLayout llerweima, @NonNull TextView tvLeft, @NonNull TextView tvPhone,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivErweima = ivErweima;
    this.llerweima = llerweima;
    this.tvLeft = tvLeft;
    this.tvPhone = tvPhone;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomErweimaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned unattached, with no parent LayoutParams,
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root of this layout; the parent, when given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_custom_erweima, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomErweimaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // The first miss wins: if ivErweima and tvPhone are both absent, the break at ivErweima leaves
    // id at R.id.ivErweima, and tvPhone is never checked.
    missingId: {
      id = R.id.ivErweima;
      ImageView ivErweima = ViewBindings.findChildViewById(rootView, id);
      if (ivErweima == null) {
        break missingId;
      }

      id = R.id.llerweima;
      LinearLayout llerweima = ViewBindings.findChildViewById(rootView, id);
      if (llerweima == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DialogCustomErweimaBinding((LinearLayout) rootView, ivErweima, llerweima, tvLeft,
          tvPhone, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
