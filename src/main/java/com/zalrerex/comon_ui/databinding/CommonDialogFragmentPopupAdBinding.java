/*
 * Declares the abstract data-binding type for common_dialog_fragment_popup_ad. It exposes four
 * views and one bound variable, a PopupItem held in mData. A concrete subclass built by the
 * data-binding runtime implements setData. Every inflate and bind overload funnels into
 * ViewDataBinding, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrerex.comon_ui.databinding;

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

import com.zalrerex.comon_ui.R;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.widget.round.RoundTextView;

public abstract class CommonDialogFragmentPopupAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvTime;

  protected CommonDialogFragmentPopupAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivPopup, RoundTextView tvSave,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPopup = ivPopup;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the concrete binding. setData is the route for supplying the PopupItem that the
   * layout's expressions read.
   */
  public abstract void setData(@Nullable PopupItem data);

  @Nullable
  public PopupItem getData() {
    // Returns whatever setData last stored, and null before any call.
    return mData;
  }

  @Bindable
  @Nullable
  protected PopupItem mData;

  @NonNull
  public static CommonDialogFragmentPopupAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogFragmentPopupAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding for it.
    return ViewDataBinding.<CommonDialogFragmentPopupAdBinding>inflateInternal(inflater, R.layout.common_dialog_fragment_popup_ad, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogFragmentPopupAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogFragmentPopupAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CommonDialogFragmentPopupAdBinding>inflateInternal(inflater, R.layout.common_dialog_fragment_popup_ad, null, false, component);
  }

  public static CommonDialogFragmentPopupAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogFragmentPopupAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(Object, View, int) from ViewDataBinding returns the general type, so it is cast to this
    // binding.
    return (CommonDialogFragmentPopupAdBinding)bind(component, view, R.layout.common_dialog_fragment_popup_ad);
  }
}
