/*
 * Wraps the item_choice_full_exchange_step layout, whose root is itself the single TextView, so
 * bind needs no child lookups and only casts the view it is given.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnenex.lichi.R;

public final class ItemChoiceFullExchangeStepBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ItemChoiceFullExchangeStepBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceFullExchangeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceFullExchangeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_full_exchange_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceFullExchangeStepBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts unchanged and produce a binding holding
    // null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvText and the root are the same object, and a root that is not a TextView throws
    // ClassCastException here.
    TextView tvText = (TextView) rootView;

    return new ItemChoiceFullExchangeStepBinding((TextView) rootView, tvText);
  }
}
