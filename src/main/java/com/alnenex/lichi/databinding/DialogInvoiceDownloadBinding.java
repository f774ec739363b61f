/*
 * Binds the dialog_invoice_download layout: a LinearLayout root with an email EditText, two
 * SwitchView toggles, several text views, a row container and a plain View. The inflate overloads
 * create the tree and pass it to bind. bind resolves eleven required children by id in a fixed
 * order and throws a NullPointerException naming the first one missing, so instances exist only
 * when every child was found. Callers then read and change the views through the public final
 * fields.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.ielse.view.SwitchView;

import com.alnenex.lichi.R;

public final class DialogInvoiceDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout llSetDafult;

  /**
   * SwitchView comes from the ch.ielse.view library. The element with this id must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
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
   * Typed as plain View, so a widget of any class with id view_zdfs satisfies bind; only an absent
   * view is rejected.
   */
  @NonNull
  public final View viewZdfs;

  private DialogInvoiceDownloadBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull LinearLayout llSetDafult, @NonNull SwitchView switchDefault,
      @NonNull SwitchView switchZdfs, @NonNull TextView tvEmailTips, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTips2, @NonNull TextView tvTitle,
      @NonNull TextView tvZdfsTitle, @NonNull View viewZdfs) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.llSetDafult = llSetDafult;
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
  public static DialogInvoiceDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is this layout's top view. A non-null parent is used for
    // layout params only.
    View root = inflater.inflate(R.layout.dialog_invoice_download, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup, so on a break it holds the first missing view. The ids mix
    // underscore names such as et_email with camel-case ones such as tvTitle, and the fields turn
    // all of them into camel case.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ll_set_dafult;
      LinearLayout llSetDafult = ViewBindings.findChildViewById(rootView, id);
      if (llSetDafult == null) {
        break missingId;
      }

      id = R.id.switch_default;
      // The result is cast to SwitchView through the assignment. A view of another class under
      // switch_default throws ClassCastException instead of the missing-view exception.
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
      if (viewZdfs == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The argument order matches the
      // constructor's parameters.
      return new DialogInvoiceDownloadBinding((LinearLayout) rootView, etEmail, llSetDafult,
          switchDefault, switchZdfs, tvEmailTips, tvLeft, tvRight, tvTips2, tvTitle, tvZdfsTitle,
          viewZdfs);
    }
    // Turns the failing id into its resource name for the message. If tv_tips_2 is the first
    // absent view, for example, the message names tv_tips_2, and tvTitle, tvZdfsTitle and
    // view_zdfs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
