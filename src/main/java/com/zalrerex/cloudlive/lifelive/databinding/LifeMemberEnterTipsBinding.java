/*
 * Wraps the member-enter tip layout in a typed object, a LinearLayout root with an avatar
 * ImageView and a nickname TextView. Inflation always finishes in bind, which finds both children
 * by ID and builds the binding only if both exist, or otherwise throws with the missing ID's
 * resource name.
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

public final class LifeMemberEnterTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvNickname;

  private LifeMemberEnterTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvator,
      @NonNull TextView tvNickname) {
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
  public static LifeMemberEnterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeMemberEnterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with parent's layout params and added only when attachToParent
    // is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.life_member_enter_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeMemberEnterTipsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run avatar first, then nickname. If the avatar is missing, the nickname is never
    // looked up and only the avatar's ID is reported.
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

      // The layout's root must be a LinearLayout; any other root type fails this cast.
      return new LifeMemberEnterTipsBinding((LinearLayout) rootView, ivAvator, tvNickname);
    }
    // id holds the last attempted ID, which is the one that returned null, so the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
