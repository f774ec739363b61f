/*
 * Abstract data-binding base for the document list layout, exposing its RecyclerView. Every
 * inflate and bind overload goes through ViewDataBinding with this layout's resource id. The
 * overloads that take no component use DataBindingUtil's default component. The library then
 * creates the concrete subclass, which fills the field from the view tree.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.comon_ui.R;

public abstract class CommonFragmentDocumentDowmloadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount is the number of observed fields, and the concrete subclass passes 0.
   */
  protected CommonFragmentDocumentDowmloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static CommonFragmentDocumentDowmloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentDocumentDowmloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library builds for it.
    return ViewDataBinding.<CommonFragmentDocumentDowmloadBinding>inflateInternal(inflater, R.layout.common_fragment_document_dowmload, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFragmentDocumentDowmloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentDocumentDowmloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CommonFragmentDocumentDowmloadBinding>inflateInternal(inflater, R.layout.common_fragment_document_dowmload, null, false, component);
  }

  public static CommonFragmentDocumentDowmloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentDocumentDowmloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (CommonFragmentDocumentDowmloadBinding)bind(component, view, R.layout.common_fragment_document_dowmload);
  }
}
