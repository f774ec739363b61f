/*
 * Holds typed references to the back image, three text views and the ViewPager inside the
 * activity_sku_list_browse layout, whose root is a LinearLayout. Both inflate overloads pass the
 * new tree to bind. bind finds the five required children by id one after another and throws as
 * soon as one is absent, so any returned instance has every field set. The holder has no state
 * beyond these final references.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnenex.lichi.R;

public final class ActivitySkuListBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvChoiceNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySkuListBrowseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvChoiceNum, @NonNull TextView tvDate, @NonNull TextView tvProductUnit,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvChoiceNum = tvChoiceNum;
    this.tvDate = tvDate;
    this.tvProductUnit = tvProductUnit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkuListBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkuListBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false so that the returned root is the layout's
    // LinearLayout; attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_sku_list_browse, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkuListBrowseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each one, so the error names the first
    // missing child; if both tvDate and viewPager were absent, only tvDate is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvChoiceNum;
      TextView tvChoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceNum == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProductUnit;
      TextView tvProductUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductUnit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySkuListBrowseBinding((LinearLayout) rootView, ivBack, tvChoiceNum, tvDate,
          tvProductUnit, viewPager);
    }
    // Converts the recorded id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
