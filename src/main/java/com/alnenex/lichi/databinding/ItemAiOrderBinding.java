/*
 * Binds item_ai_order, a LinearLayout row holding a created-time text view and an order-number
 * text view. inflate builds the tree, attaches it to the given parent only on request, then calls
 * bind. Bind finds both views in that order and throws, naming the first one missing; the fields
 * are final and set once.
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

public final class ItemAiOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvOrderNo;

  private ItemAiOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreatedTime,
      @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.tvCreatedTime = tvCreatedTime;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false takes layout params from it without adding
    // the view; attachToParent true with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.item_ai_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiOrderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCreatedTime;
      TextView tvCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws after both lookups have
      // succeeded.
      return new ItemAiOrderBinding((LinearLayout) rootView, tvCreatedTime, tvOrderNo);
    }
    // If only tvOrderNo is absent, id still holds R.id.tvOrderNo from the second step, so the
    // message names that entry and not tvCreatedTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
