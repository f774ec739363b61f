/*
 * Binds the common_adapter_quick_answer_sheet_layout, whose only required child is tv_subject.
 * inflate creates the layout and passes it to bind, which checks that child directly and throws if
 * it is absent.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.comon_ui.R;

public final class CommonAdapterQuickAnswerSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubject;

  private CommonAdapterQuickAnswerSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAdapterQuickAnswerSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAdapterQuickAnswerSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.common_adapter_quick_answer_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAdapterQuickAnswerSheetLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup, the check is written inline and needs no labelled block to record
    // which id failed.
    int id = R.id.tv_subject;
    TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
    if (tvSubject == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast assumes the layout root is a ConstraintLayout. Any other root class throws
    // ClassCastException.
    return new CommonAdapterQuickAnswerSheetLayoutBinding((ConstraintLayout) rootView, tvSubject);
  }
}
