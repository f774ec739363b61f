/*
 * View binding for the half-mode member-enter tip layout. inflate builds the view tree, and bind
 * looks up the avatar image and nickname text by id and fails at once if either is absent. Unlike
 * the data-binding classes, it keeps no flags or variables; its three views are fixed when it is
 * constructed.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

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

import com.zalrerex.cloudlive.lifelive.R;

public final class LifeHalfModeMemberEnterTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvNickname;

  private LifeHalfModeMemberEnterTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvator, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeHalfModeMemberEnterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeHalfModeMemberEnterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.life_half_mode_member_enter_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeHalfModeMemberEnterTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so that after a miss the break leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.iv_avator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LifeHalfModeMemberEnterTipsBinding((LinearLayout) rootView, ivAvator, tvNickname);
    }
    // For example, if tv_nickname is absent, id still holds R.id.tv_nickname and the exception
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
