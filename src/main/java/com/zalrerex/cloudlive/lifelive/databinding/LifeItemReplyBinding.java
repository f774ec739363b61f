/*
 * Declares the data-binding view holder for the life_item_reply layout: it exposes the avatar,
 * content, name, role and time views and keeps the QuestionEntity shown in them. The subclass in
 * this package implements setItem and copies the entity's fields into the views on each binding
 * pass. Every static factory resolves through ViewDataBinding against R.layout.life_item_reply, so
 * the object returned is tied to that layout. The overloads that take no component pass
 * DataBindingUtil's default component.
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
import com.zalrerex.sdk.module.QuestionEntity;

public abstract class LifeItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTime;

  /**
   * Entity currently shown by this row. It is written only through setItem and may be null, in
   * which case the row is bound with empty values.
   */
  @Bindable
  protected QuestionEntity mItem;

  protected LifeItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvator, TextView tvContent, TextView tvName, TextView tvRole, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
  }

  /**
   * The implementation stores the entity and schedules a rebind, so the views change on the next
   * binding pass, not during this call.
   */
  public abstract void setItem(@Nullable QuestionEntity item);

  @Nullable
  public QuestionEntity getItem() {
    return mItem;
  }

  @NonNull
  public static LifeItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root may be null when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates life_item_reply and returns the binding created for that layout,
    // typed to this class.
    return ViewDataBinding.<LifeItemReplyBinding>inflateInternal(inflater, R.layout.life_item_reply, root, attachToRoot, component);
  }

  @NonNull
  public static LifeItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any container.
    return ViewDataBinding.<LifeItemReplyBinding>inflateInternal(inflater, R.layout.life_item_reply, null, false, component);
  }

  public static LifeItemReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from life_item_reply, because the lookup is keyed by
    // that layout id.
    return (LifeItemReplyBinding)bind(component, view, R.layout.life_item_reply);
  }
}
