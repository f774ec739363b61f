package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.comon_ui.R;

/**
 * View binding for common_dialog_fragment_quick_answer_sheet_success. It holds only the root
 * LinearLayout, with no child views.
 */
public final class CommonDialogFragmentQuickAnswerSheetSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonDialogFragmentQuickAnswerSheetSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentQuickAnswerSheetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentQuickAnswerSheetSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_fragment_quick_answer_sheet_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentQuickAnswerSheetSuccessBinding bind(@NonNull View rootView) {
    // No child lookup runs that would fail first on a null root, so the null root is rejected here
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException.
    return new CommonDialogFragmentQuickAnswerSheetSuccessBinding((LinearLayout) rootView);
  }
}
