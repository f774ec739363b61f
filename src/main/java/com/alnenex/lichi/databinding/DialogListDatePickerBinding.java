/*
 * Turns the dialog_list_date_picker layout into typed view references: inflate builds the tree and
 * hands it to bind, which looks up each required child by id. bind either returns a fully
 * populated binding or throws, naming the first missing view. The private constructor is reached
 * only after every lookup succeeds, so each public field holds a non-null view.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.alnenex.lichi.R;

public final class DialogListDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; bind stores the root itself here, so ll and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NumberPickerView pickerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogListDatePickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llContent, @NonNull NumberPickerView pickerView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ll = ll;
    this.llContent = llContent;
    this.pickerView = pickerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false, so the parent only contributes layout params.
    // Attaching is done afterwards by hand, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_list_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        // id still holds the failing resource, so the code after the block reports the first
        // absent view in lookup order; with llContent present but pickerView absent, the message
        // names pickerView.
        break missingId;
      }

      id = R.id.pickerView;
      NumberPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogListDatePickerBinding((LinearLayout) rootView, ll, llContent, pickerView,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
