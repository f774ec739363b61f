/*
 * Exposes typed fields for the R.layout.life_fragment_custom_service_chat_private layout: a back
 * ImageView, a RecyclerView, a name TextView and a nested LifeLayoutChatPrivateInputBarBinding.
 * The constructor sets each once. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and bind ends in ViewDataBinding.bind with it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.lifelive.R;

public abstract class LifeFragmentCustomServiceChatPrivateBinding extends ViewDataBinding {
  /**
   * ImageView with id ivBack.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Held as its own binding object rather than a plain view, so the views inside it are reached
   * through this field.
   */
  @NonNull
  public final LifeLayoutChatPrivateInputBarBinding layoutInputBar;

  /**
   * The list view with id recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TextView with id tvName.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Stores the four objects passed in; a subclass must supply them in this order.
   */
  protected LifeFragmentCustomServiceChatPrivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LifeLayoutChatPrivateInputBarBinding layoutInputBar,
      RecyclerView recyclerView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutInputBar = layoutInputBar;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @NonNull
  public static LifeFragmentCustomServiceChatPrivateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether root receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeFragmentCustomServiceChatPrivateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LifeFragmentCustomServiceChatPrivateBinding>inflateInternal(inflater, R.layout.life_fragment_custom_service_chat_private, root, attachToRoot, component);
  }

  @NonNull
  public static LifeFragmentCustomServiceChatPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeFragmentCustomServiceChatPrivateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LifeFragmentCustomServiceChatPrivateBinding>inflateInternal(inflater, R.layout.life_fragment_custom_service_chat_private, null, false, component);
  }

  public static LifeFragmentCustomServiceChatPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeFragmentCustomServiceChatPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using this layout's id, then casts it to this type.
    return (LifeFragmentCustomServiceChatPrivateBinding)bind(component, view, R.layout.life_fragment_custom_service_chat_private);
  }
}
