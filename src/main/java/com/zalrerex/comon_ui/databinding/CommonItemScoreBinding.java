/*
 * Wraps an inflated score-item layout whose ConstraintLayout root holds a RatingBar and a label
 * TextView, both required. The inflate overloads inflate the layout and forward the root to bind.
 * bind resolves the two children by ID in order and either builds the wrapper or throws, naming
 * the first ID it could not find.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.comon_ui.R;

public final class CommonItemScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvLabel;

  private CommonItemScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.common_item_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // id is overwritten only after the rating bar was found, so on failure it names the first
      // lookup that failed. For example, a layout that lacks both views reports rating_bar.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new CommonItemScoreBinding((ConstraintLayout) rootView, ratingBar, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
