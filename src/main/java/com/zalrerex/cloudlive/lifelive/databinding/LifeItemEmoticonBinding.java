/*
 * Declares the typed binding for the life_item_emoticon layout, holding an Emoticon and an item
 * click handler as bindable variables whose setters a subclass supplies. Its static inflate and
 * bind overloads return an instance; the ones without a component argument use DataBindingUtil's
 * default component.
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
import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter;
import com.zalrerex.comon_ui.emoticon.Emoticon;

public abstract class LifeItemEmoticonBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can read the handler and the emoticon when a click
   * occurs.
   */
  @Bindable
  protected BaseDatabindingRecyclerViewAdapter.ItemClickHandler mClickHandler;

  @Bindable
  protected Emoticon mEmoticon;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for change
   * events.
   */
  protected LifeItemEmoticonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler);

  public abstract void setEmoticon(@Nullable Emoticon emoticon);

  @Nullable
  public Emoticon getEmoticon() {
    return mEmoticon;
  }

  @Nullable
  public BaseDatabindingRecyclerViewAdapter.ItemClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * With attachToRoot true the inflated row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static LifeItemEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeItemEmoticonBinding>inflateInternal(inflater, R.layout.life_item_emoticon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given layout parameters from one.
   */
  @NonNull
  public static LifeItemEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LifeItemEmoticonBinding>inflateInternal(inflater, R.layout.life_item_emoticon, null, false, component);
  }

  /**
   * The view must be the root of a life_item_emoticon layout; the result of the generic bind is
   * cast to this type.
   */
  @NonNull
  public static LifeItemEmoticonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemEmoticonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LifeItemEmoticonBinding)bind(component, view, R.layout.life_item_emoticon);
  }
}
