/*
 * Gives typed access to the sixteen views of the dialog_aptitude_download layout: an EditText, two
 * ImageViews, four LinearLayout rows, two SwitchView widgets, six text views and one plain View.
 * Either inflate overload inflates the layout and hands the root to bind, and a caller holding an
 * already inflated root calls bind directly. bind looks the views up one at a time in the order
 * the fields are declared and sets the sought ID before each lookup. On the first absent view it
 * leaves the labeled block and throws a NullPointerException carrying that ID's resource name. No
 * field aliases the root, which is reachable only through getRoot.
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

import ch.ielse.view.SwitchView;

import com.alnenex.lichi.R;

public final class DialogAptitudeDownloadBinding implements ViewBinding {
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
  public final LinearLayout llSetDafult;

  @NonNull
  public final LinearLayout llYiqi;

  @NonNull
  public final SwitchView switchDefault;

  @NonNull
  public final SwitchView switchZdfs;

  @NonNull
  public final TextView tvEmailTips;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZdfsTitle;

  /**
   * Typed as plain View, so any widget that carries the view_zdfs ID satisfies the lookup.
   */
  @NonNull
  public final View viewZdfs;

  /**
   * Private, so instances come only from bind. bind reaches this call only after checking every
   * argument for null.
   */
  private DialogAptitudeDownloadBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull ImageView ivFen, @NonNull ImageView ivYiqi, @NonNull LinearLayout llDbfs,
      @NonNull LinearLayout llFen, @NonNull LinearLayout llSetDafult,
      @NonNull LinearLayout llYiqi, @NonNull SwitchView switchDefault,
      @NonNull SwitchView switchZdfs, @NonNull TextView tvEmailTips, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTips2, @NonNull TextView tvTitle,
      @NonNull TextView tvZdfsTitle, @NonNull View viewZdfs) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivFen = ivFen;
    this.ivYiqi = ivYiqi;
    this.llDbfs = llDbfs;
    this.llFen = llFen;
    this.llSetDafult = llSetDafult;
    this.llYiqi = llYiqi;
    this.switchDefault = switchDefault;
    this.switchZdfs = switchZdfs;
    this.tvEmailTips = tvEmailTips;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
    this.tvZdfsTitle = tvZdfsTitle;
    this.viewZdfs = viewZdfs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAptitudeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAptitudeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and parent only lends layout params. When
    // attachToParent is true the view is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_aptitude_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAptitudeDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. For example, if both tv_left and
    // tvTitle were absent, the message would name tv_left, because it is checked earlier and the
    // break skips every later step.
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

      id = R.id.ll_set_dafult;
      LinearLayout llSetDafult = ViewBindings.findChildViewById(rootView, id);
      if (llSetDafult == null) {
        break missingId;
      }

      id = R.id.llYiqi;
      LinearLayout llYiqi = ViewBindings.findChildViewById(rootView, id);
      if (llYiqi == null) {
        break missingId;
      }

      id = R.id.switch_default;
      // findChildViewById is generic, so the result is cast to the variable's type. A view of
      // another class carrying switch_default fails with ClassCastException at this assignment,
      // not at the null check.
      SwitchView switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.switch_zdfs;
      SwitchView switchZdfs = ViewBindings.findChildViewById(rootView, id);
      if (switchZdfs == null) {
        break missingId;
      }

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

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZdfsTitle;
      TextView tvZdfsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZdfsTitle == null) {
        break missingId;
      }

      id = R.id.view_zdfs;
      View viewZdfs = ViewBindings.findChildViewById(rootView, id);
      // Last of the sixteen checks. Passing it means every required view exists under the root.
      if (viewZdfs == null) {
        break missingId;
      }

      // The root is cast without an ID check. A root that is not a LinearLayout throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogAptitudeDownloadBinding((LinearLayout) rootView, etEmail, ivFen, ivYiqi,
          llDbfs, llFen, llSetDafult, llYiqi, switchDefault, switchZdfs, tvEmailTips, tvLeft,
          tvRight, tvTips2, tvTitle, tvZdfsTitle, viewZdfs);
    }
    // Only the break paths reach this line. id holds the ID of the lookup that returned null, and
    // getResourceName turns it into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
