/*
 * Binds activity_marketing_poster_details: a LinearLayout root and eleven required child views,
 * namely three ImageViews, the LinearLayout llPoster, a MyTitleView and six TextViews. Either
 * inflate overload or a direct bind call produces an instance. bind resolves each view by id in a
 * fixed order and either passes them all to the private constructor or throws for the first one it
 * cannot find. The fields are final, so a binding is tied to the one view tree it was built from.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityMarketingPosterDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageEwm;

  @NonNull
  public final ImageView ivJian;

  /**
   * llPoster is a LinearLayout nested inside the root, distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGotoAdd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * Arguments are positional and bind passes them in field-declaration order. Adding or removing a
   * view means editing the field, this parameter list and the call in bind together.
   */
  private ActivityMarketingPosterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivImageEwm, @NonNull ImageView ivJian,
      @NonNull LinearLayout llPoster, @NonNull MyTitleView myTitleView, @NonNull TextView tvAddress,
      @NonNull TextView tvClinicName, @NonNull TextView tvEdit, @NonNull TextView tvGotoAdd,
      @NonNull TextView tvPhone, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageEwm = ivImageEwm;
    this.ivJian = ivJian;
    this.llPoster = llPoster;
    this.myTitleView = myTitleView;
    this.tvAddress = tvAddress;
    this.tvClinicName = tvClinicName;
    this.tvEdit = tvEdit;
    this.tvGotoAdd = tvGotoAdd;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingPosterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingPosterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, not the parent, and lets the parent supply
    // layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_marketing_poster_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingPosterDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. For example,
    // if ivJian is missing, the three lookups after ivImageEwm stop there and no later ids are
    // tried.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageEwm;
      ImageView ivImageEwm = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEwm == null) {
        break missingId;
      }

      id = R.id.ivJian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.llPoster;
      LinearLayout llPoster = ViewBindings.findChildViewById(rootView, id);
      if (llPoster == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvClinicName;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvGotoAdd;
      TextView tvGotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoAdd == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Another root type throws ClassCastException here instead of
      // the missing-view error.
      return new ActivityMarketingPosterDetailsBinding((LinearLayout) rootView, ivImage,
          ivImageEwm, ivJian, llPoster, myTitleView, tvAddress, tvClinicName, tvEdit, tvGotoAdd,
          tvPhone, tvSave);
    }
    // For example, if tvSave alone is missing, id equals R.id.tvSave and the message ends with a
    // name of the form package:id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
