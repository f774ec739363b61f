/*
 * Holds direct references to the gift-choice list screen's title bar, list, count text, tip text
 * and add action, all found by id under a LinearLayout root. inflate builds the view tree and
 * passes it to bind. bind looks up each view and fails fast with the missing view's resource name
 * rather than returning a partly filled object. The constructor is private, so bind is the only
 * way to obtain an instance.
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

public final class ActivityChoiceGiftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvChoiceNum;

  @NonNull
  public final TextView tvTips;

  private ActivityChoiceGiftListBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleView myTitleView, @NonNull RecyclerView recycleView, @NonNull TextView tvAdd,
      @NonNull TextView tvChoiceNum, @NonNull TextView tvTips) {
    // The root is kept only for getRoot, because bind has already cast it to LinearLayout.
    this.rootView = rootView;
    this.myTitleView = myTitleView;
    this.recycleView = recycleView;
    this.tvAdd = tvAdd;
    this.tvChoiceNum = tvChoiceNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and adds the
    // root below when asked; bind runs on the root either way.
    View root = inflater.inflate(R.layout.activity_choice_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceGiftListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one leaves the loop with its id.
    int id;
    missingId: {
      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      // recycleView and tvTips take their ids from the core module's resource class rather than
      // this app's, so the layout must use those module ids.
      id = com.example.module_core.R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvChoiceNum;
      TextView tvChoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceNum == null) {
        break missingId;
      }

      id = com.example.module_core.R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityChoiceGiftListBinding((LinearLayout) rootView, myTitleView, recycleView,
          tvAdd, tvChoiceNum, tvTips);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
