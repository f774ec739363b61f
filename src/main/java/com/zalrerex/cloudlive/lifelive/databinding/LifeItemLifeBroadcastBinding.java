package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.R;

/**
 * View holder for life_item_life_broadcast; the root view is the TextView itself and it declares
 * no variables.
 */
public abstract class LifeItemLifeBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * No local fields are observed, so the count passed here is 0 from the implementation.
   */
  protected LifeItemLifeBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static LifeItemLifeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the binding adapters.
   * You don't need this method; use the one without the bindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static LifeItemLifeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeItemLifeBroadcastBinding>inflateInternal(inflater, R.layout.life_item_life_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static LifeItemLifeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the binding adapters.
   * You don't need this method; use the one without the bindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static LifeItemLifeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LifeItemLifeBroadcastBinding>inflateInternal(inflater, R.layout.life_item_life_broadcast, null, false, component);
  }

  /**
   * Expects a view inflated from life_item_life_broadcast.
   */
  public static LifeItemLifeBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the binding adapters.
   * You don't need this method; use the one without the bindingComponent parameter.
   */
  @Deprecated
  public static LifeItemLifeBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (LifeItemLifeBroadcastBinding)bind(component, view, R.layout.life_item_life_broadcast);
  }
}
