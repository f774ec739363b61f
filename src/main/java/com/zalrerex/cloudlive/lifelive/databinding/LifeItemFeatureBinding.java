/*
 * Declares the typed binding for the life_item_feature layout, exposing its two text views and
 * holding a FeatureItem and an item click handler as bindable variables whose setters a subclass
 * supplies. Static inflate and bind overloads produce instances; those without a component
 * argument use DataBindingUtil's default component.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.bean.FeatureItem;

public abstract class LifeItemFeatureBinding extends ViewDataBinding {
  @Bindable
  protected BaseDatabindingRecyclerViewAdapter.ItemClickHandler mClickHandler;

  @Bindable
  protected FeatureItem mFeature;

  /**
   * Views are handed in by the subclass constructor, already cast from the mapped layout, and
   * never change afterwards.
   */
  public final TextView tvFavorNum;

  public final TextView tvFeature;

  /**
   * tvFavorNum comes before tvFeature here, and the subclass must pass them in that order.
   */
  protected LifeItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFavorNum, TextView tvFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFavorNum = tvFavorNum;
    this.tvFeature = tvFeature;
  }

  public abstract void setClickHandler(@Nullable BaseDatabindingRecyclerViewAdapter.ItemClickHandler clickHandler);

  public abstract void setFeature(@Nullable FeatureItem feature);

  @Nullable
  public FeatureItem getFeature() {
    return mFeature;
  }

  @Nullable
  public BaseDatabindingRecyclerViewAdapter.ItemClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * attachToRoot decides whether the row is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static LifeItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeItemFeatureBinding>inflateInternal(inflater, R.layout.life_item_feature, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static LifeItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LifeItemFeatureBinding>inflateInternal(inflater, R.layout.life_item_feature, null, false, component);
  }

  /**
   * Expects the root view of a life_item_feature layout and casts the generic bind result.
   */
  @NonNull
  public static LifeItemFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeItemFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (LifeItemFeatureBinding)bind(component, view, R.layout.life_item_feature);
  }
}
