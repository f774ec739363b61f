/*
 * Binds the pop_choice_city layout, a LinearLayout root with four TextViews found by ids tvBj,
 * tvGz, tvNowCity and tvSh. Either inflate overload builds the tree and calls bind. bind checks
 * the children one at a time and stops at the first gap, so a returned binding always has all four
 * fields non-null.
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

public final class PopChoiceCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvNowCity;

  @NonNull
  public final TextView tvSh;

  private PopChoiceCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBj,
      @NonNull TextView tvGz, @NonNull TextView tvNowCity, @NonNull TextView tvSh) {
    this.rootView = rootView;
    this.tvBj = tvBj;
    this.tvGz = tvGz;
    this.tvNowCity = tvNowCity;
    this.tvSh = tvSh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChoiceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChoiceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the tree is attached afterward, and only on request.
    View root = inflater.inflate(R.layout.pop_choice_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChoiceCityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups run in the order tvBj, tvGz, tvNowCity, tvSh; for example, with tvGz and tvSh both
      // absent, the block exits at tvGz and the error names only that id.
      id = R.id.tvBj;
      TextView tvBj = ViewBindings.findChildViewById(rootView, id);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tvGz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tvNowCity;
      TextView tvNowCity = ViewBindings.findChildViewById(rootView, id);
      if (tvNowCity == null) {
        break missingId;
      }

      id = R.id.tvSh;
      TextView tvSh = ViewBindings.findChildViewById(rootView, id);
      if (tvSh == null) {
        break missingId;
      }

      return new PopChoiceCityBinding((LinearLayout) rootView, tvBj, tvGz, tvNowCity, tvSh);
    }
    // getResourceName turns the integer id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
