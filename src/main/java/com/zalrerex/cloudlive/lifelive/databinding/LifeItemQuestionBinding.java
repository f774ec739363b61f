/*
 * Abstract binding for the question list item layout. Its inflate overloads route to
 * inflateInternal and its bind overloads to the base bind, all with R.layout.life_item_question.
 * Missing components are replaced by DataBindingUtil's default. No views or variables are exposed.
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

public abstract class LifeItemQuestionBinding extends ViewDataBinding {
  protected LifeItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LifeItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeItemQuestionBinding>inflateInternal(inflater, R.layout.life_item_question, root, attachToRoot, component);
  }

  @NonNull
  public static LifeItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate through the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the row detached, with no parent layout params applied; the caller places it.
    return ViewDataBinding.<LifeItemQuestionBinding>inflateInternal(inflater, R.layout.life_item_question, null, false, component);
  }

  public static LifeItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from life_item_question, since the base bind picks the
    // class by that layout id.
    return (LifeItemQuestionBinding)bind(component, view, R.layout.life_item_question);
  }
}
