/*
 * Holds typed references to the views of the activity_about_us layout, whose root is a
 * LinearLayout. inflate creates the layout and hands it to bind, which looks up each required id
 * in turn and builds the object only when every one is found; a missing view ends in a
 * NullPointerException naming its resource. Callers reach the root through getRoot and the other
 * views through the public final fields.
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

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCzxy;

  @NonNull
  public final LinearLayout llFlsm;

  @NonNull
  public final LinearLayout llFunctionIntroduction;

  @NonNull
  public final LinearLayout llServiceAgreement;

  @NonNull
  public final LinearLayout llYszc;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCzxy,
      @NonNull LinearLayout llFlsm, @NonNull LinearLayout llFunctionIntroduction,
      @NonNull LinearLayout llServiceAgreement, @NonNull LinearLayout llYszc,
      @NonNull MyTitleView myTitleView, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.llCzxy = llCzxy;
    this.llFlsm = llFlsm;
    this.llFunctionIntroduction = llFunctionIntroduction;
    this.llServiceAgreement = llServiceAgreement;
    this.llYszc = llYszc;
    this.myTitleView = myTitleView;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added by hand, so bind gets the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each break leaves this labeled block and falls through to the throw below.
    missingId: {
      id = R.id.llCzxy;
      LinearLayout llCzxy = ViewBindings.findChildViewById(rootView, id);
      if (llCzxy == null) {
        break missingId;
      }

      id = R.id.llFlsm;
      LinearLayout llFlsm = ViewBindings.findChildViewById(rootView, id);
      if (llFlsm == null) {
        break missingId;
      }

      id = R.id.llFunctionIntroduction;
      LinearLayout llFunctionIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionIntroduction == null) {
        break missingId;
      }

      id = R.id.llServiceAgreement;
      LinearLayout llServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llServiceAgreement == null) {
        break missingId;
      }

      id = R.id.llYszc;
      LinearLayout llYszc = ViewBindings.findChildViewById(rootView, id);
      if (llYszc == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, llCzxy, llFlsm,
          llFunctionIntroduction, llServiceAgreement, llYszc, myTitleView, tvVersionName);
    }
    // getResourceName gives the full package:type/name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
