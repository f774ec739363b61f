/*
 * Declares the data-binding holder for the life_layout_audio_live layout, exposing its audio
 * image, avatar image and tips text; the layout has no bindable variables. All static factories
 * resolve through ViewDataBinding using that layout id. The overloads that take no component use
 * DataBindingUtil's default component, and bind casts the result, so the view passed in must come
 * from this layout.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.R;

public abstract class LifeLayoutAudioLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass passes in views it has already located, so these fields are set once and never
   * reassigned.
   */
  protected LifeLayoutAudioLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudio, ImageView ivAvator, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivAvator = ivAvator;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LifeLayoutAudioLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutAudioLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is the one created for life_layout_audio_live, typed to this class.
    return ViewDataBinding.<LifeLayoutAudioLiveBinding>inflateInternal(inflater, R.layout.life_layout_audio_live, root, attachToRoot, component);
  }

  @NonNull
  public static LifeLayoutAudioLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LifeLayoutAudioLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<LifeLayoutAudioLiveBinding>inflateInternal(inflater, R.layout.life_layout_audio_live, null, false, component);
  }

  public static LifeLayoutAudioLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifeLayoutAudioLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from life_layout_audio_live.
    return (LifeLayoutAudioLiveBinding)bind(component, view, R.layout.life_layout_audio_live);
  }
}
