/*
 * Declares the data-binding holder for the fragment_main_type layout: five typed views plus a
 * bindable MainTypeViewModel slot. FragmentMainTypeBindingImpl supplies the behaviour, including
 * how setViewModel stores the model and refreshes the views; this type supplies the fields and the
 * static factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.main.type.viewModel.MainTypeViewModel;

public abstract class FragmentMainTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Read back by getViewModel and by the subclass when it rebinds. It stays null until
   * setViewModel is called, and views fed from it then show null values.
   */
  @Bindable
  protected MainTypeViewModel mViewModel;

  protected FragmentMainTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChange, LinearLayout llSearchGoods, TextView tvBank, TextView tvType,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChange = ivChange;
    this.llSearchGoods = llSearchGoods;
    this.tvBank = tvBank;
    this.tvType = tvType;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable MainTypeViewModel viewModel);

  @Nullable
  public MainTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTypeBinding>inflateInternal(inflater, R.layout.fragment_main_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTypeBinding>inflateInternal(inflater, R.layout.fragment_main_type, null, false, component);
  }

  public static FragmentMainTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id, so this cast holds only
    // for a view of fragment_main_type.
    return (FragmentMainTypeBinding)bind(component, view, R.layout.fragment_main_type);
  }
}
