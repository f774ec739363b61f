/*
 * Gives typed handles to the R.layout.life_dialog_fragment_qrcode layout: two ImageViews and a
 * TextView, set once by the constructor. All four inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads reach
 * ViewDataBinding.bind with it. Overloads lacking a component use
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

public abstract class LifeDialogFragmentQrcodeBinding extends ViewDataBinding {
  /**
   * ImageView with id ivClose, from slot 1.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * ImageView with id ivQRcode, from slot 2.
   */
  @NonNull
  public final ImageView ivQRcode;

  /**
   * TextView with id tvLabel, from slot 3.
   */
  @NonNull
  public final TextView tvLabel;

  /**
   * Argument order must match the casts in the implementation: ivClose, ivQRcode, tvLabel.
   */
  protected LifeDialogFragmentQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivQRcode, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQRcode = ivQRcode;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static LifeDialogFragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeDialogFragmentQrcodeBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static LifeDialogFragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view that has no parent, because null and false are passed.
    return ViewDataBinding.<LifeDialogFragmentQrcodeBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_qrcode, null, false, component);
  }

  public static LifeDialogFragmentQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDialogFragmentQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout's id and casts it.
    return (LifeDialogFragmentQrcodeBinding)bind(component, view, R.layout.life_dialog_fragment_qrcode);
  }
}
