/*
 * Holds typed references to the views of the half-mode live layout. inflate builds the layout from
 * its resource and passes the root to bind. bind looks up each required child by id, in
 * declaration order, and wraps every included sub-layout in that sub-layout's own binding class
 * before building the holder. The first child that cannot be found stops the lookups and makes
 * bind throw a NullPointerException naming that id, so an instance exists only when every view was
 * found. All fields are final and never change after construction.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.view.FavorLayout;
import com.zalrerex.widget.MultipleStatusLayout;
import com.youth.banner.Banner;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The root is stored privately and exposed through getRoot; every child view is a public final
 * field that callers use directly instead of calling findViewById.
 */
public final class LifeActivityLifeLiveHalfModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final FavorLayout favorLayout;

  @NonNull
  public final FrameLayout flRecommendGoods;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivIntro;

  /**
   * This is a nested binding rather than a view, so the audio layout's own children are reached
   * through it, for example layoutAudio.getRoot() for its top view.
   */
  @NonNull
  public final LifeLayoutAudioLiveBinding layoutAudio;

  @NonNull
  public final LifeLayoutBottomBarBinding layoutBottomBar;

  @NonNull
  public final LifeLayoutSideBarBinding layoutSideBar;

  @NonNull
  public final LifeHalfModeMemberEnterTipsBinding llEnterTips;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final BLTextView tvMember;

  @NonNull
  public final LifeLayoutVideoBottomBarBinding videoBottomBar;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ConstraintLayout videoContainerParent;

  @NonNull
  public final LifeLayoutToolBarBinding videoToolBar;

  /**
   * The field keeps the ViewStub object found at bind time, not the view it inflates; code that
   * inflates the stub must keep the returned view itself.
   */
  @NonNull
  public final ViewStub viewStubLiveStop;

  @NonNull
  public final ViewStub viewStubLiveWait;

  /**
   * Private so that only bind can create an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private LifeActivityLifeLiveHalfModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull DanmakuView danmakuView, @NonNull FavorLayout favorLayout,
      @NonNull FrameLayout flRecommendGoods, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView ivIntro, @NonNull LifeLayoutAudioLiveBinding layoutAudio,
      @NonNull LifeLayoutBottomBarBinding layoutBottomBar,
      @NonNull LifeLayoutSideBarBinding layoutSideBar,
      @NonNull LifeHalfModeMemberEnterTipsBinding llEnterTips, @NonNull LinearLayout llNotice,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull BLTextView tvMember,
      @NonNull LifeLayoutVideoBottomBarBinding videoBottomBar,
      @NonNull FrameLayout videoContainer, @NonNull ConstraintLayout videoContainerParent,
      @NonNull LifeLayoutToolBarBinding videoToolBar, @NonNull ViewStub viewStubLiveStop,
      @NonNull ViewStub viewStubLiveWait) {
    this.rootView = rootView;
    this.banner = banner;
    this.danmakuView = danmakuView;
    this.favorLayout = favorLayout;
    this.flRecommendGoods = flRecommendGoods;
    this.fragmentContainer = fragmentContainer;
    this.ivIntro = ivIntro;
    this.layoutAudio = layoutAudio;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutSideBar = layoutSideBar;
    this.llEnterTips = llEnterTips;
    this.llNotice = llNotice;
    this.multipleStatusLayout = multipleStatusLayout;
    this.tvMember = tvMember;
    this.videoBottomBar = videoBottomBar;
    this.videoContainer = videoContainer;
    this.videoContainerParent = videoContainerParent;
    this.videoToolBar = videoToolBar;
    this.viewStubLiveStop = viewStubLiveStop;
    this.viewStubLiveWait = viewStubLiveWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that bind received, cast to ConstraintLayout, so the layout's top
    // element must be a ConstraintLayout or bind throws ClassCastException.
    return rootView;
  }

  @NonNull
  public static LifeActivityLifeLiveHalfModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller has to add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeActivityLifeLiveHalfModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that root is the layout's own top view and not
    // the parent. The view is then added by hand when requested, which means attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.life_activity_life_live_half_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so a layout resource that lacks any required id fails here at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static LifeActivityLifeLiveHalfModeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on failure with the id of the missing view kept in 'id'.
    int id;
    // Each successful lookup falls through to the next. A break skips the return and lands on the
    // throw below, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches, and that null is what triggers the break.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.danmaku_view;
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.favorLayout;
      FavorLayout favorLayout = ViewBindings.findChildViewById(rootView, id);
      if (favorLayout == null) {
        break missingId;
      }

      id = R.id.flRecommendGoods;
      FrameLayout flRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (flRecommendGoods == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      View layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to the included layout's bind, which
      // checks that layout's own children and can throw for an id that is missing there.
      LifeLayoutAudioLiveBinding binding_layoutAudio = LifeLayoutAudioLiveBinding.bind(layoutAudio);

      id = R.id.layout_bottom_bar;
      View layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }
      LifeLayoutBottomBarBinding binding_layoutBottomBar = LifeLayoutBottomBarBinding.bind(layoutBottomBar);

      id = R.id.layoutSideBar;
      View layoutSideBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSideBar == null) {
        break missingId;
      }
      LifeLayoutSideBarBinding binding_layoutSideBar = LifeLayoutSideBarBinding.bind(layoutSideBar);

      id = R.id.ll_enter_tips;
      View llEnterTips = ViewBindings.findChildViewById(rootView, id);
      if (llEnterTips == null) {
        break missingId;
      }
      LifeHalfModeMemberEnterTipsBinding binding_llEnterTips = LifeHalfModeMemberEnterTipsBinding.bind(llEnterTips);

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.tv_member;
      BLTextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.video_bottom_bar;
      View videoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomBar == null) {
        break missingId;
      }
      LifeLayoutVideoBottomBarBinding binding_videoBottomBar = LifeLayoutVideoBottomBarBinding.bind(videoBottomBar);

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_container_parent;
      ConstraintLayout videoContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerParent == null) {
        break missingId;
      }

      id = R.id.video_tool_bar;
      View videoToolBar = ViewBindings.findChildViewById(rootView, id);
      if (videoToolBar == null) {
        break missingId;
      }
      LifeLayoutToolBarBinding binding_videoToolBar = LifeLayoutToolBarBinding.bind(videoToolBar);

      id = R.id.view_stub_live_stop;
      ViewStub viewStubLiveStop = ViewBindings.findChildViewById(rootView, id);
      if (viewStubLiveStop == null) {
        break missingId;
      }

      id = R.id.view_stub_live_wait;
      ViewStub viewStubLiveWait = ViewBindings.findChildViewById(rootView, id);
      if (viewStubLiveWait == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups have passed, so a missing child is reported
      // before a wrong root type would be.
      return new LifeActivityLifeLiveHalfModeBinding((ConstraintLayout) rootView, banner,
          danmakuView, favorLayout, flRecommendGoods, fragmentContainer, ivIntro,
          binding_layoutAudio, binding_layoutBottomBar, binding_layoutSideBar, binding_llEnterTips,
          llNotice, multipleStatusLayout, tvMember, binding_videoBottomBar, videoContainer,
          videoContainerParent, binding_videoToolBar, viewStubLiveStop, viewStubLiveWait);
    }
    // getResourceName turns the numeric id back into its resource name. For example, if
    // danmaku_view is absent, id still holds R.id.danmaku_view and the message shows that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
