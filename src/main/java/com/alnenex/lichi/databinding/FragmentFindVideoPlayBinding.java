/*
 * Abstract binding type for the fragment_find_video_play screen. It exposes a PlayerView, a goods
 * RecyclerView, a close icon, a title, and like, collect and share controls, each made of a
 * LinearLayout, an ImageView and a TextView. The protected constructor stores the twelve views in
 * final fields. The static inflate and bind overloads resolve through ViewDataBinding with this
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenex.lichi.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentFindVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  /**
   * PlayerView from ExoPlayer's UI library; the binding only holds it, and attaching a player is
   * left to whoever uses the binding.
   */
  @NonNull
  public final PlayerView jzPlayer;

  /**
   * llCollect, llLike and llShare are separate containers from the icons and texts inside them;
   * ivCollect, ivLike, tvCollect, tvLike and tvShare are separate fields.
   */
  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Parameters follow the field order above, so the subclass must pass the views in exactly this
   * order for each field to receive the right type.
   */
  protected FragmentFindVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCollect, ImageView ivLike, PlayerView jzPlayer,
      LinearLayout llCollect, LinearLayout llLike, LinearLayout llShare, RecyclerView recyclerGoods,
      TextView tvCollect, TextView tvLike, TextView tvShare, TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.jzPlayer = jzPlayer;
    this.llCollect = llCollect;
    this.llLike = llLike;
    this.llShare = llShare;
    this.recyclerGoods = recyclerGoods;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public static FragmentFindVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach choice and returns it
    // as this binding type.
    return ViewDataBinding.<FragmentFindVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_find_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_find_video_play, null, false, component);
  }

  public static FragmentFindVideoPlayBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind and casts the result to this type.
    return (FragmentFindVideoPlayBinding)bind(component, view, R.layout.fragment_find_video_play);
  }
}
