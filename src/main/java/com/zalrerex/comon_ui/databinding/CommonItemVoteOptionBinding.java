/*
 * Wraps the vote-option item layout, whose root view is itself the TextView, so both fields refer
 * to the same view. The inflate overloads inflate the layout and hand the root to bind, which only
 * checks for null and casts.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.comon_ui.R;

public final class CommonItemVoteOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvOption;

  private CommonItemVoteOptionBinding(@NonNull TextView rootView, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.common_item_vote_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemVoteOptionBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView. bind does no child lookup, so no
    // missing-ID error can occur.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView tvOption = (TextView) rootView;

    return new CommonItemVoteOptionBinding((TextView) rootView, tvOption);
  }
}
