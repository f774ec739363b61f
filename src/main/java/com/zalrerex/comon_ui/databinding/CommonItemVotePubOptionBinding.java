/*
 * Binds the common_item_vote_pub_option layout, a ConstraintLayout holding a
 * RoundHorizontalProgressBar and two TextViews. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id and either returns a binding holding all three or throws, naming
 * the first id it could not find.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.comon_ui.R;
import com.zalrerex.widget.RoundHorizontalProgressBar;

public final class CommonItemVotePubOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundHorizontalProgressBar progressBar;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionPrecent;

  private CommonItemVotePubOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundHorizontalProgressBar progressBar, @NonNull TextView tvOption,
      @NonNull TextView tvOptionPrecent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvOption = tvOption;
    this.tvOptionPrecent = tvOptionPrecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemVotePubOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemVotePubOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_item_vote_pub_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemVotePubOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both tvOption and
    // tvOptionPrecent are absent, only tvOption is reported.
    missingId: {
      id = R.id.progressBar;
      RoundHorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionPrecent;
      TextView tvOptionPrecent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPrecent == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new CommonItemVotePubOptionBinding((ConstraintLayout) rootView, progressBar, tvOption,
          tvOptionPrecent);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
