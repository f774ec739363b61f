/*
 * Runs a live-room screen: it binds the root layout and its float-layer child bindings, fills a
 * chat list from the view model, and switches loading, error, content, wait and stop views as the
 * live status changes. The bindings set in preInitView must exist before initView and
 * initViewModel run, because both read them. The video view moves between flVideo and a floating
 * window. It goes to the window when the app goes to the background, and returns to flVideo in
 * onResume. Static fields publish the current token and the ended flag, and every instance shares
 * them.
 */
package com.zalrerex.cloudlive.lifelive.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.module_core.utils.AsShardPreUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alnenex.common.app.AppManager;
import com.alnenex.common.helper.CheckPermissionHelper;
import com.alnenex.common.utils.AppUtils;
import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.adapater.MultipleTypeBindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.bean.LiveStatus;
import com.zalrerex.cloudlive.lifelive.databinding.LifeActivityLifeLiveBinding;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemChatBinding;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutFloatLayerBinding;
import com.zalrerex.cloudlive.lifelive.fragment.InvitationListDialogFragment;
import com.zalrerex.cloudlive.lifelive.fragment.MenuDialogFragment;
import com.zalrerex.cloudlive.lifelive.helper.FloatingHelper;
import com.zalrerex.cloudlive.lifelive.indicators.CustomLineScaleIndicator;
import com.zalrerex.cloudlive.lifelive.manager.MemberJoinAnimManager;
import com.zalrerex.cloudlive.lifelive.manager.MessageProcesser;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.sdk.HtLifeLiveSdk;
import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.module.BroadcastEntity;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.widget.MultipleStatusLayout;
import com.zalrerex.widget.recycleview.SpaceItemDecoration;
import com.zalrerex.widget.util.DensityUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

/**
 * The viewModel, mToken, favorLayout, noticeContainer, memberJoinAnimManager, waterMarkManager and
 * the side, bottom and audio bar bindings used below are not declared in this class.
 */
public class LifeLiveActivity extends BaseLifeActivity {

    /**
     * Root data binding, null until preInitView binds it. Every later method reads its views
     * through it.
     */
    private LifeActivityLifeLiveBinding viewBinding;
    //view bindingUtils
    private LifeLayoutFloatLayerBinding layoutFloatLayerBinding;
    //悬浮窗
    public FloatingHelper floatingHelper = null;

    //变量定义
    public static int LIVE_LP_X = AsShardPreUtils.getInstant().getIntPreferenceByParamName("AS_LIVE_LP_X", -1);
    /**
     * Both coordinates are read once, when the class loads, from preferences, and are -1 when
     * nothing is stored. Later writes to the preferences do not change them until the process
     * restarts.
     */
    public static int LIVE_LP_Y = AsShardPreUtils.getInstant().getIntPreferenceByParamName("AS_LIVE_LP_Y", -1);
    /**
     * Static, so it holds the token of the most recently created instance, copied from mToken in
     * preInitView.
     */
    public static String LIVE_TOKEN = "";
    /**
     * Starts true. Any non-null status sets it to false, and STOP sets it back to true.
     */
    public static boolean LIVE_IS_END = true;
    public static boolean IS_REQUEST_LIVE = false;
    /**
     * Created in initView. The chatList observer uses it, so initView must run before chat updates
     * arrive.
     */
    private MultipleTypeBindingRecyclerViewAdapter messageAdaper;
    /**
     * Created in preInitView. The lifecycle callbacks, the background observer and the floating
     * button all use it.
     */
    private CheckPermissionHelper checkPermissionHelper;

    /**
     * @param token   直播间口令
     */
    public static void startActivity(Context context, String token) {
        Intent intent = new Intent(context, LifeLiveActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context, so this launcher works from any Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance with the app-wide activity list. onDestroy removes it again
        // before calling super.
        AppManager.Companion.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.life_activity_life_live;
    }

    //所有页面的无布局初始变量
    @Override
    protected void preInitView() {
        super.preInitView();
        // Binds the root view that the superclass has already set, instead of inflating a new one.
        viewBinding = DataBindingUtil.bind(getRootView());
        LIVE_TOKEN = mToken;
        checkPermissionHelper = new CheckPermissionHelper(this);
        floatingHelper = new FloatingHelper(this);

        //绑定子布局
        layoutFloatLayerBinding = viewBinding.layoutFloatLayer;
        // Publishes the child bindings of the float layer and the audio layout so that this class
        // and its superclass can reach the nested views.
        layoutSideBarBinding = layoutFloatLayerBinding.layoutSideBar;
        layoutBottomBarBinding = layoutFloatLayerBinding.layoutBottomBar;
        layoutAudioLiveBinding = viewBinding.layoutAudio;

    }

    //当前页面的初始变量
    private void myInit() {


        //app进入后台
        LiveEventBus
                .get("app_run_in_background")
                .observe(this, event -> {
                    // A background event before any status is known is ignored.
                    if (viewModel.liveStatus.getValue() == null) {
                        return;
                    }
                    // After the live has stopped, no floating window is shown.
                    if (viewModel.liveStatus.getValue().getCurrentStatus() == LiveStatus.STOP) {
                        return;
                    }
                    // Without overlay permission nothing happens, and the video stays attached to
                    // the activity.
                    if (checkPermissionHelper.canDrawOverlays(LifeLiveActivity.this)) {
                        //悬浮窗权限判断，如果有权限才执行下面代码
                        if (AppManager.Companion.getInstance().isLiveInTop()) {
                            //仅当前台不是本应用时弹起悬浮窗
                            if (!TextUtils.equals(AppUtils.getTopActivityPkgName(), com.blankj.utilcode.util.AppUtils.getAppPackageName())) {
                                //悬浮窗
                                viewBinding.flVideo.removeAllViews();
                                // The video view is removed from flVideo first because an Android
                                // view can have only one parent. dismissFloating puts it back
                                // later.
                                floatingHelper.showFloatingWindowView(getZbViewForVideoMode());
                            }
                        }
                    }
                });


    }

    /**
     * Chooses the container from videoMode. A value of 0 selects videoContainer. A null LiveData,
     * a null value or any other number such as 1 selects desktopVideoContainer.
     */
    public ViewGroup getZbViewForVideoMode() {
        return viewModel.videoMode == null || viewModel.videoMode.getValue() == null
                || viewModel.videoMode.getValue() != 0 ? viewBinding.desktopVideoContainer : viewBinding.videoContainer;
    }

    private void llFloatingIsShow() {
        // The floating-window entry is hidden once overlay permission is granted and shown while
        // it is still missing, so the user can request it.
        if (checkPermissionHelper.canDrawOverlays(LifeLiveActivity.this)) {
            layoutFloatLayerBinding.layoutSideBar.llFloating.setVisibility(View.GONE);
        } else {
            layoutFloatLayerBinding.layoutSideBar.llFloating.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rechecks the permission each time the screen becomes visible, because the user may have
        // changed it in system settings.
        llFloatingIsShow();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Closes any floating window and reattaches the video view to flVideo on return to the
        // foreground.
        dismissFloating();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaches the video view on pause. The background observer can then hand it to the
        // floating window, and dismissFloating adds it back only when flVideo is empty.
        viewBinding.flVideo.removeAllViews();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the activity list before the superclass tears the activity down.
        AppManager.Companion.getInstance().finishActivity(this);
        super.onDestroy();
    }

    /**
     * 隐藏悬浮窗
     */
    private void dismissFloating() {
        floatingHelper.dismiss();
        // Adding only when flVideo has no children avoids attaching the same view twice, for
        // example when onResume runs without a preceding onPause.
        if (viewBinding.flVideo.getChildCount() == 0) {
            viewBinding.flVideo.addView(getZbViewForVideoMode());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the overlay-permission request refreshes the floating entry. Other request codes go
        // to super alone.
        if (requestCode == checkPermissionHelper.getREQUEST_DIALOG_PERMISSION()) {
            llFloatingIsShow();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The loading view is inflated with no parent because MultipleStatusLayout adopts it
        // through setLoadingView.
        View loadingView = LayoutInflater.from(this).inflate(R.layout.life_layout_loading, null);
        AVLoadingIndicatorView avi = loadingView.findViewById(R.id.avloading);
        avi.setIndicator(new CustomLineScaleIndicator());
        avi.setIndicatorColor(Color.parseColor("#40A0FF"));
        viewBinding.multipleStatusLayout.setLoadingView(loadingView);
        viewBinding.multipleStatusLayout.setErrorLayoutId(R.layout.life_layout_error);
        // The screen starts in the loading state until the first live status switches it.
        viewBinding.multipleStatusLayout.showLoading();

        //聊天区域
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages at the bottom, next to the input bar.
        linearLayoutManager.setStackFromEnd(true);
        //bindingUtils须在此页面形成databing模板后进行操作
        final RecyclerView recyclerView = layoutFloatLayerBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        messageAdaper = new MultipleTypeBindingRecyclerViewAdapter();
        // Layout type 0 is chat and type 2 is broadcast. The type listener below maps ChatEntity
        // to 0, BroadcastEntity to 2 and every other object to -1, which has no layout registered
        // here.
        messageAdaper
                .setLayoutRes(0, R.layout.life_item_chat)
                .setLayoutRes(2, R.layout.life_item_life_broadcast)
                .setOnGetItemViewTypeListener(new MultipleTypeBindingRecyclerViewAdapter.OnGetItemViewTypeListener() {
                    @Override
                    public int onGetItemViewType(Object o) {
                        if (o instanceof ChatEntity) {
                            return 0;
                        } else if (o instanceof BroadcastEntity) {
                            return 2;
                        }
                        return -1;
                    }
                })
                .setOnBindViewHolderListener(new MultipleTypeBindingRecyclerViewAdapter.OnBindViewHolderListener() {
                    @Override
                    public void onBindViewHolder(ViewDataBinding viewBinding, Object o, int i) {
                        // Item context taken from the bound view, used for formatting chat
                        // content.
                        Context context = viewBinding.getRoot().getContext();
                        if (o instanceof ChatEntity) {
                            ChatEntity chatItem = (ChatEntity) o;
                            LifeItemChatBinding chatBinding = (LifeItemChatBinding) viewBinding;
                            chatBinding.setChatInfo(chatItem);
                            CharSequence chatContent = MessageProcesser.processChatContent(context, chatItem);
                            // LinkMovementMethod is set only for Spannable content so that
                            // clickable spans inside a message react to taps. Plain strings keep
                            // the default behaviour.
                            if (chatContent instanceof Spannable) {
                                chatBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            chatBinding.tvContent.setText(chatContent);
                            // Forces the binding to apply now, so the chat info is in the views
                            // before the row is measured and drawn.
                            chatBinding.executePendingBindings();
                        } else if (o instanceof BroadcastEntity) {
                            BroadcastEntity broadcastEntity = (BroadcastEntity) o;
                            // The broadcast layout's root is itself a TextView, so the cast relies
                            // on life_item_life_broadcast having a TextView root.
                            TextView textView = (TextView) viewBinding.getRoot();
                            // The broadcast content is processed twice, once with the activity to
                            // test for Spannable and once with the item context to produce the
                            // shown text.
                            if (MessageProcesser.processBrocastContent(LifeLiveActivity.this, broadcastEntity) instanceof Spannable) {
                                textView.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            textView.setText(MessageProcesser.processBrocastContent(context, broadcastEntity));
                        }
                    }
                });
        recyclerView.setAdapter(messageAdaper);
        // Adds 5 dp of spacing between chat rows, converted to pixels for the current density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dip2px(this, 5), true));

        favorLayout = layoutFloatLayerBinding.favorLayout;
        noticeContainer = viewBinding.llNotice;

        //直播未开始时展示的控件
        viewBinding.viewStubLiveWait.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                ViewDataBinding viewDataBinding = DataBindingUtil.bind(inflated);
                viewDataBinding.setVariable(BR.viewmodel, viewModel);
                viewDataBinding.setLifecycleOwner(LifeLiveActivity.this);
            }
        });
        viewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        viewBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon spins one full turn over 1000 ms as feedback. Ads are cleared here and
                // are set again only when the status next reaches START.
                viewBinding.ivRefresh.animate().rotationBy(360).setDuration(1000);
                viewBinding.adLayout.setAdList(null);
                viewModel.reload();
            }
        });

        memberJoinAnimManager = new MemberJoinAnimManager(layoutFloatLayerBinding.llEnterTips.getRoot());
        layoutFloatLayerBinding.tvInvitationList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvitationListDialogFragment.newInstance()
                        .show(getSupportFragmentManager(), "invitationListDialog");
            }
        });
        layoutFloatLayerBinding.layoutZhuboInfo.btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every guard returns silently, so the button does nothing until a config with
                // global and switchX is loaded.
                if (viewModel == null) {
                    return;
                }
                LifeConfig configuration = viewModel.lifeConfig.getValue();
                if (configuration == null || configuration.global == null || configuration.global.switchX == null) {
                    return;
                }
                LifeConfig.GlobalBean.SwitchBean.FocusBean focusBean = configuration.global.switchX.focus;
                // The follow dialog opens only when the focus switch is 1 and has data, and it
                // receives that data's url.
                if (focusBean != null && focusBean.enable == 1 && focusBean.data != null) {
                    showFollowDialog(focusBean.data.url);
                }
            }
        });
        // The float-layer root is the view the clear-screen layout slides away.
        viewBinding.clearScreenLayout.setClearView(layoutFloatLayerBinding.getRoot()).setSlideOrientation(1);
        llFloatingIsShow();
        layoutFloatLayerBinding.layoutSideBar.llFloating.setOnClickListener(v -> {
            // The permission result comes back through onActivityResult, which refreshes the
            // floating entry.
            checkPermissionHelper.getFloatingPermission();
        });

    }

    @Override
    protected void initViewModel() {
        super.initViewModel();

        // The view model must be bound before myInit, because the background observer reads its
        // liveStatus and videoMode.
        viewBinding.setViewmodel(viewModel);
        viewBinding.setLifecycleOwner(this);
        myInit();

        viewModel.liveStatus.observe(this, new Observer<LiveStatus>() {
            @Override
            public void onChanged(LiveStatus liveStatus) {

                if (liveStatus == null) {
                    return;
                }
                // The switch below handles five statuses. Any other value only resets LIVE_IS_END
                // and the input visibility.
                int status = liveStatus.getCurrentStatus();
                // Any non-null status first sets this flag to false; the ended status 3 sets it to true below.
                LIVE_IS_END = false;
                // Chat defaults to enabled when no module helper exists, and in that case tvInput
                // keeps its current visibility.
                boolean chatModuleEnable = true;
                ModuleConfigHelper moduleConfigHelper = HtLifeLiveSdk.getInstance().getModuleConfigHelper();
                if (moduleConfigHelper != null) {
                    chatModuleEnable = moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_TEXT_LIVE_CHAT);
                    layoutBottomBarBinding.tvInput.setVisibility(chatModuleEnable ? View.VISIBLE : View.GONE);
                }
                switch (status) {
                    case LiveStatus.INIT_FAILED:
                        hideLiveStopView();
                        // Each showError, showLoading or showContent is guarded by the current
                        // status so a repeated status does not redraw the layout.
                        if (viewBinding.multipleStatusLayout.getStatus() != MultipleStatusLayout.STATUS_ERROR) {
                            viewBinding.multipleStatusLayout.showError();
                        }
                        // For INIT_FAILED the status data carries the message string that the
                        // toast shows.
                        String message = (String) liveStatus.getData();
                        ToastUtil.show(LifeLiveActivity.this, message);
                        break;
                    case LiveStatus.LOADING:
                        if (viewBinding.multipleStatusLayout.getStatus() != MultipleStatusLayout.STATUS_LOADING) {
                            viewBinding.multipleStatusLayout.showLoading();
                        }
                        viewBinding.videoContainer.setVisibility(View.GONE);
                        hideLiveWaitView();
                        hideLiveStopView();
                        break;

                    case LiveStatus.WAIT:
                        // Before the class starts, the pre-class chat switch can hide the input
                        // again even when the general chat module is enabled.
                        if (moduleConfigHelper != null && chatModuleEnable) {
                            boolean chatEnable = moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_BEFORECLASS_LIVE_CHAT);
                            layoutBottomBarBinding.tvInput.setVisibility(chatEnable ? View.VISIBLE : View.GONE);
                        }
                        if (viewBinding.multipleStatusLayout.getStatus() != MultipleStatusLayout.STATUS_CONTENT) {
                            viewBinding.multipleStatusLayout.showContent();
                        }
                        viewBinding.videoContainer.setVisibility(View.GONE);
                        hideLiveStopView();
                        // The countdown view appears only when there is no warm-up video and more
                        // than zero time is left. A warm-up video plays in its place.
                        if (!viewModel.hasWarmUpVideo() && viewModel.waitForStartTime.getValue() > 0) {
                            //展示等待逻辑
                            showLiveWaitView();
                        }

                        break;
                    case LiveStatus.START:
                        // During the live the input is always shown, whatever the module switches
                        // say.
                        layoutBottomBarBinding.tvInput.setVisibility(View.VISIBLE);
                        if (viewBinding.multipleStatusLayout.getStatus() != MultipleStatusLayout.STATUS_CONTENT) {
                            viewBinding.multipleStatusLayout.showContent();
                        }
                        viewBinding.videoContainer.setVisibility(View.VISIBLE);
                        hideLiveWaitView();
                        hideLiveStopView();
                        LifeConfig configuration = viewModel.lifeConfig.getValue();
                        if (configuration == null || configuration.global == null || configuration.global.switchX == null) {
                            // With no switch config this returns before ads and watermark, so
                            // neither is shown for this START.
                            return;
                        }
                        LifeConfig.GlobalBean.SwitchBean switchBean = configuration.global.switchX;
                        if (switchBean.ad != null && switchBean.ad.enable == 1 && configuration.adList != null) {
                            viewBinding.adLayout.setAdList(configuration.adList);
                        }
                        showWaterMark(viewBinding.flContent);
                        break;
                    case LiveStatus.STOP:
                        //直播或暖场结束
                        LIVE_IS_END = true;
                        // After the class, the after-class chat switch decides the input
                        // visibility. The lines further down then make the input invisible anyway.
                        if (moduleConfigHelper != null && chatModuleEnable) {
                            boolean chatEnable = moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_AFTERCLASS_LIVE_CHAT);
                            layoutBottomBarBinding.tvInput.setVisibility(chatEnable ? View.VISIBLE : View.GONE);
                        }
                        if (viewBinding.multipleStatusLayout.getStatus() != MultipleStatusLayout.STATUS_CONTENT) {
                            viewBinding.multipleStatusLayout.showContent();
                        }
                        viewBinding.adLayout.setAdList(null);
                        // Shows the content layout once more without the status check above.
                        viewBinding.multipleStatusLayout.showContent();
                        layoutAudioLiveBinding.getRoot().setVisibility(View.GONE);
                        // The end time is compared in seconds against the current time in seconds.
                        // With an end time of 1000 and a current time of 1001 the stop view shows
                        // even when a warm-up video exists. Without a warm-up video it always
                        // shows.
                        if (!viewModel.hasWarmUpVideo() || viewModel.courseInfo.getValue().getEndTime() <= System.currentTimeMillis() / 1000) {
                            showLiveStopView();
                        }
                        // A warm-up video keeps the video container visible after the stop.
                        viewBinding.videoContainer.setVisibility(viewModel.hasWarmUpVideo() ? View.VISIBLE : View.GONE);
                        if (waterMarkManager != null) {
                            waterMarkManager.stopAll();
                        }
                        // INVISIBLE, unlike GONE, keeps the bottom bar's space so the layout does
                        // not shift.
                        layoutBottomBarBinding.chatInputBox.setVisibility(View.INVISIBLE);
                        layoutBottomBarBinding.tvInput.setVisibility(View.INVISIBLE);
                        layoutBottomBarBinding.ivMore.setVisibility(View.INVISIBLE);
                        break;
                }

            }
        });

        viewModel.chatList.observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> objects) {
                // After replacing the list, the view jumps to the last item. Integer.MIN_VALUE is
                // LinearLayoutManager's "no offset" marker, so the default alignment applies.
                messageAdaper.setDataList(objects);
                ((LinearLayoutManager) layoutFloatLayerBinding.recyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(messageAdaper.getItemCount() - 1, Integer.MIN_VALUE);
            }
        });
        viewModel.waitForStartTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Examples: a value of 30 while the status is WAIT keeps the wait view. A value of
                // 30 while the status is START hides it. A value of 0 or less always hides it. A
                // positive value while the status is null changes nothing.
                if (integer > 0) {
                    LiveStatus status = viewModel.liveStatus.getValue();
                    if (status == null || status.getCurrentStatus() == LiveStatus.WAIT) {
                        return;
                    }
                }
                hideLiveWaitView();

            }
        });

    }

    @Override
    protected ViewGroup getVideoContainer() {
        // Returns the main video container to the superclass. getZbViewForVideoMode chooses
        // between this and the desktop container.
        return viewBinding.videoContainer;
    }

    @Override
    protected ViewGroup getDesktopVideoContainer() {
        return viewBinding.desktopVideoContainer;
    }

    @Override
    protected void configuration(LifeConfig configuration) {
        // The superclass applies its part of the config first. A missing global or switchX returns
        // early and leaves the views as they are.
        super.configuration(configuration);
        if (configuration == null || configuration.global == null || configuration.global.switchX == null) {
            return;
        }
        LifeConfig.GlobalBean.SwitchBean switchBean = configuration.global.switchX;
        if (switchBean.background != null && switchBean.background.enable == 1) {
            String background = switchBean.background.url;
            if (!TextUtils.isEmpty(background)) {
                // The background image loads as a bitmap only when its switch is 1 and the URL is
                // non-empty. Otherwise the current image stays.
                Glide.with(this)
                        .asBitmap()
                        .load(background)
                        .into(viewBinding.ivBackground);
            }
        }
        // The member count and the follow button are shown only when their switches are 1. A null
        // switch hides them.
        layoutFloatLayerBinding.layoutZhuboInfo.tvMembers.setVisibility(switchBean.number != null && switchBean.number.enable == 1 ? View.VISIBLE : View.GONE);
        layoutFloatLayerBinding.layoutZhuboInfo.btnFollow.setVisibility(switchBean.focus != null && switchBean.focus.enable == 1 ? View.VISIBLE : View.GONE);
    }

    private void showLiveWaitView() {
        // A ViewStub can inflate only once, so later calls just make the inflated root visible.
        // The first inflation fires the listener set in initView.
        if (!viewBinding.viewStubLiveWait.isInflated()) {
            viewBinding.viewStubLiveWait.getViewStub().inflate();
        } else {
            viewBinding.viewStubLiveWait.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void hideLiveWaitView() {
        // Before the stub has inflated there is nothing to hide.
        if (viewBinding.viewStubLiveWait.isInflated()) {
            viewBinding.viewStubLiveWait.getRoot().setVisibility(View.GONE);
        }
    }


    private void showLiveStopView() {
        // Same inflate-once pattern as the wait view. No inflate listener is set for this stub, so
        // its layout gets no view model.
        if (!viewBinding.viewStubLiveStop.isInflated()) {
            viewBinding.viewStubLiveStop.getViewStub().inflate();
        } else {
            viewBinding.viewStubLiveStop.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void hideLiveStopView() {
        if (viewBinding.viewStubLiveStop.isInflated()) {
            viewBinding.viewStubLiveStop.getRoot().setVisibility(View.GONE);
        }
    }

    private void showMenuDialogFragment() {
        MenuDialogFragment.newInstance().show(getSupportFragmentManager(), "menuDialog");
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Rect rect = new Rect();
        View chatInputBox = layoutBottomBarBinding.chatInputBox;
        chatInputBox.getGlobalVisibleRect(rect);
        // The box's global visible rect is in screen coordinates, the same space as getRawX and
        // getRawY. With the box at (0,1500)-(1080,1700), a tap at (500,800) hides the box and the
        // keyboard.
        if (chatInputBox.getVisibility() == View.VISIBLE && !rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            chatInputBox.setVisibility(View.GONE);
            layoutBottomBarBinding.chatInputBox.hideKeyboard(this);
            // The tap that closes the input box is consumed, so it does not reach the views
            // underneath.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }


}
