/*
 * Abstract binding type for the fragment_find_collect_video layout, holding its RecyclerView and
 * SmartRefreshLayout as final fields. The inflate and bind overloads pick a parent, an attach
 * choice and a component, defaulting to DataBindingUtil.getDefaultComponent(). They then hand off
 * to ViewDataBinding with this layout id and cast the result to this type.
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

public abstract class FragmentFindCollectVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass supplies the two views already cast from its mapped bindings array, together with
   * a local field count.
   */
  protected FragmentFindCollectVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentFindCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers need not pass one; the deprecated overload
    // below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindCollectVideoBinding>inflateInternal(inflater, R.layout.fragment_find_collect_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so any layout params on the root come from nothing until
    // the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindCollectVideoBinding>inflateInternal(inflater, R.layout.fragment_find_collect_video, null, false, component);
  }

  public static FragmentFindCollectVideoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindCollectVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to build, and the result is cast
    // to this type.
    return (FragmentFindCollectVideoBinding)bind(component, view, R.layout.fragment_find_collect_video);
  }
}
