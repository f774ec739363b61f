/*
 * Binds common_dialog_fragment_lottery, whose root FrameLayout is itself the fragment container.
 * No child lookups are done, so bind cannot fail for a missing id, only for a null or
 * non-FrameLayout root.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.comon_ui.R;

public final class CommonDialogFragmentLotteryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private CommonDialogFragmentLotteryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent by hand, and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.common_dialog_fragment_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentLotteryBinding bind(@NonNull View rootView) {
    // With no lookup to trip on, the null root is rejected here explicitly so the failure names
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same FrameLayout. The cast throws ClassCastException for
    // any other root class.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new CommonDialogFragmentLotteryBinding((FrameLayout) rootView, fragmentContainer);
  }
}
