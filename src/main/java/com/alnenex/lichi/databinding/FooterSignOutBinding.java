/*
 * Wraps the footer_sign_out layout, a LinearLayout root with no child views bound, so the binding
 * holds only that root for getRoot. The inflate overloads inflate the layout and pass the root to
 * bind, which casts it and constructs the binding.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnenex.lichi.R;

public final class FooterSignOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterSignOutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_sign_out, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSignOutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard against a null root and throws a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails this cast with ClassCastException.
    return new FooterSignOutBinding((LinearLayout) rootView);
  }
}
