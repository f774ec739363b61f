/*
 * Declares the binding type for the life_item_custom_service layout, exposing avatar, content,
 * name and time views and three bindable variables: the last ChatEntity, a
 * PrivateChatConversationInfo and an ItemClickHandler from the base RecyclerView adapter. Each
 * variable has an abstract setter for an implementing class and a getter that returns the stored
 * field. The static inflate and bind methods end in ViewDataBinding with this layout's id and use
 * DataBindingUtil's default component when none is given.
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
import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.PrivateChatConversationInfo;

/**
 * Unlike the chat rows, this binding carries a click handler and a conversation object together
 * with a chat entity, so a row can be filled from more than one source.
 */
public abstract class LifeItemCustomServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * This holds a ChatEntity that is kept separately from the conversation object in mData, and it
   * is null until setLastChatEntity is called.
   */
  @Bindable
  protected ChatEntity mLastChatEntity;

  @Bindable
  protected PrivateChatConversationInfo mData;

  /**
   * The handler type is nested in BaseDatabindingRecyclerViewAdapter, so rows bound through that
   * adapter can share one handler.
   */
  @Bindable
  protected BaseDatabindingRecyclerViewAdapter.ItemClickHandler mClickHandler;

  /**
   * The four views are passed in after being resolved by the implementing class and stay final
   * from then on.
   */
  protected LifeItemCustomServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvator, TextView tvContent, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setLastChatEntity(@Nullable ChatEntity lastChatEntity);

  @Nullable
  public ChatEntity getLastChatEntity() {
    return mLastChatEntity;
  }

  public abstract void setData(@Nullable PrivateChatConversationInfo data);

  @Nullable
  public PrivateChatConversationInfo getData() {
    return mData;
  }

  public abstract void setClickHandler(@Nullable BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler);

  @Nullable
  public BaseDatabindingRecyclerViewAdapter.ItemClickHandler getClickHandler() {
    // This returns the handler last set, or null when none has been assigned.
    return mClickHandler;
  }

  @NonNull
  public static LifeItemCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeItemCustomServiceBinding>inflateInternal(inflater, R.layout.life_item_custom_service, root, attachToRoot, component);
  }

  @NonNull
  public static LifeItemCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it and
    // supply its layout params.
    return ViewDataBinding.<LifeItemCustomServiceBinding>inflateInternal(inflater, R.layout.life_item_custom_service, null, false, component);
  }

  public static LifeItemCustomServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeItemCustomServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from life_item_custom_service, whose id is
    // passed to the library.
    return (LifeItemCustomServiceBinding)bind(component, view, R.layout.life_item_custom_service);
  }
}
