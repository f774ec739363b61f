/*
 * Base binding type for the life_activity_life_live layout, holding final references to its views
 * and the bindable view model. Two included layouts are held as child bindings, and two view stubs
 * are wrapped in ViewStubProxy. Subclasses supply setViewmodel. The static inflate and bind
 * methods create an instance either by inflating the layout or by attaching to a view already
 * inflated from it, and all of them go through ViewDataBinding with the same layout resource.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.view.AdLayout;
import com.zalrerex.cloudlive.lifelive.view.ChatInputBox;
import com.zalrerex.cloudlive.lifelive.view.ClearScreenLayout;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;
import com.zalrerex.widget.MultipleStatusLayout;

public abstract class LifeActivityLifeLiveBinding extends ViewDataBinding {
  @NonNull
  public final AdLayout adLayout;

  @NonNull
  public final ChatInputBox chatInputBox;

  @NonNull
  public final ClearScreenLayout clearScreenLayout;

  @NonNull
  public final FrameLayout desktopVideoContainer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRecommendGoods;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LifeLayoutAudioLiveBinding layoutAudio;

  @NonNull
  public final LifeLayoutFloatLayerBinding layoutFloatLayer;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final TextView tvLiveWait;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ViewStubProxy viewStubLiveStop;

  @NonNull
  public final ViewStubProxy viewStubLiveWait;

  @Bindable
  protected LifeLiveViewModel mViewmodel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount tells ViewDataBinding how
   * many observable slots the subclass will register.
   */
  protected LifeActivityLifeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdLayout adLayout, ChatInputBox chatInputBox, ClearScreenLayout clearScreenLayout,
      FrameLayout desktopVideoContainer, FrameLayout flContent, FrameLayout flRecommendGoods,
      FrameLayout flVideo, ImageView ivBackground, ImageView ivClose, ImageView ivRefresh,
      LifeLayoutAudioLiveBinding layoutAudio, LifeLayoutFloatLayerBinding layoutFloatLayer,
      LinearLayout llNotice, MultipleStatusLayout multipleStatusLayout, TextView tvLiveWait,
      FrameLayout videoContainer, ViewStubProxy viewStubLiveStop, ViewStubProxy viewStubLiveWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.chatInputBox = chatInputBox;
    this.clearScreenLayout = clearScreenLayout;
    this.desktopVideoContainer = desktopVideoContainer;
    this.flContent = flContent;
    this.flRecommendGoods = flRecommendGoods;
    this.flVideo = flVideo;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.layoutAudio = layoutAudio;
    this.layoutFloatLayer = layoutFloatLayer;
    this.llNotice = llNotice;
    this.multipleStatusLayout = multipleStatusLayout;
    this.tvLiveWait = tvLiveWait;
    this.videoContainer = videoContainer;
    this.viewStubLiveStop = viewStubLiveStop;
    this.viewStubLiveWait = viewStubLiveWait;
  }

  /**
   * Implementations store the model and schedule a rebind so dependent views refresh.
   */
  public abstract void setViewmodel(@Nullable LifeLiveViewModel viewmodel);

  @Nullable
  public LifeLiveViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default binding component; root and attachToRoot act as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static LifeActivityLifeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component; the non-deprecated inflate with a parent routes
   * here.
   */
  @NonNull
  @Deprecated
  public static LifeActivityLifeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LifeActivityLifeLiveBinding>inflateInternal(inflater, R.layout.life_activity_life_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static LifeActivityLifeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeActivityLifeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LifeActivityLifeLiveBinding>inflateInternal(inflater, R.layout.life_activity_life_live, null, false, component);
  }

  /**
   * Attaches to a view already inflated from life_activity_life_live, using the default component.
   */
  public static LifeActivityLifeLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind for this layout id is cast to this type.
   */
  @Deprecated
  public static LifeActivityLifeLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (LifeActivityLifeLiveBinding)bind(component, view, R.layout.life_activity_life_live);
  }
}
