/*
 * Keeps references to a check image, a text view and a plain View, all found by id inside the
 * item_choice_maintenance_child layout, whose root is a LinearLayout. The inflate overloads create
 * the layout and call bind. bind looks up the three children in order and constructs the instance
 * only if all exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemChoiceMaintenanceChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, so bind accepts any view class under this id and no class check can fail
   * for it.
   */
  @NonNull
  public final View view;

  private ItemChoiceMaintenanceChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvText, @NonNull View view) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvText = tvText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceMaintenanceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView. The parent is passed to the inflater
   * only for layout params.
   */
  @NonNull
  public static ItemChoiceMaintenanceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_maintenance_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceMaintenanceChildBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemChoiceMaintenanceChildBinding((LinearLayout) rootView, ivCheck, tvText, view);
    }
    // Example: if tvText is missing, ivCheck was found, view is never looked up, and the message
    // names tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
