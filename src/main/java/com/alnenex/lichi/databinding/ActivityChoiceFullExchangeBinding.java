/*
 * Holds direct references to the four views of the full-exchange layout, under a LinearLayout
 * root, with no observers or dirty flags. inflate always inflates the layout unattached and then
 * adds the root itself when asked. bind looks each id up in turn and throws on the first one that
 * is missing.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityChoiceFullExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RecyclerView recyclerViewStep;

  @NonNull
  public final TextView tvTips;

  private ActivityChoiceFullExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleView myTitleView, @NonNull RecyclerView recyclerViewGoods,
      @NonNull RecyclerView recyclerViewStep, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.recyclerViewGoods = recyclerViewGoods;
    this.recyclerViewStep = recyclerViewStep;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceFullExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceFullExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; parent only supplies layout
    // params here. With attachToParent true and parent null, addView throws.
    View root = inflater.inflate(R.layout.activity_choice_full_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceFullExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves the missing id for the error
    // below. The search order decides which id is reported.
    missingId: {
      id = R.id.myTitleView;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when the
      // id is absent.
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.recyclerViewGoods;
      RecyclerView recyclerViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.recyclerViewStep;
      RecyclerView recyclerViewStep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStep == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityChoiceFullExchangeBinding((LinearLayout) rootView, myTitleView,
          recyclerViewGoods, recyclerViewStep, tvTips);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
