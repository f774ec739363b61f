/*
 * Abstract data-binding base for the invitation dialog layout, exposing its card image, list,
 * title, toolbar and tips text as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding with the life_dialog_fragment_invitation layout id, and the data-binding library
 * then returns the concrete binding for that layout. The overloads without a component use
 * DataBindingUtil's default component, while the deprecated ones accept one explicitly.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.lifelive.R;

public abstract class LifeDialogFragmentInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInvitationCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass maps the views and passes them here. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected LifeDialogFragmentInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInvitationCard, RecyclerView recyclerView, TextView title,
      Toolbar toolbar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInvitationCard = ivInvitationCard;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LifeDialogFragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both inflate paths produce the same binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<LifeDialogFragmentInvitationBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static LifeDialogFragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller has to add getRoot() to a hierarchy itself.
    return ViewDataBinding.<LifeDialogFragmentInvitationBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_invitation, null, false, component);
  }

  @NonNull
  public static LifeDialogFragmentInvitationBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id when it
    // binds the view.
    return (LifeDialogFragmentInvitationBinding)bind(component, view, R.layout.life_dialog_fragment_invitation);
  }
}
