/*
 * Declares the data-binding holder for the cancellation layout, exposing its MyTitleView and save
 * TextView and a bindable CancellationViewModel kept in mViewModel. Its inflate and bind overloads
 * differ only in whether a parent, an attach flag and a binding component are supplied, falling
 * back to DataBindingUtil's default component. All of them build the concrete binding through
 * ViewDataBinding for R.layout.activity_cancellation.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.mine.setting.viewModel.CancellationViewModel;

public abstract class ActivityCancellationBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final TextView tvSave;

  /**
   * Set through setViewModel and returned by getViewModel; it is null until a model is supplied.
   */
  @Bindable
  protected CancellationViewModel mViewModel;

  protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleView myTitleView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitleView = myTitleView;
    this.tvSave = tvSave;
  }

  /**
   * In ActivityCancellationBindingImpl this only stores the model, since no view reads it.
   */
  public abstract void setViewModel(@Nullable CancellationViewModel viewModel);

  @Nullable
  public CancellationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true and returns
    // its typed binding.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves attaching the view to the caller.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, null, false, component);
  }

  public static ActivityCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from activity_cancellation; a view from another
    // layout breaks the cast.
    return (ActivityCancellationBinding)bind(component, view, R.layout.activity_cancellation);
  }
}
