/*
 * Declares the data-binding holder for the private chat input bar layout, exposing the send
 * control and the content edit text; the layout has no bindable variables. All static factories
 * resolve through ViewDataBinding using R.layout.life_layout_chat_private_input_bar. The overloads
 * that take no component pass DataBindingUtil's default component, and bind casts the result, so
 * the view passed in must come from that layout.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.R;

public abstract class LifeLayoutChatPrivateInputBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etContent;

  /**
   * btnSend is typed as a TextView, so callers get TextView methods only, not Button ones.
   */
  protected LifeLayoutChatPrivateInputBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSend, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etContent = etContent;
  }

  @NonNull
  public static LifeLayoutChatPrivateInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutChatPrivateInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout, typed to this class.
    return ViewDataBinding.<LifeLayoutChatPrivateInputBarBinding>inflateInternal(inflater, R.layout.life_layout_chat_private_input_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LifeLayoutChatPrivateInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutChatPrivateInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<LifeLayoutChatPrivateInputBarBinding>inflateInternal(inflater, R.layout.life_layout_chat_private_input_bar, null, false, component);
  }

  public static LifeLayoutChatPrivateInputBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeLayoutChatPrivateInputBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from life_layout_chat_private_input_bar.
    return (LifeLayoutChatPrivateInputBarBinding)bind(component, view, R.layout.life_layout_chat_private_input_bar);
  }
}
