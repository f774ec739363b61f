/*
 * Declares the data-binding class for the fragment_find_collect_course layout, exposing its
 * RecyclerView and SmartRefreshLayout as final fields. The class is abstract, so instances come
 * from ViewDataBinding's inflateInternal and bind helpers, which resolve the layout id to a
 * concrete binding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and otherwise behave the same as the deprecated overloads
 * that take the component as an Object. Inflation without a parent uses a null root and never
 * attaches.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.lichi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFindCollectCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Protected so that only subclasses construct it; the view fields are set once here and never
   * change.
   */
  protected FragmentFindCollectCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    // _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
    // variables from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentFindCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFindCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding inflateInternal creates, so it must stay in step with this
    // class's layout.
    return ViewDataBinding.<FragmentFindCollectCourseBinding>inflateInternal(
        inflater, R.layout.fragment_find_collect_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindCollectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFindCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentFindCollectCourseBinding>inflateInternal(
        inflater, R.layout.fragment_find_collect_course, null, false, component);
  }

  @NonNull
  public static FragmentFindCollectCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFindCollectCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind is keyed only by the layout id, so its result is cast to this type; the
    // view must come from fragment_find_collect_course.
    return (FragmentFindCollectCourseBinding)bind(component, view, R.layout.fragment_find_collect_course);
  }
}
