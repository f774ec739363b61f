/*
 * Gives typed access to the dialog_confirm_choice_select layout: a RecyclerView and three
 * TextViews (tvLeft, tvRight, tvTitle). Unlike the other choice dialogs, it binds no close icon.
 * inflate produces the root and hands it to bind. bind resolves the four children by ID, in order,
 * and throws if one is missing. The final fields and the root from getRoot are all a caller uses
 * afterwards.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogConfirmChoiceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the children in the same order that bind finds them.
   */
  private DialogConfirmChoiceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmChoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller attaches the root, for example by setting it as a
    // dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmChoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The explicit addView below runs only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_choice_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmChoiceSelectBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run recyclerView, tvLeft, tvRight, tvTitle. For example, a layout missing tvLeft
    // breaks at the second step, and tvRight and tvTitle are never searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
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

      // A root that is not a LinearLayout causes a ClassCastException here.
      return new DialogConfirmChoiceSelectBinding((LinearLayout) rootView, recyclerView, tvLeft,
          tvRight, tvTitle);
    }
    // Builds the error text from the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
