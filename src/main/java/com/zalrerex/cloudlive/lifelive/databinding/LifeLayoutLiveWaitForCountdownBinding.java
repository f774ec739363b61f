/*
 * Declares the binding type for the countdown-wait layout: no view fields, one bindable
 * LifeLiveViewModel, and static factories. The concrete subclass implements setViewmodel, while
 * getViewmodel returns the stored model. Every inflate overload calls
 * ViewDataBinding.inflateInternal with life_layout_live_wait_for_countdown, and bind() casts the
 * binding found for an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;

public abstract class LifeLayoutLiveWaitForCountdownBinding extends ViewDataBinding {
  /**
   * Backing field for getViewmodel, written through the subclass's setViewmodel.
   */
  @Bindable
  protected LifeLiveViewModel mViewmodel;

  protected LifeLayoutLiveWaitForCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable LifeLiveViewModel viewmodel);

  @Nullable
  public LifeLiveViewModel getViewmodel() {
    // Returns null until a model has been set.
    return mViewmodel;
  }

  @NonNull
  public static LifeLayoutLiveWaitForCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutLiveWaitForCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LifeLayoutLiveWaitForCountdownBinding>inflateInternal(inflater, R.layout.life_layout_live_wait_for_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static LifeLayoutLiveWaitForCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutLiveWaitForCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds the root view.
    return ViewDataBinding.<LifeLayoutLiveWaitForCountdownBinding>inflateInternal(inflater, R.layout.life_layout_live_wait_for_countdown, null, false, component);
  }

  public static LifeLayoutLiveWaitForCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeLayoutLiveWaitForCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it.
    return (LifeLayoutLiveWaitForCountdownBinding)bind(component, view, R.layout.life_layout_live_wait_for_countdown);
  }
}
