/*
 * Offers typed entry points for inflating or attaching the
 * R.layout.life_dialog_fragment_more_features layout, exposing no child views. The four inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id, and the two bind overloads
 * reach ViewDataBinding.bind with it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.R;

public abstract class LifeDialogFragmentMoreFeaturesBinding extends ViewDataBinding {
  /**
   * Hands the field count to ViewDataBinding unchanged; the implementation passes 0.
   */
  protected LifeDialogFragmentMoreFeaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LifeDialogFragmentMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root, while false
    // only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeDialogFragmentMoreFeaturesBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_more_features, root, attachToRoot, component);
  }

  @NonNull
  public static LifeDialogFragmentMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeDialogFragmentMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LifeDialogFragmentMoreFeaturesBinding>inflateInternal(inflater, R.layout.life_dialog_fragment_more_features, null, false, component);
  }

  public static LifeDialogFragmentMoreFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeDialogFragmentMoreFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view using this layout's id and casts it to this type.
    return (LifeDialogFragmentMoreFeaturesBinding)bind(component, view, R.layout.life_dialog_fragment_more_features);
  }
}
