/*
 * Declares the abstract data-binding type for common_dialog_fragment_document_download and exposes
 * its title text and fragment container. Every inflate and bind overload funnels into the
 * ViewDataBinding machinery, which builds the concrete subclass. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The overloads that take an explicit
 * component are marked deprecated.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.comon_ui.R;

public abstract class CommonDialogFragmentDocumentDownloadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track for change
   * listeners.
   */
  protected CommonDialogFragmentDocumentDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogFragmentDocumentDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogFragmentDocumentDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which is a
    // CommonDialogFragmentDocumentDownloadBindingImpl for this layout.
    return ViewDataBinding.<CommonDialogFragmentDocumentDownloadBinding>inflateInternal(inflater, R.layout.common_dialog_fragment_document_download, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogFragmentDocumentDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogFragmentDocumentDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form, with no parent and no attaching.
    return ViewDataBinding.<CommonDialogFragmentDocumentDownloadBinding>inflateInternal(inflater, R.layout.common_dialog_fragment_document_download, null, false, component);
  }

  public static CommonDialogFragmentDocumentDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogFragmentDocumentDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind(Object, View, int) comes from ViewDataBinding and returns a generic binding,
    // hence the cast.
    return (CommonDialogFragmentDocumentDownloadBinding)bind(component, view, R.layout.common_dialog_fragment_document_download);
  }
}
