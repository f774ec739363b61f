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
import com.zalrerex.sdk.module.InvitationItem;

/**
 * View holder for the life_item_invitation layout: avatar, nickname, invite count and ranking.
 */
public abstract class LifeItemInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @Bindable
  protected InvitationItem mInfo;

  /**
   * A primitive int, so it defaults to 0 and cannot be unset with null.
   */
  @Bindable
  protected int mPostion;

  /**
   * Four views in the order avatar, invite count, name, ranking; the implementation casts each
   * from its mapped slot.
   */
  protected LifeItemInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvator, TextView tvInviteCount, TextView tvName, TextView tvRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.tvInviteCount = tvInviteCount;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
  }

  public abstract void setInfo(@Nullable InvitationItem info);

  @Nullable
  public InvitationItem getInfo() {
    return mInfo;
  }

  /**
   * Rebinds only the ranking text; the other views depend on info alone.
   */
  public abstract void setPostion(int postion);

  public int getPostion() {
    return mPostion;
  }

  @NonNull
  public static LifeItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the binding adapters.
   * You don't need this method; use the one without the bindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static LifeItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeItemInvitationBinding>inflateInternal(inflater, R.layout.life_item_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static LifeItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the binding adapters.
   * You don't need this method; use the one without the bindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static LifeItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LifeItemInvitationBinding>inflateInternal(inflater, R.layout.life_item_invitation, null, false, component);
  }

  /**
   * Expects a view inflated from life_item_invitation.
   */
  public static LifeItemInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the binding adapters.
   * You don't need this method; use the one without the bindingComponent parameter.
   */
  @Deprecated
  public static LifeItemInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LifeItemInvitationBinding)bind(component, view, R.layout.life_item_invitation);
  }
}
