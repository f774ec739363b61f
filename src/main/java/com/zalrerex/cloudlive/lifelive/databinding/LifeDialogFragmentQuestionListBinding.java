/*
 * Provides typed inflate and bind entry points for the R.layout.life_dialog_fragment_question_list
 * layout, without exposing child views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind ends in ViewDataBinding.bind, both keyed by this
 * layout id. Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class LifeDialogFragmentQuestionListBinding extends ViewDataBinding {
  /**
   * Passes the local field count to ViewDataBinding; the implementation passes 0.
   */
  protected LifeDialogFragmentQuestionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LifeDialogFragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot control parent params and
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeDialogFragmentQuestionListBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static LifeDialogFragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root view comes back unattached.
    return ViewDataBinding.<LifeDialogFragmentQuestionListBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_question_list, null, false, component);
  }

  public static LifeDialogFragmentQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDialogFragmentQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves an existing view's binding through this layout's id and casts it to this type.
    return (LifeDialogFragmentQuestionListBinding)bind(component, view, R.layout.life_dialog_fragment_question_list);
  }
}
