/*
 * Runs a live session in a half-screen layout. In portrait the video sits above a menu fragment,
 * and in landscape the video fills the screen. The base activity supplies `viewModel` and several
 * shared fields, and `preInitView` fills them from this layout's binding before `initView` wires
 * listeners that use them. `initViewModel` observes `LiveStatus` and switches between the loading,
 * waiting, live, ended and error presentations. `configuration` applies the server switches
 * (member count, follow, banner, intro image), which can override the wait and end screens.
 * Lifecycle callbacks forward to the danmu manager and the screen switcher.
 */
package com.zalrerex.cloudlive.lifelive.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.noober.background.view.BLConstraintLayout;
import com.alnenex.common.utils.BannerRoundImageLoader;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.bean.LiveStatus;
import com.zalrerex.cloudlive.lifelive.bean.TabEntity;
import com.zalrerex.cloudlive.lifelive.databinding.LifeActivityLifeLiveHalfModeBinding;
import com.zalrerex.cloudlive.lifelive.fragment.MenuFragment;
import com.zalrerex.cloudlive.lifelive.indicators.CustomLineScaleIndicator;
import com.zalrerex.cloudlive.lifelive.manager.MemberJoinAnimManager;
import com.zalrerex.common.utils.AnimatorUtils;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.common.utils.StatusBarUtils;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.comon_ui.danmuku.DanmuManager;
import com.zalrerex.comon_ui.databinding.CommonLayoutNewLiveOverBinding;
import com.zalrerex.comon_ui.databinding.CommonLayoutNewLiveWaitBinding;
import com.zalrerex.comon_ui.emoticon.EmoticonUtil;
import com.zalrerex.comon_ui.util.AutoHideBarUtil;
import com.zalrerex.comon_ui.util.ScreenSwitchUtils;
import com.zalrerex.sdk.HtLifeLiveSdk;
import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.CourseInfo;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.widget.MultipleStatusLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LifeLiveHalfModeActivity extends BaseLifeActivity {
    /**
     * These two bindings stay null until the first show inflates their `ViewStub`. A stub can be
     * inflated only once, so later shows and hides only change the visibility of the bound root.
     */
    private CommonLayoutNewLiveWaitBinding layoutNewLiveWaitBinding = null;
    private CommonLayoutNewLiveOverBinding layoutNewLiveOverBinding = null;

    /**
     * Assigned in `preInitView`; every later method dereferences it without a null check.
     */
    private LifeActivityLifeLiveHalfModeBinding viewBinding;
    private ScreenSwitchUtils screenSwitchUtils;
    private DanmuManager danmuManager;

    /**
     * `FLAG_ACTIVITY_NEW_TASK` lets a non-Activity context such as an application context start
     * this screen. The token travels as the extra keyed "token".
     */
    public static void startActivity(Context context, String token) {
        Intent intent = new Intent(context, LifeLiveHalfModeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.life_activity_life_live_half_mode;
    }

    /**
     * Must complete before `initView`, which dereferences `layoutBottomBarBinding` and
     * `screenSwitchUtils`. Assigning the base-class binding fields here lets the base-class logic
     * operate on this layout's side bar, bottom bar and audio views.
     */
    @Override
    protected void preInitView() {
        super.preInitView();
        viewBinding = LifeActivityLifeLiveHalfModeBinding.bind(getRootView());
        layoutSideBarBinding = viewBinding.layoutSideBar;
        layoutBottomBarBinding = viewBinding.layoutBottomBar;
        layoutAudioLiveBinding = viewBinding.layoutAudio;

        screenSwitchUtils = ScreenSwitchUtils.getInstance(this);
    }

    @Override
    protected void initView() {
        super.initView();

        // The tag lookup prevents a second `MenuFragment` when the activity is recreated and the
        // fragment manager has already restored the first one.
        if (null == getSupportFragmentManager().findFragmentByTag("menuFragment")) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, MenuFragment.newInstance(false), "menuFragment")
                    .commit();
        }
        // The loading view is inflated without a parent, because `MultipleStatusLayout` adopts it.
        // Loading stays visible until a `LiveStatus` change calls `showContent` or `showError`.
        View layoutLoading = LayoutInflater.from(this).inflate(R.layout.life_layout_loading, null);
        AVLoadingIndicatorView avLoadingIndicatorView = layoutLoading.findViewById(R.id.avloading);
        avLoadingIndicatorView.setIndicator(new CustomLineScaleIndicator());
        avLoadingIndicatorView.setIndicatorColor(Color.parseColor("#40A0FF"));
        viewBinding.multipleStatusLayout.setLoadingView(layoutLoading);
        viewBinding.multipleStatusLayout.setErrorLayoutId(R.layout.life_layout_error);
        viewBinding.multipleStatusLayout.showLoading();

        // Restyles the shared bottom bar's input box and favor counter with the half-mode
        // drawables and colors.
        layoutBottomBarBinding.tvInput.setBackgroundResource(R.drawable.life_half_mode_chat_input_bg);
        layoutBottomBarBinding.tvInput.setTextColor(getResources().getColor(R.color.life_half_mode_bottom_bar_tv_input));
        layoutBottomBarBinding.tvInput.setHintTextColor(getResources().getColor(R.color.life_half_mode_bottom_bar_tv_input_hint));
        layoutBottomBarBinding.tvFavorNum.setBackgroundResource(R.drawable.life_half_mode_favor_num_bg);
        layoutBottomBarBinding.tvFavorNum.setTextColor(getResources().getColor(R.color.life_half_mode_bottom_bar_favor_num));

        danmuManager = new DanmuManager(this, viewBinding.danmakuView);
        favorLayout = viewBinding.favorLayout;
        noticeContainer = viewBinding.llNotice;
        // The banner auto-plays, advances every 3000 ms, and loads images through a `FIT_XY`
        // rounded loader with radius argument 0.
        viewBinding.banner.setBannerStyle(1);
        viewBinding.banner.setDelayTime(3000);
        viewBinding.banner.isAutoPlay(true);
        viewBinding.banner.setImageLoader(new BannerRoundImageLoader(ImageView.ScaleType.FIT_XY, 0));
        memberJoinAnimManager = new MemberJoinAnimManager(viewBinding.llEnterTips.getRoot());

        // Tapping anywhere on the video area toggles the top and bottom video bars with animation.
        viewBinding.videoContainerParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrDismissVideoBar(true);
            }
        });

        viewBinding.videoToolBar.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Spins the refresh icon one full turn over 1000 ms while the view model reloads.
        viewBinding.videoBottomBar.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.videoBottomBar.ivRefresh.animate().rotationBy(360).setDuration(1000);
                viewModel.reload();
            }
        });
        // Flips the button's selected state and forwards the state it had before the click to the
        // danmu manager.
        viewBinding.videoBottomBar.ivBarrageSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOpen = v.isSelected();
                v.setSelected(!isOpen);
                if (danmuManager != null) {
                    danmuManager.setDanmuIsShow(isOpen);
                }
            }
        });
        // After toggling orientation, the button is selected exactly when the screen is no longer
        // portrait.
        viewBinding.videoBottomBar.ivFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenSwitchUtils.toggleScreen();
                view.setSelected(!screenSwitchUtils.isPortrait());
            }
        });
    }

    /**
     * Registers four observers: live status drives which screen is shown, the menu tab drives the
     * bottom bar, the chat list feeds danmu, and the member total feeds the counter.
     */
    @Override
    protected void initViewModel() {
        super.initViewModel();

        viewModel.liveStatus.observe(this, new Observer<LiveStatus>() {
            @Override
            public void onChanged(LiveStatus liveStatus) {
                // A null status is ignored, so the current presentation stays as it is.
                if (liveStatus == null) {
                    return;
                }
                int currentStatus = liveStatus.getCurrentStatus();

                // Without a module helper, `textModuleEnable` stays true and the input visibility
                // is left alone here. `WAIT` and `STOP` narrow it further only when text chat is
                // enabled, while `START` always shows the input.
                ModuleConfigHelper moduleConfigHelper = HtLifeLiveSdk.getInstance().getModuleConfigHelper();
                boolean textModuleEnable = true;
                if (moduleConfigHelper != null) {
                    textModuleEnable = moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_TEXT_LIVE_CHAT);
                    layoutBottomBarBinding.tvInput.setVisibility(textModuleEnable ? View.VISIBLE : View.GONE);
                }

                switch (currentStatus) {
                    case LiveStatus.LOADING:
                        // Each branch checks the current layout status first so it does not
                        // re-show a state already on screen.
                        if (viewBinding.multipleStatusLayout.getStatus() != MultipleStatusLayout.STATUS_LOADING) {
                            viewBinding.multipleStatusLayout.showLoading();
                        }
                        viewBinding.videoContainer.setVisibility(View.GONE);
                        hideLiveWaitView();
                        hideLiveStopView();
                        break;
                    // Intro image first, then warm-up video, then the wait screen: the wait screen
                    // appears only when there is neither an intro URL nor a warm-up video.
                    case LiveStatus.WAIT: {
                        if (moduleConfigHelper != null) {
                            if (textModuleEnable) {
                                boolean enable = moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_BEFORECLASS_LIVE_CHAT);
                                layoutBottomBarBinding.tvInput.setVisibility(enable ? View.VISIBLE : View.GONE);
                            }
                        }
                        if (viewBinding.multipleStatusLayout.getStatus() != MultipleStatusLayout.STATUS_CONTENT) {
                            viewBinding.multipleStatusLayout.showContent();
                        }
                        viewBinding.videoContainer.setVisibility(View.GONE);
                        hideLiveStopView();
                        LifeConfig lifeConfig = viewModel.lifeConfig.getValue();
                        boolean intro = false;
                        // When the switch config is missing, `ivIntro` keeps its previous
                        // visibility and `intro` stays false.
                        if (lifeConfig != null && lifeConfig.global != null && lifeConfig.global.switchX != null) {
                            if (!TextUtils.isEmpty(lifeConfig.global.switchX.intro.url)) {
                                intro = true;
                                viewBinding.ivIntro.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.ivIntro.setVisibility(View.GONE);
                            }
                        }
                        if (!intro) {
                            if (!viewModel.hasWarmUpVideo()) {
                                showLiveWaitView();
                                CourseInfo courseInfo = viewModel.courseInfo.getValue();
                                if (courseInfo != null) {
                                    // Course start time is in seconds and is converted to
                                    // milliseconds for `Date`. For example, 3600 becomes 3,600,000
                                    // ms, which formats as "01:00" when the device zone is UTC.
                                    long startTime = courseInfo.getStartTime() * 1000L;
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                    String waitTime = sdf.format(new Date(startTime));
                                    String msg = "预定直播时间" + waitTime;
                                    SpannableString spannableString = new SpannableString(msg);
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4196EB"));
                                    // The colored span covers only the trailing time. `"HH:mm"`
                                    // yields 5 characters, so the span runs from `length − 5` to
                                    // `length`.
                                    spannableString.setSpan(colorSpan, spannableString.length() - waitTime.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // `layoutNewLiveWaitBinding` is non-null here because
                                    // `showLiveWaitView` ran just above.
                                    layoutNewLiveWaitBinding.tvLiveWaitTime.setText(spannableString);
                                    layoutNewLiveWaitBinding.tvLiveWait.setVisibility(View.VISIBLE);
                                } else {
                                    layoutNewLiveWaitBinding.tvLiveWaitTime.setText("直播未开始");
                                    layoutNewLiveWaitBinding.tvLiveWait.setVisibility(View.GONE);
                                }
                            }
                        }
                        break;
                    }
                    // `START` shows the video, removes the wait, end and intro overlays, and
                    // attaches the watermark to the video parent.
                    case LiveStatus.START: {
                        layoutBottomBarBinding.tvInput.setVisibility(View.VISIBLE);
                        if (viewBinding.multipleStatusLayout.getStatus() != MultipleStatusLayout.STATUS_CONTENT) {
                            viewBinding.multipleStatusLayout.showContent();
                        }
                        viewBinding.videoContainer.setVisibility(View.VISIBLE);
                        hideLiveWaitView();
                        hideLiveStopView();
                        if (viewBinding.ivIntro.getVisibility() == View.VISIBLE) {
                            viewBinding.ivIntro.setVisibility(View.GONE);
                        }
                        LifeConfig lifeConfig = viewModel.lifeConfig.getValue();
                        if (lifeConfig != null && lifeConfig.global != null && lifeConfig.global.switchX != null) {
                            LifeConfig.GlobalBean.SwitchBean switchBean = lifeConfig.global.switchX;
                        }
                        showWaterMark(viewBinding.videoContainerParent);
                        break;
                    }
                    // `STOP` gates chat on the after-class module and hides the audio view. The
                    // video stays visible only when a warm-up video exists, and all watermarks are
                    // stopped.
                    case LiveStatus.STOP: {
                        if (moduleConfigHelper != null) {
                            if (textModuleEnable) {
                                boolean enable = moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_AFTERCLASS_LIVE_CHAT);
                                layoutBottomBarBinding.tvInput.setVisibility(enable ? View.VISIBLE : View.GONE);
                            }
                        }

                        if (viewBinding.multipleStatusLayout.getStatus() != MultipleStatusLayout.STATUS_CONTENT) {
                            viewBinding.multipleStatusLayout.showContent();
                        }
                        layoutAudioLiveBinding.getRoot().setVisibility(View.GONE);
                        viewBinding.videoContainer.setVisibility(viewModel.hasWarmUpVideo() ? View.VISIBLE : View.GONE);
                        if (waterMarkManager != null) {
                            waterMarkManager.stopAll();
                        }
                        LifeConfig lifeConfig = viewModel.lifeConfig.getValue();
                        boolean intro = false;
                        if (lifeConfig != null && lifeConfig.global != null && lifeConfig.global.switchX != null) {
                            if (!TextUtils.isEmpty(lifeConfig.global.switchX.intro.url)) {
                                intro = true;
                                viewBinding.ivIntro.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.ivIntro.setVisibility(View.GONE);
                            }
                        }
                        if (!intro) {
                            // Both times are in seconds. For example, `endTime` 1000 and a clock
                            // of 1,000,500 ms gives 1000, so 1000 ≤ 1000 and the end screen
                            // appears. Short-circuiting means `courseInfo` is read only when a
                            // warm-up video exists.
                            if (!viewModel.hasWarmUpVideo() || viewModel.courseInfo.getValue().getEndTime() <= System.currentTimeMillis() / 1000) {
                                showLiveStopView();
                            }
                        }
                        break;
                    }
                    // The status payload is cast to `String` and shown as a toast under the error
                    // layout.
                    case LiveStatus.INIT_FAILED: {
                        if (viewBinding.multipleStatusLayout.getStatus() != MultipleStatusLayout.STATUS_ERROR) {
                            viewBinding.multipleStatusLayout.showError();
                        }
                        String msg = (String) liveStatus.getData();
                        ToastUtil.show(LifeLiveHalfModeActivity.this, msg);
                        break;
                    }
                }
            }
        });

        // Only portrait adjusts the bottom bar here; in landscape, `updateLayout` keeps it hidden.
        viewModel.menuTabSelectedEvent.observe(this, (Observer<TabEntity>) tabEntity -> {
            if (tabEntity.getData() == null) return;

            if (screenSwitchUtils.isPortrait()) {
                layoutBottomBarBinding.getRoot().setVisibility(viewModel.chatTabShowed ? View.VISIBLE : View.GONE);
            }
        });

        // Only the newest chat entry becomes danmu, and messages containing `"[IMG]"` are skipped.
        // The text is nickname, a space, then the message with emoticons resolved from mipmap
        // resources.
        viewModel.chatList.observe(this, chats -> {
            Object obj = chats.get(chats.size() - 1);
            if (obj == null) return;

            if (obj instanceof ChatEntity) {
                ChatEntity chat = (ChatEntity) obj;

                if (chat.getMsg().contains("[IMG]")) return;

                SpannableString emoticonString = EmoticonUtil.getEmoticonString(
                        LifeLiveHalfModeActivity.this,
                        chat.getNickname() + " " + chat.getMsg(), "mipmap");
                int color = Color.parseColor("#96A0AA");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                // The grey span covers the nickname prefix, for example 0..3 for the nickname
                // "abc". This relies on the emoticon conversion leaving the leading characters in
                // place.
                emoticonString.setSpan(colorSpan, 0, chat.getNickname().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                danmuManager.addDanMu(emoticonString);
            }
        });

        // The member count is inserted into the `number_of_members` format string.
        viewModel.memberTotal.observe(this, integer -> {
            viewBinding.tvMember.setText(getString(R.string.number_of_members, integer));
        });
    }


    /**
     * This method and `getDesktopVideoContainer` return the same view, so both video sources
     * render into one container.
     */
    @Override
    protected ViewGroup getVideoContainer() {
        return viewBinding.videoContainer;
    }


    @Override
    protected ViewGroup getDesktopVideoContainer() {
        return viewBinding.videoContainer;
    }

    /**
     * Returns early when the global switches are missing. Otherwise the member counter shows only
     * when `number.enable` is 1, and follow is enabled on the menu fragment only when
     * `focus.enable` is 1.
     */
    @Override
    protected void configuration(LifeConfig lifeConfig) {
        super.configuration(lifeConfig);
        if (lifeConfig == null || lifeConfig.global == null || lifeConfig.global.switchX == null) {
            return;
        }
        LifeConfig.GlobalBean.SwitchBean switchBean = lifeConfig.global.switchX;

        viewBinding.tvMember.setVisibility(switchBean.number != null && switchBean.number.enable == 1 ? View.VISIBLE : View.GONE);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("menuFragment");
        if (fragment != null) {
            ((MenuFragment) fragment).setFollowEanble(switchBean.focus != null && switchBean.focus.enable == 1);
        }
        // Image URLs are collected in list order, so a clicked banner position indexes back into
        // the same data list.
        if (switchBean.banner.enable == 1 && switchBean.banner.data != null) {
            viewBinding.banner.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            for (LifeConfig.GlobalBean.SwitchBean.BannerItem item : switchBean.banner.data) {
                images.add(item.imgurl);
            }
            viewBinding.banner.update(images);
            viewBinding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    LifeConfig.GlobalBean.SwitchBean.BannerItem item = switchBean.banner.data.get(position);
                    if (item == null) {
                        return;
                    }
                    // Type 1 opens the link with a `VIEW` intent, and type 2 opens the dialer with
                    // the number. Exceptions such as having no handling app are printed, and other
                    // types do nothing.
                    if (item.type == 1 && !TextUtils.isEmpty(item.link)) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(item.link));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (item.type == 2 && !TextUtils.isEmpty(item.tel)) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.tel));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            viewBinding.banner.setVisibility(View.GONE);
        }
        // With an intro URL, the image is loaded into `ivIntro`, which then replaces the wait
        // screen during `WAIT` and is shown during `STOP`. Without a URL, a visible intro is
        // hidden and the wait or end screen for the current status comes back.
        final LiveStatus liveStatus = viewModel.liveStatus.getValue();
        if (!TextUtils.isEmpty(switchBean.intro.url)) {
            Glide.with(this)
                    .load(switchBean.intro.url)
                    .into(viewBinding.ivIntro);
            if (liveStatus == null) return;
            int liveStatusCode = liveStatus.getCurrentStatus();
            if (liveStatusCode == LiveStatus.WAIT) {
                hideLiveWaitView();
                viewBinding.ivIntro.setVisibility(View.VISIBLE);
            } else if (liveStatusCode == LiveStatus.STOP) {
                viewBinding.ivIntro.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewBinding.ivIntro.getVisibility() != View.GONE) {
                viewBinding.ivIntro.setVisibility(View.GONE);
                if (liveStatus == null) return;
                int liveStatusCode = liveStatus.getCurrentStatus();
                if (liveStatusCode == LiveStatus.WAIT) {
                    showLiveWaitView();
                } else if (liveStatusCode == LiveStatus.STOP) {
                    showLiveStopView();
                }
            }
        }
    }

    /**
     * True means the video bars are on screen; each call to `showOrDismissVideoBar` flips it.
     */
    protected boolean isShowBar = true;

    /**
     * Hiding slides the top bar up by its height and the bottom bar down by its height, and moves
     * the member counter up by the top bar's height so it follows. Showing returns all three to 0.
     * The auto-hide timer runs only while the bars are shown.
     */
    protected void showOrDismissVideoBar(boolean isAnim) {
        isShowBar = !isShowBar;
        if (isShowBar) {
            AutoHideBarUtil.getInstance().startHideTimer();
        } else {
            AutoHideBarUtil.getInstance().endHideTimer();
        }
        AnimatorUtils.createAnimator()
                .play(viewBinding.videoToolBar.getRoot(), "TranslationY", isAnim ? 250 : 0, isShowBar ? 0 : -viewBinding.videoToolBar.getRoot().getHeight())
                .playAnim();
        AnimatorUtils.createAnimator()
                .play(viewBinding.videoBottomBar.getRoot(), "TranslationY", isAnim ? 250 : 0, isShowBar ? 0 : viewBinding.videoBottomBar.getRoot().getHeight())
                .playAnim();
        AnimatorUtils.createAnimator()
                .play(viewBinding.tvMember, "TranslationY", !isAnim ? 0 : 250, !isShowBar ? -viewBinding.videoToolBar.getRoot().getHeight() : 0)
                .playAnim();
    }

    /**
     * The first call inflates the stub, which makes the view visible. Later calls only restore
     * visibility.
     */
    private void showLiveWaitView() {
        if (layoutNewLiveWaitBinding == null) {
            layoutNewLiveWaitBinding = CommonLayoutNewLiveWaitBinding.bind(viewBinding.viewStubLiveWait.inflate());
        } else {
            layoutNewLiveWaitBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing before the first inflation, since the stub has no view yet.
     */
    private void hideLiveWaitView() {
        if (layoutNewLiveWaitBinding != null) {
            layoutNewLiveWaitBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Same lazy-inflate pattern as the wait view, using the end-of-live stub.
     */
    private void showLiveStopView() {
        if (layoutNewLiveOverBinding == null) {
            layoutNewLiveOverBinding = CommonLayoutNewLiveOverBinding.bind(viewBinding.viewStubLiveStop.inflate());
        } else {
            layoutNewLiveOverBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void hideLiveStopView() {
        if (layoutNewLiveOverBinding != null) {
            layoutNewLiveOverBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the layout for the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayout(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    /**
     * In portrait the video is 3:4 of the screen width, for example 1080 px wide gives 810 px
     * tall, and the menu is visible. Landscape goes full screen and hides the menu and bottom bar.
     * The auto-hide timer is reset on every change.
     */
    private void updateLayout(boolean isPortrait) {
        AutoHideBarUtil.getInstance().resetHideTimer();
        StatusBarUtils.setFullScreen(this, !isPortrait);

        ViewGroup.LayoutParams layoutParams = viewBinding.videoContainerParent.getLayoutParams();
        if (isPortrait) {
            if (viewModel.chatTabShowed) {
                layoutBottomBarBinding.getRoot().setVisibility(View.VISIBLE);
            } else {
                layoutBottomBarBinding.getRoot().setVisibility(View.GONE);
            }
            viewBinding.fragmentContainer.setVisibility(View.VISIBLE);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) (DensityUtils.getScreenWidth(this) * 0.75);
        } else {
            layoutBottomBarBinding.getRoot().setVisibility(View.GONE);
            viewBinding.fragmentContainer.setVisibility(View.GONE);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Back handling order: pop a fragment, then leave landscape, then confirm exit.
     * `popBackStackImmediate` throws after state is saved, so it is only tried before that point.
     */
    @Override
    public void onBackPressed() {
        //Fragment回退栈回退
        if (!getSupportFragmentManager().isStateSaved() && getSupportFragmentManager().popBackStackImmediate()) {
            return;
        }
        if (!screenSwitchUtils.isPortrait()) {
            screenSwitchUtils.toggleScreen();
            return;
        }
        showExitDialog();
    }


    /**
     * Danmu playback follows resume and pause, so it does not run while the activity is in the
     * background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (danmuManager != null) {
            danmuManager.resume();
        }
    }

    /**
     * Screen-orientation tracking is active only between `onStart` and `onStop`.
     */
    @Override
    protected void onStart() {
        super.onStart();
        screenSwitchUtils.start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (danmuManager != null) {
            danmuManager.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        screenSwitchUtils.stop();
    }

    /**
     * Releases the danmu manager once the activity is finished with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (danmuManager != null) {
            danmuManager.destory();
        }
    }
}
