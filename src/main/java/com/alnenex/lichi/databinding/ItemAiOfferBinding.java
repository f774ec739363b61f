/*
 * Binds the item_ai_offer layout, which exposes no child views, so the binding only holds and
 * returns its LinearLayout root; both inflate overloads end in bind, which only null-checks and
 * casts.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnenex.lichi.R;

public final class ItemAiOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAiOfferBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params; the add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiOfferBinding bind(@NonNull View rootView) {
    // This check turns a null root into a NullPointerException naming rootView before the cast is
    // reached, despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAiOfferBinding((LinearLayout) rootView);
  }
}
