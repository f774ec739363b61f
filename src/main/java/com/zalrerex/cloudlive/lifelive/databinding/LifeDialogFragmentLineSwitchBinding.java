/*
 * Gives callers typed ways to inflate or attach the R.layout.life_dialog_fragment_line_switch
 * layout, with no child view fields exposed. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind ends in ViewDataBinding.bind with
 * the same id. The shorter overloads only fill in DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.R;

public abstract class LifeDialogFragmentLineSwitchBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; the implementation class calls it
   * with 0.
   */
  protected LifeDialogFragmentLineSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LifeDialogFragmentLineSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout params, and attachToRoot decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentLineSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeDialogFragmentLineSwitchBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_line_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LifeDialogFragmentLineSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentLineSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned view is detached and
    // gets no parent layout params.
    return ViewDataBinding.<LifeDialogFragmentLineSwitchBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_line_switch, null, false, component);
  }

  public static LifeDialogFragmentLineSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDialogFragmentLineSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout's id, then narrows the result to
    // this type.
    return (LifeDialogFragmentLineSwitchBinding)bind(component, view, R.layout.life_dialog_fragment_line_switch);
  }
}
