/*
 * Declares the views of activity_find_collect (three ConstraintLayout sections, a tab row, a title
 * view and a ViewPager) along with a bindable FindCollectViewModel. How that model reaches the
 * views is left to a subclass that implements setViewModel. Instances come from the inflate and
 * bind factories, which pass the fixed layout id and a data binding component to the
 * ViewDataBinding base class. That component is the default one unless a caller supplies one.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.find.viewmodel.FindCollectViewModel;

public abstract class ActivityFindCollectBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout flCourse;

  @NonNull
  public final ConstraintLayout flNews;

  @NonNull
  public final ConstraintLayout flVideo;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until a view model is set, and getViewModel returns this field directly.
   */
  @Bindable
  protected FindCollectViewModel mViewModel;

  protected ActivityFindCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flCourse, ConstraintLayout flNews, ConstraintLayout flVideo,
      LinearLayout llTab, MyTitleView myTitleView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCourse = flCourse;
    this.flNews = flNews;
    this.flVideo = flVideo;
    this.llTab = llTab;
    this.myTitleView = myTitleView;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here, so storing the model and refreshing the views is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable FindCollectViewModel viewModel);

  @Nullable
  public FindCollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go unchanged to layout inflation, along with the default component
    // from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindCollectBinding>inflateInternal(inflater, R.layout.activity_find_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityFindCollectBinding>inflateInternal(inflater, R.layout.activity_find_collect, null, false, component);
  }

  public static ActivityFindCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view must come from activity_find_collect for the result to
    // be this binding type.
    return (ActivityFindCollectBinding)bind(component, view, R.layout.activity_find_collect);
  }
}
