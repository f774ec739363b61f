/*
 * Abstract data-binding base for the custom service list dialog layout, holding four child views
 * as final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id, and the data-binding library then builds the concrete
 * implementation class. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component explicitly.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.lifelive.R;

public abstract class LifeDialogFragmentCustomServiceListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views it mapped. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields to track.
   */
  protected LifeDialogFragmentCustomServiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      RecyclerView recyclerView, View splitLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
    this.splitLine = splitLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LifeDialogFragmentCustomServiceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentCustomServiceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<LifeDialogFragmentCustomServiceListBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_custom_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static LifeDialogFragmentCustomServiceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentCustomServiceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<LifeDialogFragmentCustomServiceListBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_custom_service_list, null, false, component);
  }

  @NonNull
  public static LifeDialogFragmentCustomServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentCustomServiceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for this layout id
    // when it binds the given view.
    return (LifeDialogFragmentCustomServiceListBinding)bind(component, view, R.layout.life_dialog_fragment_custom_service_list);
  }
}
