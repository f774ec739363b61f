/*
 * Exposes the ten views of the dialog_aptitude_download_for_tips layout: an EditText, two
 * ImageViews, three LinearLayout rows and four text views. The fields are final and set once by a
 * private constructor that only bind calls. Both inflate overloads funnel into bind. bind checks
 * each required ID under the root in declaration order and either returns a filled binding or
 * throws a NullPointerException naming the first ID it did not find. The root LinearLayout is
 * reachable only through getRoot.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogAptitudeDownloadForTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivFen;

  @NonNull
  public final ImageView ivYiqi;

  @NonNull
  public final LinearLayout llDbfs;

  @NonNull
  public final LinearLayout llFen;

  @NonNull
  public final LinearLayout llYiqi;

  @NonNull
  public final TextView tvEmailTips;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has passed its null check, so each field is
   * non-null for the lifetime of the binding.
   */
  private DialogAptitudeDownloadForTipsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmail, @NonNull ImageView ivFen, @NonNull ImageView ivYiqi,
      @NonNull LinearLayout llDbfs, @NonNull LinearLayout llFen, @NonNull LinearLayout llYiqi,
      @NonNull TextView tvEmailTips, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivFen = ivFen;
    this.ivYiqi = ivYiqi;
    this.llDbfs = llDbfs;
    this.llFen = llFen;
    this.llYiqi = llYiqi;
    this.tvEmailTips = tvEmailTips;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAptitudeDownloadForTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAptitudeDownloadForTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, and parent only supplies layout
    // params. The add below runs only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_aptitude_download_for_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAptitudeDownloadForTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Since id is set before each lookup, it
    // still holds the failing ID at the throw.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivFen;
      ImageView ivFen = ViewBindings.findChildViewById(rootView, id);
      if (ivFen == null) {
        break missingId;
      }

      id = R.id.ivYiqi;
      ImageView ivYiqi = ViewBindings.findChildViewById(rootView, id);
      if (ivYiqi == null) {
        break missingId;
      }

      id = R.id.llDbfs;
      LinearLayout llDbfs = ViewBindings.findChildViewById(rootView, id);
      if (llDbfs == null) {
        break missingId;
      }

      id = R.id.llFen;
      LinearLayout llFen = ViewBindings.findChildViewById(rootView, id);
      if (llFen == null) {
        break missingId;
      }

      id = R.id.llYiqi;
      LinearLayout llYiqi = ViewBindings.findChildViewById(rootView, id);
      if (llYiqi == null) {
        break missingId;
      }

      // Lookups after this point are skipped if any earlier one failed. For example, with both
      // et_email and tvTitle missing, only et_email is reported.
      id = R.id.tv_email_tips;
      TextView tvEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTips == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after all ten child lookups succeeded.
      return new DialogAptitudeDownloadForTipsBinding((LinearLayout) rootView, etEmail, ivFen,
          ivYiqi, llDbfs, llFen, llYiqi, tvEmailTips, tvLeft, tvRight, tvTitle);
    }
    // Reached only by a break. getResourceName maps the failing numeric ID to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
