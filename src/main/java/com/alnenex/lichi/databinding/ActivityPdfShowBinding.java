/*
 * Binds the PDF viewer layout: a title bar, the PDFView from the imported pdfviewer library, an
 * rlRoot RelativeLayout, and an llBottom bar with download, save and share text views. inflate
 * builds the tree, attaches it only when asked, then defers to bind. bind looks up all seven
 * children in order and throws naming the first missing one. Otherwise it returns an instance
 * whose fields reference them.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;

public final class ActivityPdfShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDownLoad;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Private constructor; bind is the only caller and passes only views it has confirmed exist.
   */
  private ActivityPdfShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull MyTitleView myTitleView, @NonNull PDFView pdfView, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvDownLoad, @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.myTitleView = myTitleView;
    this.pdfView = pdfView;
    this.rlRoot = rlRoot;
    this.tvDownLoad = tvDownLoad;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot and the root's XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.activity_pdf_show, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfShowBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error path after the block.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The lookup result is cast to PDFView on assignment; a view of another class under this id
      // throws ClassCastException.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      TextView tvDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoad == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // All seven lookups passed; casting the root fails if the layout's top view is not a
      // LinearLayout.
      return new ActivityPdfShowBinding((LinearLayout) rootView, llBottom, myTitleView, pdfView,
          rlRoot, tvDownLoad, tvSave, tvShare);
    }
    // Builds a readable id name such as package:id/tvShare when the last lookup was the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
