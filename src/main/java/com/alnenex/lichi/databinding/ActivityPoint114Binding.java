/*
 * Finds the six views of activity_point_114 under a LinearLayout root and keeps them as fields.
 * inflate builds the view tree and hands it to bind, which looks up each id in turn. bind either
 * builds the binding or, at the first id it cannot find, throws a NullPointerException naming that
 * resource. getRoot returns the root kept privately.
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

public final class ActivityPoint114Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIsOpen;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIconTitle;

  @NonNull
  public final TextView tvIsOpen;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind and every field is non-null.
   */
  private ActivityPoint114Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIsOpen,
      @NonNull MyTitleView myTitleView, @NonNull TextView tvContent,
      @NonNull TextView tvIconTitle, @NonNull TextView tvIsOpen, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llIsOpen = llIsOpen;
    this.myTitleView = myTitleView;
    this.tvContent = tvContent;
    this.tvIconTitle = tvIconTitle;
    this.tvIsOpen = tvIsOpen;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout parameters from one.
   */
  @NonNull
  public static ActivityPoint114Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards, so bind receives the layout's
   * own root rather than the parent. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityPoint114Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point_114, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump straight to the error path. For example, if
   * tvContent is absent the break skips tvIconTitle onward, id still holds R.id.tvContent, and the
   * message names that resource. The final cast assumes rootView is a LinearLayout.
   */
  @NonNull
  public static ActivityPoint114Binding bind(@NonNull View rootView) {
    // Declared outside the block so the error path can read the last id tried.
    int id;
    missingId: {
      id = R.id.llIsOpen;
      LinearLayout llIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (llIsOpen == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIconTitle;
      TextView tvIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTitle == null) {
        break missingId;
      }

      id = R.id.tvIsOpen;
      TextView tvIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOpen == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityPoint114Binding((LinearLayout) rootView, llIsOpen, myTitleView, tvContent,
          tvIconTitle, tvIsOpen, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
