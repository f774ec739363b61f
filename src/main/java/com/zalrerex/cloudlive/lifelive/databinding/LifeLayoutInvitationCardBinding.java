/*
 * Declares the binding type for the invitation-card layout: final references to three ImageViews
 * and five TextViews, with no bindable variables. Inflating goes through
 * ViewDataBinding.inflateInternal with life_layout_invitation_card, and bind() returns the binding
 * attached to an already-inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.zalrerex.cloudlive.lifelive.R;

public abstract class LifeLayoutInvitationCardBinding extends ViewDataBinding {
  /**
   * These views are set once from the subclass's mapped slots 1 to 8 and are never reassigned.
   */
  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhuboName;

  protected LifeLayoutInvitationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvator, ImageView ivBg, ImageView ivQrcode,
      TextView tvDescription, TextView tvName, TextView tvTime, TextView tvTitle,
      TextView tvZhuboName) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.ivBg = ivBg;
    this.ivQrcode = ivQrcode;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZhuboName = tvZhuboName;
  }

  @NonNull
  public static LifeLayoutInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding built
    // for the new view.
    return ViewDataBinding.<LifeLayoutInvitationCardBinding>inflateInternal(inflater, R.layout.life_layout_invitation_card, root, attachToRoot, component);
  }

  @NonNull
  public static LifeLayoutInvitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds the root view.
    return ViewDataBinding.<LifeLayoutInvitationCardBinding>inflateInternal(inflater, R.layout.life_layout_invitation_card, null, false, component);
  }

  public static LifeLayoutInvitationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeLayoutInvitationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it to this type.
    return (LifeLayoutInvitationCardBinding)bind(component, view, R.layout.life_layout_invitation_card);
  }
}
