/*
 * Declares the data-binding holder for the camera search layout: public final references to seven
 * views, including a ScanningImageView and a CameraX PreviewView, plus a bindable
 * CameraSearchViewModel kept in mVieModel. The static inflate and bind overloads pick the layout
 * resource and leave creation of the concrete binding to ViewDataBinding. The deprecated forms
 * take an explicit binding component, and the others use DataBindingUtil's default. The model
 * reaches the views only through the abstract setVieModel.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.goods.viewModel.CameraSearchViewModel;
import com.alnenex.lichi.ui.goods.widget.ScanningImageView;

public abstract class ActivityCameraSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClosePic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ScanningImageView ivScanIng;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final PreviewView previewView;

  /**
   * Written by the subclass's setVieModel; it stays null until a model is set, and getVieModel
   * returns it as is.
   */
  @Bindable
  protected CameraSearchViewModel mVieModel;

  protected ActivityCameraSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClosePic, ImageView ivPic, ScanningImageView ivScanIng,
      ImageView ivSearch, LinearLayout llPic, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClosePic = ivClosePic;
    this.ivPic = ivPic;
    this.ivScanIng = ivScanIng;
    this.ivSearch = ivSearch;
    this.llPic = llPic;
    this.previewView = previewView;
  }

  /**
   * ActivityCameraSearchBindingImpl stores the model here, sets its dirty bit, notifies property
   * observers and requests a rebind.
   */
  public abstract void setVieModel(@Nullable CameraSearchViewModel vieModel);

  @Nullable
  public CameraSearchViewModel getVieModel() {
    return mVieModel;
  }

  @NonNull
  public static ActivityCameraSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_camera_search under root and returns its binding;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityCameraSearchBinding>inflateInternal(inflater, R.layout.activity_camera_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false the view is left unattached, and the caller adds getRoot() where
    // it is needed.
    return ViewDataBinding.<ActivityCameraSearchBinding>inflateInternal(inflater, R.layout.activity_camera_search, null, false, component);
  }

  public static ActivityCameraSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for an existing view of this layout; the cast holds
    // only when view was inflated from activity_camera_search.
    return (ActivityCameraSearchBinding)bind(component, view, R.layout.activity_camera_search);
  }
}
