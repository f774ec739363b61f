/*
 * Holds typed references to every view in one row of the common_adapter_document_list_layout.
 * inflate creates the row and hands its root to bind. bind resolves ten child views by id in a
 * fixed order and throws on the first one that is missing. The root ConstraintLayout doubles as
 * the constraintLayout field, so callers reach the same object through either that field or
 * getRoot.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.comon_ui.R;
import com.zalrerex.widget.round.RoundImageView;
import com.zalrerex.widget.round.RoundTextView;

public final class CommonAdapterDocumentListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundTextView tvExt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvProgressBar;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  private CommonAdapterDocumentListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivDownload,
      @NonNull RoundImageView ivThumb, @NonNull LinearLayout llProgressBar,
      @NonNull ProgressBar progressBar, @NonNull RoundTextView tvExt, @NonNull TextView tvName,
      @NonNull TextView tvPage, @NonNull TextView tvProgressBar, @NonNull TextView tvSize,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivDownload = ivDownload;
    this.ivThumb = ivThumb;
    this.llProgressBar = llProgressBar;
    this.progressBar = progressBar;
    this.tvExt = tvExt;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.tvProgressBar = tvProgressBar;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAdapterDocumentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAdapterDocumentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row gets parent-based layout params without being added, which
    // is the usual case for adapter rows. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_adapter_document_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAdapterDocumentListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is reused as the constraintLayout field without a lookup. The cast requires the
      // layout root to be a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null, so if both iv_download and tv_status
      // are missing, only iv_download is reported.
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      // findChildViewById returns whatever type the caller asks for, so a view with this id but a
      // different class fails here at the cast and not at the null check.
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_progressBar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ext;
      // The two Round* fields come from a separate widget package, so the layout must use those
      // classes for these ids.
      RoundTextView tvExt = ViewBindings.findChildViewById(rootView, id);
      if (tvExt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_progressBar;
      TextView tvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all fields of the new binding are non-null.
      return new CommonAdapterDocumentListLayoutBinding((ConstraintLayout) rootView,
          constraintLayout, ivDownload, ivThumb, llProgressBar, progressBar, tvExt, tvName, tvPage,
          tvProgressBar, tvSize, tvStatus);
    }
    // getResourceName throws Resources.NotFoundException if id has no name, though every id here
    // comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
