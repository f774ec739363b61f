/*
 * Abstract data binding for a popup list row with two bindable properties: a click handler and the
 * PopupItem it shows. The setters are abstract, and each getter returns the field the subclass
 * stores. All the inflate and bind factories target R.layout.life_item_popup and fall back to the
 * default component from DataBindingUtil.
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
import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter.ItemClickHandler;
import com.zalrerex.sdk.module.PopupItem;

public abstract class LifeItemPopupBinding extends ViewDataBinding {
  /**
   * Handler that receives row clicks; null until a caller sets it.
   */
  @Bindable
  protected ItemClickHandler mClickHandler;

  /**
   * Row data; may be null, and the row then shows no title.
   */
  @Bindable
  protected PopupItem mData;

  protected LifeItemPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

  @Nullable
  public ItemClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setData(@Nullable PopupItem data);

  @Nullable
  public PopupItem getData() {
    return mData;
  }

  @NonNull
  public static LifeItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Central inflate path; every other inflate overload ends here with life_item_popup.
    return ViewDataBinding.<LifeItemPopupBinding>inflateInternal(inflater, R.layout.life_item_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LifeItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the row is created detached.
    return ViewDataBinding.<LifeItemPopupBinding>inflateInternal(inflater, R.layout.life_item_popup, null, false, component);
  }

  public static LifeItemPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeItemPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the class for life_item_popup, so the cast fails for views from other
    // layouts.
    return (LifeItemPopupBinding)bind(component, view, R.layout.life_item_popup);
  }
}
