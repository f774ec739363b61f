package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.comon_ui.R;
import com.zalrerex.widget.MultipleStatusLayout;

/**
 * Base data binding for common_dialog_fragment_sign_in. The concrete instance is the Impl picked
 * by layout id.
 */
public abstract class CommonDialogFragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final CommonLayoutSigningInBinding layoutSigningIn;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  /**
   * layoutSigningIn is the binding of the included common_layout_signing_in, not a plain view. Its
   * lifecycle and rebinding follow this binding.
   */
  protected CommonDialogFragmentSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLayoutSigningInBinding layoutSigningIn,
      MultipleStatusLayout multipleStatusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSigningIn = layoutSigningIn;
    this.multipleStatusLayout = multipleStatusLayout;
  }

  @NonNull
  public static CommonDialogFragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogFragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding class registered for this layout id. The cast holds only
    // for that layout.
    return ViewDataBinding.<CommonDialogFragmentSignInBinding>inflateInternal(inflater, R.layout.common_dialog_fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogFragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogFragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogFragmentSignInBinding>inflateInternal(inflater, R.layout.common_dialog_fragment_sign_in, null, false, component);
  }

  public static CommonDialogFragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogFragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of common_dialog_fragment_sign_in. Another layout's root gives a
    // different binding type or none.
    return (CommonDialogFragmentSignInBinding)bind(component, view, R.layout.common_dialog_fragment_sign_in);
  }
}
