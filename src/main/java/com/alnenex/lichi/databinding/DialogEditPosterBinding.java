/*
 * Binds the dialog_edit_poster layout: three text inputs, an image area with several icons, nested
 * linear layouts and a confirm label, each exposed as a typed final field. inflate creates the
 * view tree from the layout and always hands the root to bind, which resolves thirteen child views
 * in declaration order. Binding is all or nothing: the constructor runs only after every lookup
 * has returned a view. If any lookup fails, the method throws, and the message names the first id
 * that was not found. The root must be a LinearLayout, because bind casts it to that type before
 * storing it.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class DialogEditPosterBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the root only as the typed
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etClinicName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageDelete;

  @NonNull
  public final ImageView ivInputImage;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so only bind creates instances. The argument order matches the field order, and the
   * call in bind must follow it.
   */
  private DialogEditPosterBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etClinicName, @NonNull EditText etPhone, @NonNull FrameLayout flImage,
      @NonNull ImageView ivChoice, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull ImageView ivImageDelete, @NonNull ImageView ivInputImage, @NonNull LinearLayout ll,
      @NonNull LinearLayout llChoice, @NonNull LinearLayout llContent,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etClinicName = etClinicName;
    this.etPhone = etPhone;
    this.flImage = flImage;
    this.ivChoice = ivChoice;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivImageDelete = ivImageDelete;
    this.ivInputImage = ivInputImage;
    this.ll = ll;
    this.llChoice = llChoice;
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static DialogEditPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate and bind share the same checks, so a layout that is missing a view fails here just as
   * it would in a direct bind call.
   */
  @NonNull
  public static DialogEditPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, but the parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_edit_poster, parent, false);
    // addView is called on parent without a null check, so attachToParent set to true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one that was inflated elsewhere.
   */
  @NonNull
  public static DialogEditPosterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so breaking out of this block leaves it naming
    // the view that was not found.
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etClinicName;
      EditText etClinicName = ViewBindings.findChildViewById(rootView, id);
      if (etClinicName == null) {
        break missingId;
      }

      // The resource ids for the phone and image views use underscores while their fields are
      // camelCase; when editing the layout, keep the id shown here, not the field name.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivChoice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageDelete;
      ImageView ivImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivImageDelete == null) {
        break missingId;
      }

      id = R.id.ivInputImage;
      ImageView ivInputImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInputImage == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llChoice;
      LinearLayout llChoice = ViewBindings.findChildViewById(rootView, id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups have succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogEditPosterBinding((LinearLayout) rootView, etAddress, etClinicName, etPhone,
          flImage, ivChoice, ivClose, ivImage, ivImageDelete, ivInputImage, ll, llChoice, llContent,
          tvConfirm);
    }
    // The numeric id is turned into its resource name for the message; the exception type is
    // NullPointerException, not a checked one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
