/*
 * Abstract binding type for the fragment_find_collect_news layout. It exposes the layout's
 * RecyclerView and SmartRefreshLayout as final fields set through the protected constructor. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and casts the result to this type. When no component is passed,
 * DataBindingUtil's default component is used.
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

public abstract class FragmentFindCollectNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation in
   * this package passes 0.
   */
  protected FragmentFindCollectNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentFindCollectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindCollectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so the parent is used both for layout params and, when
    // true, as the view's new container.
    return ViewDataBinding.<FragmentFindCollectNewsBinding>inflateInternal(inflater, R.layout.fragment_find_collect_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindCollectNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindCollectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached, just as when the four-argument form
    // is given null and false.
    return ViewDataBinding.<FragmentFindCollectNewsBinding>inflateInternal(inflater, R.layout.fragment_find_collect_news, null, false, component);
  }

  public static FragmentFindCollectNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindCollectNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library bind with this layout id and casts the returned ViewDataBinding to
    // this type.
    return (FragmentFindCollectNewsBinding)bind(component, view, R.layout.fragment_find_collect_news);
  }
}
