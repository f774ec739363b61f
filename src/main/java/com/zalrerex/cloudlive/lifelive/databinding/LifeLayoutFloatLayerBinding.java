/*
 * Declares the binding type for the float-layer layout. It holds final references to one custom
 * view, a RecyclerView, a TextView and four nested bindings, plus a bindable LifeLiveViewModel,
 * and leaves setViewmodel and the wiring to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with life_layout_float_layer, and bind() casts the binding found
 * for an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.view.FavorLayout;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;

public abstract class LifeLayoutFloatLayerBinding extends ViewDataBinding {
  @NonNull
  public final FavorLayout favorLayout;

  /**
   * The concrete subclass passes null here, and in the two nested bindings below it, when the
   * matching view is not found in the inflated tree.
   */
  @NonNull
  public final LifeLayoutBottomBarBinding layoutBottomBar;

  @NonNull
  public final LifeLayoutSideBarBinding layoutSideBar;

  /**
   * Bound by the subclass as an included layout, so it receives the view model and is invalidated
   * and rebound along with this binding.
   */
  @NonNull
  public final LifeLayoutZhuboInfoBinding layoutZhuboInfo;

  @NonNull
  public final LifeMemberEnterTipsBinding llEnterTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInvitationList;

  /**
   * Backing field for getViewmodel; the subclass's setViewmodel writes it and then flags a rebind.
   */
  @Bindable
  protected LifeLiveViewModel mViewmodel;

  protected LifeLayoutFloatLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FavorLayout favorLayout, LifeLayoutBottomBarBinding layoutBottomBar,
      LifeLayoutSideBarBinding layoutSideBar, LifeLayoutZhuboInfoBinding layoutZhuboInfo,
      LifeMemberEnterTipsBinding llEnterTips, RecyclerView recyclerView,
      TextView tvInvitationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorLayout = favorLayout;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutSideBar = layoutSideBar;
    this.layoutZhuboInfo = layoutZhuboInfo;
    this.llEnterTips = llEnterTips;
    this.recyclerView = recyclerView;
    this.tvInvitationList = tvInvitationList;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies listeners and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable LifeLiveViewModel viewmodel);

  @Nullable
  public LifeLiveViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LifeLayoutFloatLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutFloatLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates life_layout_float_layer into root, attached only when attachToRoot is true, and
    // returns the binding built for the new view.
    return ViewDataBinding.<LifeLayoutFloatLayerBinding>inflateInternal(inflater, R.layout.life_layout_float_layer, root, attachToRoot, component);
  }

  @NonNull
  public static LifeLayoutFloatLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutFloatLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds the returned root view itself.
    return ViewDataBinding.<LifeLayoutFloatLayerBinding>inflateInternal(inflater, R.layout.life_layout_float_layer, null, false, component);
  }

  public static LifeLayoutFloatLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeLayoutFloatLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts the result to this type.
    return (LifeLayoutFloatLayerBinding)bind(component, view, R.layout.life_layout_float_layer);
  }
}
