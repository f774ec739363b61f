/*
 * Holds typed references to the root LinearLayout, two EditTexts and six TextViews of the arrival
 * reminder dialog layout. Callers either inflate the layout or pass an existing root to bind. bind
 * looks up each id beneath the root in a fixed order and builds the object only when all are
 * found. The first id not found ends the lookup and is reported by resource name in a
 * NullPointerException, so later ids are not checked. The root must be a LinearLayout, or bind's
 * cast fails.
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

public final class DialogArrivalReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCheckDay;

  @NonNull
  public final EditText etCheckNum;

  @NonNull
  public final TextView tvAddDay;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReduceDay;

  @NonNull
  public final TextView tvReduceNum;

  private DialogArrivalReminderBinding(@NonNull LinearLayout rootView, @NonNull EditText etCheckDay,
      @NonNull EditText etCheckNum, @NonNull TextView tvAddDay, @NonNull TextView tvAddNum,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvReduceDay,
      @NonNull TextView tvReduceNum) {
    this.rootView = rootView;
    this.etCheckDay = etCheckDay;
    this.etCheckNum = etCheckNum;
    this.tvAddDay = tvAddDay;
    this.tvAddNum = tvAddNum;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReduceDay = tvReduceDay;
    this.tvReduceNum = tvReduceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArrivalReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArrivalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so a parent here only supplies layout params; attaching
    // is done separately below so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_arrival_reminder, parent, false);
    if (attachToParent) {
      // With attachToParent true, the caller must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArrivalReminderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labelled block knows which one
    // was missing.
    int id;
    // Each break leaves this block with id still set to the failed lookup; only the return inside
    // exits normally.
    missingId: {
      id = R.id.etCheckDay;
      EditText etCheckDay = ViewBindings.findChildViewById(rootView, id);
      if (etCheckDay == null) {
        break missingId;
      }

      id = R.id.etCheckNum;
      EditText etCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (etCheckNum == null) {
        break missingId;
      }

      id = R.id.tvAddDay;
      TextView tvAddDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDay == null) {
        break missingId;
      }

      id = R.id.tvAddNum;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReduceDay;
      TextView tvReduceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceDay == null) {
        break missingId;
      }

      id = R.id.tvReduceNum;
      TextView tvReduceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogArrivalReminderBinding((LinearLayout) rootView, etCheckDay, etCheckNum,
          tvAddDay, tvAddNum, tvCancel, tvConfirm, tvReduceDay, tvReduceNum);
    }
    // Example: if etCheckDay and etCheckNum are found but tvAddDay is not, id still equals
    // R.id.tvAddDay and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
