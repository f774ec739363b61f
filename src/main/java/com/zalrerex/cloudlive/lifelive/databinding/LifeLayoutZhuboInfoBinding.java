/*
 * Declares the abstract data-binding type for the host info layout, exposing its follow button,
 * avatar image and two text views plus a bindable LifeLiveViewModel. Every inflate overload
 * delegates to ViewDataBinding.inflateInternal with the same layout resource, and bind goes
 * through ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default
 * component. The concrete subclass implements setViewmodel and turns viewmodel data into view
 * contents.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;

public abstract class LifeLayoutZhuboInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the view model last passed to setViewmodel. getViewmodel returns it unchanged and may be
   * null before the first set.
   */
  @Bindable
  protected LifeLiveViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register;
   * the subclass passes 2.
   */
  protected LifeLayoutZhuboInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFollow, ImageView ivAvator, TextView tvMembers, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivAvator = ivAvator;
    this.tvMembers = tvMembers;
    this.tvName = tvName;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so views update on the
   * next binding pass rather than right away.
   */
  public abstract void setViewmodel(@Nullable LifeLiveViewModel viewmodel);

  @Nullable
  public LifeLiveViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LifeLayoutZhuboInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutZhuboInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LifeLayoutZhuboInfoBinding>inflateInternal(inflater, R.layout.life_layout_zhubo_info, parent, attachToParent, component);
  }

  @NonNull
  public static LifeLayoutZhuboInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutZhuboInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached and with no layout params from a
    // parent.
    return ViewDataBinding.<LifeLayoutZhuboInfoBinding>inflateInternal(inflater, R.layout.life_layout_zhubo_info, null, false, component);
  }

  @NonNull
  public static LifeLayoutZhuboInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutZhuboInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type; the layout resource decides which concrete binding
    // is created.
    return (LifeLayoutZhuboInfoBinding)bind(component, view, R.layout.life_layout_zhubo_info);
  }
}
