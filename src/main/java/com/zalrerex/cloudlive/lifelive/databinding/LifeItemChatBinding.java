/*
 * Abstract data binding for a chat list item. It holds the image, avatar, mark and content views
 * passed in at construction, along with a bindable ChatEntity. The inflate and bind factories all
 * resolve to R.layout.life_item_chat, using the default component when none is given. setChatInfo
 * is left to the concrete subclass, and getChatInfo only reads mChatInfo, which this class never
 * assigns.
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

public abstract class LifeItemChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected ChatEntity mChatInfo;

  /**
   * The four views arrive already resolved from the caller, so this class never looks them up
   * itself.
   */
  protected LifeItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivAvator, ImageView ivMark, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivAvator = ivAvator;
    this.ivMark = ivMark;
    this.tvContent = tvContent;
  }

  public abstract void setChatInfo(@Nullable ChatEntity chatInfo);

  @Nullable
  public ChatEntity getChatInfo() {
    return mChatInfo;
  }

  @NonNull
  public static LifeItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeItemChatBinding>inflateInternal(inflater, R.layout.life_item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static LifeItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach; the caller attaches the returned root, for example when it
    // is used as a list row.
    return ViewDataBinding.<LifeItemChatBinding>inflateInternal(inflater, R.layout.life_item_chat, null, false, component);
  }

  public static LifeItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from life_item_chat, because the base bind
    // chooses the class by that layout id.
    return (LifeItemChatBinding)bind(component, view, R.layout.life_item_chat);
  }
}
