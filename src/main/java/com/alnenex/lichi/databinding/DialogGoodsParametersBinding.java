/*
 * Inflates or wraps the dialog_goods_parameters layout and exposes its root and seven child views
 * as public final fields. Both inflate overloads end in bind, which looks up each required child
 * by id in a fixed order and hands the results to the private constructor, so an instance only
 * exists once all of them were found. A missing child makes bind throw instead of returning a
 * partly filled object, and a root that is not a LinearLayout fails at the cast in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogGoodsParametersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * ll is not looked up by id; bind sets it to the root view itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRegistrationCertificate;

  /**
   * Private, so bind is the only way to create an instance; the references are stored exactly as
   * passed.
   */
  private DialogGoodsParametersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout ll, @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvRegistrationCertificate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llContent = llContent;
    this.recyclerTitle = recyclerTitle;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvRegistrationCertificate = tvRegistrationCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever attachToParent says, so LayoutInflater returns the inflated
    // layout's own root (with layout parameters from parent when one is given) rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_goods_parameters, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsParametersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so the root is taken by cast instead of lookup;
      // a root of another type throws ClassCastException here.
      LinearLayout ll = (LinearLayout) rootView;

      // The resource id is ll_content while the field is llContent, so renaming the id in the
      // layout means changing this line too.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerTitle;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_registration_certificate;
      TextView tvRegistrationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationCertificate == null) {
        break missingId;
      }

      return new DialogGoodsParametersBinding((LinearLayout) rootView, ivClose, ll, llContent,
          recyclerTitle, recyclerView, tvConfirm, tvRegistrationCertificate);
    }
    // Example: if only tv_registration_certificate is absent, every earlier check passes and id
    // still holds R.id.tv_registration_certificate here, so getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
