/*
 * Wraps the toolbar layout in a typed object whose root is a BLConstraintLayout with one required
 * back ImageView. Both inflate overloads end in bind, which finds that child by ID and either
 * builds the binding or throws, so a caller never gets a binding with a null backIv.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.zalrerex.cloudlive.lifelive.R;

public final class LifeLayoutToolBarBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  private LifeLayoutToolBarBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView backIv) {
    this.rootView = rootView;
    this.backIv = backIv;
  }

  @NonNull
  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeLayoutToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeLayoutToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while false keeps the view detached. Attaching
    // happens only through addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.life_layout_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeLayoutToolBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // The root itself must be a BLConstraintLayout, or this cast throws ClassCastException.
      return new LifeLayoutToolBarBinding((BLConstraintLayout) rootView, backIv);
    }
    // The numeric ID is turned into its resource name, so the exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
