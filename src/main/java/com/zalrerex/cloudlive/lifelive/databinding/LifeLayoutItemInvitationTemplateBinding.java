/*
 * Declares the binding type for a list item with a check image, a thumbnail and a mask view, plus
 * two bindable values: an ItemClickHandler and an Integer. The subclass implements both setters,
 * and its click callback passes the current Integer to the handler. The static inflate and bind
 * methods create or reuse a binding for life_layout_item_invitation_template, using
 * DataBindingUtil's default component when none is passed.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter.ItemClickHandler;

public abstract class LifeLayoutItemInvitationTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final View viewMask;

  /**
   * Click target; when it is null the subclass ignores clicks on the item.
   */
  @Bindable
  protected ItemClickHandler mClickHandler;

  /**
   * The value handed to the handler on click; null is allowed and is passed on as it is.
   */
  @Bindable
  protected Integer mData;

  protected LifeLayoutItemInvitationTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, ImageView ivThumbnail, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivThumbnail = ivThumbnail;
    this.viewMask = viewMask;
  }

  /**
   * The subclass stores the handler, sets flag 0x1 and requests a rebind.
   */
  public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

  @Nullable
  public ItemClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * The subclass stores the value, sets flag 0x2 and requests a rebind; the click callback reads
   * it at click time.
   */
  public abstract void setData(@Nullable Integer data);

  @Nullable
  public Integer getData() {
    return mData;
  }

  @NonNull
  public static LifeLayoutItemInvitationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutItemInvitationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LifeLayoutItemInvitationTemplateBinding>inflateInternal(inflater, R.layout.life_layout_item_invitation_template, root, attachToRoot, component);
  }

  @NonNull
  public static LifeLayoutItemInvitationTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutItemInvitationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds the root view.
    return ViewDataBinding.<LifeLayoutItemInvitationTemplateBinding>inflateInternal(inflater, R.layout.life_layout_item_invitation_template, null, false, component);
  }

  public static LifeLayoutItemInvitationTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeLayoutItemInvitationTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it.
    return (LifeLayoutItemInvitationTemplateBinding)bind(component, view, R.layout.life_layout_item_invitation_template);
  }
}
