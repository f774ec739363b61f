/*
 * Wraps the fragment_show_video layout, a LinearLayout root holding one JzvdStd player view, in a
 * binding with a final playerView field. Both inflate overloads inflate detached and pass the tree
 * to bind, which resolves the player by id or throws.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.alnenex.lichi.R;

public final class FragmentShowVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStd playerView;

  private FragmentShowVideoBinding(@NonNull LinearLayout rootView, @NonNull JzvdStd playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_video, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playerView;
      JzvdStd playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root class throws ClassCastException.
      return new FragmentShowVideoBinding((LinearLayout) rootView, playerView);
    }
    // id still holds R.id.playerView here, the only lookup, so the message always names the player
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
