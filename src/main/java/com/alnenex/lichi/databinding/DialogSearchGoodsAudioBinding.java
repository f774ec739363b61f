/*
 * Binds the dialog_search_goods_audio layout. Its eight required children are three ImageViews,
 * two nested LinearLayouts and three TextViews, all under a LinearLayout root. inflate always
 * defers to bind, which walks the children in the order the fields are declared, stops at the
 * first absent id and reports it by resource name. Once construction succeeds the fields are final
 * and non-null, so callers can use them without checks for the life of the binding.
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

public final class DialogSearchGoodsAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivAudioTips;

  @NonNull
  public final ImageView ivClose;

  /**
   * ll and llContent are containers inside the root, not the root itself; the root is reachable
   * only through getRoot.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTips;

  private DialogSearchGoodsAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudio,
      @NonNull ImageView ivAudioTips, @NonNull ImageView ivClose, @NonNull LinearLayout ll,
      @NonNull LinearLayout llContent, @NonNull TextView tvContent, @NonNull TextView tvStart,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivAudioTips = ivAudioTips;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchGoodsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached, and layout attributes
    // on its root element have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchGoodsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows the parent for layout
    // params. Adding to the parent happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_goods_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchGoodsAudioBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one id variable, and after a break it identifies which lookup failed.
    // For example, if only tvStart is missing the exception names tvStart, and tvTips is never
    // searched.
    missingId: {
      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivAudioTips;
      ImageView ivAudioTips = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioTips == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and the binding keeps that exact view
      // as rootView.
      return new DialogSearchGoodsAudioBinding((LinearLayout) rootView, ivAudio, ivAudioTips,
          ivClose, ll, llContent, tvContent, tvStart, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
