/*
 * Declares the typed binding for the life_item_chat_private_left layout: four child views exposed
 * as final fields and one bindable ChatEntity that a subclass applies through setData. Each static
 * factory ends in ViewDataBinding with this layout's id. inflate creates new views, and bind wraps
 * a view that already exists; the overloads without a component pass DataBindingUtil's default.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.sdk.module.ChatEntity;

/**
 * Callers hold a reference of this type and reach the views through these fields, while a concrete
 * subclass supplies setData and the binding logic.
 */
public abstract class LifeItemChatPrivateLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ChatEntity mData;

  /**
   * The views arrive already resolved by the subclass from its array of bindings, so this
   * constructor only stores them.
   */
  protected LifeItemChatPrivateLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvator, TextView tvContent, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable ChatEntity data);

  @Nullable
  public ChatEntity getData() {
    // This returns whatever setData last stored, or null before any call.
    return mData;
  }

  @NonNull
  public static LifeItemChatPrivateLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's rules: when it is false, the parent only supplies
    // layout params and the caller adds the root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemChatPrivateLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeItemChatPrivateLeftBinding>inflateInternal(inflater, R.layout.life_item_chat_private_left, root, attachToRoot, component);
  }

  @NonNull
  public static LifeItemChatPrivateLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemChatPrivateLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout params of the root element, and the view
    // comes back detached.
    return ViewDataBinding.<LifeItemChatPrivateLeftBinding>inflateInternal(inflater, R.layout.life_item_chat_private_left, null, false, component);
  }

  public static LifeItemChatPrivateLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeItemChatPrivateLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from life_item_chat_private_left. The layout id is
    // passed so the library can build the matching binding for it.
    return (LifeItemChatPrivateLeftBinding)bind(component, view, R.layout.life_item_chat_private_left);
  }
}
