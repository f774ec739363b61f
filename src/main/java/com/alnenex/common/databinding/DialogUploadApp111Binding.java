/*
 * Holds the views of the update dialog layout: a LinearLayout root containing a close icon, a
 * progress bar, and title, message, tips and update text views. inflate creates the layout
 * unattached, optionally adds it to parent, and passes it to bind. bind resolves all six views in
 * order and throws if any is missing, so a returned binding has every field set.
 */
package com.alnenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.R;

public final class DialogUploadApp111Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar myProgressbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpdataTitle;

  @NonNull
  public final TextView tvUpdate;

  private DialogUploadApp111Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ProgressBar myProgressbar, @NonNull TextView tvMessage, @NonNull TextView tvTips,
      @NonNull TextView tvUpdataTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.myProgressbar = myProgressbar;
    this.tvMessage = tvMessage;
    this.tvTips = tvTips;
    this.tvUpdataTitle = tvUpdataTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadApp111Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadApp111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the layout's own root; parent,
    // required when attachToParent is true, only supplies layout params until addView.
    View root = inflater.inflate(R.layout.dialog_upload_app111, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadApp111Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; the first null breaks out of this block with id naming that view,
    // so with ivClose present but tvTips absent the message reports the tvTips resource name.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.myProgressbar;
      ProgressBar myProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUpdataTitle;
      TextView tvUpdataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new DialogUploadApp111Binding((LinearLayout) rootView, ivClose, myProgressbar,
          tvMessage, tvTips, tvUpdataTitle, tvUpdate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
