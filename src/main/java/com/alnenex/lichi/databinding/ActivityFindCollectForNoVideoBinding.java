/*
 * Binds the find-collect layout to a FindCollectViewModel. The constructor receives the four views
 * that were located by ID, and the view model is held in a bindable field. Static factories either
 * inflate R.layout.activity_find_collect_for_no_video or attach to a view tree that already
 * exists. How a new view model reaches the views is left to the subclass through the abstract
 * setter; the getter only returns whatever was last stored.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class ActivityFindCollectForNoVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flCourse;

  @NonNull
  public final ConstraintLayout flNews;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by setViewModel implementations and null until one is set; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected FindCollectViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the four views arrive already resolved and are stored as given.
   */
  protected ActivityFindCollectForNoVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout flCourse, ConstraintLayout flNews,
      MyTitleView myTitleView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCourse = flCourse;
    this.flNews = flNews;
    this.myTitleView = myTitleView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable FindCollectViewModel viewModel);

  @Nullable
  public FindCollectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the library's default binding component, so this behaves like the four-argument form
   * called with getDefaultComponent().
   */
  @NonNull
  public static ActivityFindCollectForNoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
   * view is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityFindCollectForNoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindCollectForNoVideoBinding>inflateInternal(inflater, R.layout.activity_find_collect_for_no_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindCollectForNoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindCollectForNoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityFindCollectForNoVideoBinding>inflateInternal(inflater, R.layout.activity_find_collect_for_no_video, null, false, component);
  }

  public static ActivityFindCollectForNoVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindCollectForNoVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from this layout, since bind resolves the
    // binding class by this layout ID.
    return (ActivityFindCollectForNoVideoBinding)bind(component, view, R.layout.activity_find_collect_for_no_video);
  }
}
