/*
 * Binds the vote layout through plain view lookup. bind finds six required child views under the
 * root and keeps them, together with the root LinearLayout, as final fields: a send button,
 * avatar, back and close icons, a RecyclerView and an answer TextView. inflate always inflates
 * unattached, adds the root to the parent itself when asked, then calls bind. If a view is
 * missing, bind stops at the first absent id and throws with that id's resource name, so the
 * layout and this class must keep the same ids.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.comon_ui.R;

public final class CommonLayoutVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAnswer;

  private CommonLayoutVoteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.common_layout_vote, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutVoteBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block. Reaching its end means every view was found and
    // the method returned.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type throws ClassCastException.
      return new CommonLayoutVoteBinding((LinearLayout) rootView, btnSend, ivAvatar, ivBack,
          ivClose, recyclerView, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ivBack is absent, id is still R.id.ivBack and the message ends with that
    // id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
