/*
 * Binds the dialog_invoice_download_for_tips layout: a LinearLayout root with an email EditText,
 * an email tips text, a title and left and right text views. All five ids are ones
 * DialogInvoiceDownloadBinding also looks up, but this layout has no switches or the rows around
 * them. inflate passes the tree to bind, which checks the five children in order. It throws a
 * NullPointerException with the resource name of the first one missing.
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

import com.alnenex.lichi.R;

public final class DialogInvoiceDownloadForTipsBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvEmailTips;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogInvoiceDownloadForTipsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmail, @NonNull TextView tvEmailTips, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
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
  public static DialogInvoiceDownloadForTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceDownloadForTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's top view for bind; attaching is done separately.
    View root = inflater.inflate(R.layout.dialog_invoice_download_for_tips, parent, false);
    // Requires a non-null parent; with a null one, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceDownloadForTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five children were found; the root cast to LinearLayout is the last
      // step that can fail.
      return new DialogInvoiceDownloadForTipsBinding((LinearLayout) rootView, etEmail, tvEmailTips,
          tvLeft, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
