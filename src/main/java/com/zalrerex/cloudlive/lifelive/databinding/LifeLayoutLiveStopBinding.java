/*
 * Declares the binding type for the live-stop layout, which exposes no views and no variables,
 * only static factories. inflate overloads call ViewDataBinding.inflateInternal with
 * life_layout_live_stop, and bind() returns the binding attached to an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class LifeLayoutLiveStopBinding extends ViewDataBinding {
  protected LifeLayoutLiveStopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes on the subclass's local field count, which is 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LifeLayoutLiveStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutLiveStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LifeLayoutLiveStopBinding>inflateInternal(inflater, R.layout.life_layout_live_stop, root, attachToRoot, component);
  }

  @NonNull
  public static LifeLayoutLiveStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutLiveStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<LifeLayoutLiveStopBinding>inflateInternal(inflater, R.layout.life_layout_live_stop, null, false, component);
  }

  public static LifeLayoutLiveStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeLayoutLiveStopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it.
    return (LifeLayoutLiveStopBinding)bind(component, view, R.layout.life_layout_live_stop);
  }
}
