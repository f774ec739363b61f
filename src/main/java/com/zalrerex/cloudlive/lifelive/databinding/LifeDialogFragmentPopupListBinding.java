/*
 * Exposes typed access to the R.layout.life_dialog_fragment_popup_list layout: a RecyclerView and
 * two TextViews, stored once in final fields by the constructor. Static inflate overloads all
 * reach ViewDataBinding.inflateInternal with that layout id, and bind reaches ViewDataBinding.bind
 * with it. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.lifelive.R;

public abstract class LifeDialogFragmentPopupListBinding extends ViewDataBinding {
  /**
   * The list view, taken from slot 1 of the mapped bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TextView with id tvEmpty, taken from slot 2.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * TextView with id tvTitle, taken from slot 3.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the three views passed in; the implementation supplies them in slot order 1, 2 and 3.
   */
  protected LifeDialogFragmentPopupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LifeDialogFragmentPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component overload; attachToRoot picks whether root receives the view or only lends
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeDialogFragmentPopupListBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_popup_list, root, attachToRoot, component);
  }

  @NonNull
  public static LifeDialogFragmentPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<LifeDialogFragmentPopupListBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_popup_list, null, false, component);
  }

  public static LifeDialogFragmentPopupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDialogFragmentPopupListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for view under this layout's id and narrows it to this type.
    return (LifeDialogFragmentPopupListBinding)bind(component, view, R.layout.life_dialog_fragment_popup_list);
  }
}
