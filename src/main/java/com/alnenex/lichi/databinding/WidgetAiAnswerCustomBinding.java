/*
 * Binds a layout with a LinearLayout root to final typed references to one ImageView and three
 * TextViews. Both inflate methods inflate without attaching, add the root to the parent when
 * asked, and then call bind. bind resolves each child by id and throws an exception naming the
 * first child that is missing.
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

import com.alnenex.lichi.R;

public final class WidgetAiAnswerCustomBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the received view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomLogo;

  @NonNull
  public final TextView tvCustomTime;

  @NonNull
  public final TextView tvCustomTips;

  @NonNull
  public final TextView tvCustomTitle;

  private WidgetAiAnswerCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomLogo, @NonNull TextView tvCustomTime,
      @NonNull TextView tvCustomTips, @NonNull TextView tvCustomTitle) {
    this.rootView = rootView;
    this.ivCustomLogo = ivCustomLogo;
    this.tvCustomTime = tvCustomTime;
    this.tvCustomTips = tvCustomTips;
    this.tvCustomTitle = tvCustomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAiAnswerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Passing it to the inflater with attach
   * set to false gives the root layout params for parent while the root, not parent, is returned.
   */
  @NonNull
  public static WidgetAiAnswerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_ai_answer_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAiAnswerCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the failing child; a missing
      // tv_custom_tips yields a message ending in id/tv_custom_tips.
      id = R.id.iv_custom_logo;
      ImageView ivCustomLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomLogo == null) {
        break missingId;
      }

      id = R.id.tv_custom_time;
      TextView tvCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_tips;
      TextView tvCustomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTips == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      // The cast runs only after all four children are found and throws ClassCastException if the
      // root is not a LinearLayout.
      return new WidgetAiAnswerCustomBinding((LinearLayout) rootView, ivCustomLogo, tvCustomTime,
          tvCustomTips, tvCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
