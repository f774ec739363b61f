/*
 * Base binding for the danmu item layout, exposing its avatar ImageView and content TextView as
 * public fields. Its inflate and bind overloads all end in the library's inflateInternal or bind
 * with this layout's id. The shorter overloads fill in DataBindingUtil's default component.
 * attachToRoot decides whether the new root is added to the given parent.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.comon_ui.R;

public abstract class CommonItemDanmuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  protected CommonItemDanmuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CommonItemDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new view its layout params and, when attachToRoot is true, becomes its
    // parent.
    return ViewDataBinding.<CommonItemDanmuBinding>inflateInternal(inflater, R.layout.common_item_danmu, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned unattached, and its XML layout params apply only once it
    // is added somewhere.
    return ViewDataBinding.<CommonItemDanmuBinding>inflateInternal(inflater, R.layout.common_item_danmu, null, false, component);
  }

  public static CommonItemDanmuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemDanmuBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view inflated from common_item_danmu, since binding goes by
    // that layout id.
    return (CommonItemDanmuBinding)bind(component, view, R.layout.common_item_danmu);
  }
}
