/*
 * Declares the binding type for the life_item_chat_private_right layout, exposing its avatar,
 * content, name and time views and one ChatEntity held in mData. setData is abstract, and the
 * implementing class flags the change and schedules the rebind. The static inflate and bind
 * methods wrap ViewDataBinding.inflateInternal and bind with this layout's id, defaulting to
 * DataBindingUtil's component.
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
 * This has the same shape as the left row's binding but is tied to a different layout resource, so
 * views from one cannot be bound with the other.
 */
public abstract class LifeItemChatPrivateRightBinding extends ViewDataBinding {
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
   * The subclass resolves the view references and passes them in, so they are final and fixed for
   * the lifetime of the binding.
   */
  protected LifeItemChatPrivateRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvator, TextView tvContent, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable ChatEntity data);

  @Nullable
  public ChatEntity getData() {
    // The result is null until setData is called, and after that it is the last value passed,
    // which may itself be null.
    return mData;
  }

  @NonNull
  public static LifeItemChatPrivateRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated overload so that the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemChatPrivateRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeItemChatPrivateRightBinding>inflateInternal(inflater, R.layout.life_item_chat_private_right, root, attachToRoot, component);
  }

  @NonNull
  public static LifeItemChatPrivateRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemChatPrivateRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is unattached, and its XML layout
    // params are dropped by LayoutInflater.
    return ViewDataBinding.<LifeItemChatPrivateRightBinding>inflateInternal(inflater, R.layout.life_item_chat_private_right, null, false, component);
  }

  public static LifeItemChatPrivateRightBinding bind(@NonNull View view) {
    // This wraps a view that has already been inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeItemChatPrivateRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast relies
    // on the view coming from this layout.
    return (LifeItemChatPrivateRightBinding)bind(component, view, R.layout.life_item_chat_private_right);
  }
}
