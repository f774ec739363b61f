/*
 * Declares the data binding type for common_layout_signing_in, extending ViewDataBinding and
 * exposing an ImageView, a TimerView and three TextViews as final fields. Every inflate and bind
 * overload ends in a ViewDataBinding helper given this layout id; those without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the shown factory
 * methods get instances from those helpers rather than from new.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.comon_ui.R;
import com.zalrerex.widget.TimerView;

public abstract class CommonLayoutSigningInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  protected CommonLayoutSigningInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvator, TimerView timerView, TextView tvLabel, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.timerView = timerView;
    this.tvLabel = tvLabel;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonLayoutSigningInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both give the same kind
    // of binding for the same parent and flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutSigningInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.common_layout_signing_in against root, attaching it when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<CommonLayoutSigningInBinding>inflateInternal(inflater, R.layout.common_layout_signing_in, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutSigningInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutSigningInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same helper with no parent and no attaching, so the inflated root gets no layout params from
    // a parent.
    return ViewDataBinding.<CommonLayoutSigningInBinding>inflateInternal(inflater, R.layout.common_layout_signing_in, null, false, component);
  }

  @NonNull
  public static CommonLayoutSigningInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutSigningInBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind(Object, View, int) binds an already inflated view against this
    // layout id; its result is cast back to this type.
    return (CommonLayoutSigningInBinding)bind(component, view, R.layout.common_layout_signing_in);
  }
}
