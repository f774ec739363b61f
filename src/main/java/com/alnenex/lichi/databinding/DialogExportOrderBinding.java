/*
 * Binds the dialog_export_order layout, which has one email input and two labels, to typed fields
 * on a LinearLayout root. inflate creates the layout and passes its root to bind. bind checks the
 * three ids in order and returns a binding only if all three are found. Otherwise it throws and
 * names the first missing id.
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

public final class DialogExportOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private DialogExportOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout params, so the caller must place it.
   */
  @NonNull
  public static DialogExportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView below, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_export_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: the email input first, then the left and right labels.
   */
  @NonNull
  public static DialogExportOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id uses an underscore while the field is etEmail, so renaming one does not
      // rename the other.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws here.
      return new DialogExportOrderBinding((LinearLayout) rootView, etEmail, tvLeft, tvRight);
    }
    // id still holds the lookup that failed, which gives a readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
