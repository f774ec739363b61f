/*
 * Wraps a live-room SDK for the live page: init gets the SDK singleton, configures it and
 * registers listeners, and those listeners turn SDK and socket events into LiveData values and
 * one-shot SingleLiveEvents that the UI observes. Chat, question and popup data are kept in
 * private lists. The chat list is capped at 150 entries, answers are placed after their question,
 * and popups wait in a queue and are shown one at a time for their duration. Lifecycle methods
 * forward to the SDK's onResume, onPause, reload and release, and onCleared releases everything.
 * Request methods wrap SDK callbacks in RxJava SingleSubjects so callers can subscribe to one
 * success or error.
 */
package com.zalrerex.cloudlive.lifelive.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.example.module_core.app.MyApp;
import com.zalrerex.cloudlive.lifelive.bean.LiveStatus;
import com.zalrerex.cloudlive.lifelive.bean.TabEntity;
import com.zalrerex.cloudlive.lifelive.utils.RxCountDown;
import com.zalrerex.comon_ui.bean.ChatStatus;
import com.zalrerex.comon_ui.common.SingleLiveEvent;
import com.zalrerex.sdk.HtLifeLiveSdk;
import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ExaminationListener;
import com.zalrerex.sdk.event.HtBroadcastListener;
import com.zalrerex.sdk.event.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.HtDispatchQuestionListener;
import com.zalrerex.sdk.event.HtDispatchRollAnnounceListener;
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener;
import com.zalrerex.sdk.event.LiveInListener;
import com.zalrerex.sdk.event.OnDeleteChatMessageListener;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnGoodsUpdateListener;
import com.zalrerex.sdk.event.OnLikeListener;
import com.zalrerex.sdk.event.OnMemberJoinListener;
import com.zalrerex.sdk.event.OnMemberLeaveListener;
import com.zalrerex.sdk.event.OnPopupConfigListener;
import com.zalrerex.sdk.event.OnPopupDeleteListener;
import com.zalrerex.sdk.event.OnPopupPutListener;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.module.BroadcastEntity;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.CourseInfo;
import com.zalrerex.sdk.module.ExaminationDetail;
import com.zalrerex.sdk.module.ExaminationEndInfo;
import com.zalrerex.sdk.module.ExaminationPushInfo;
import com.zalrerex.sdk.module.InitParams;
import com.zalrerex.sdk.module.InvitationCardInfo;
import com.zalrerex.sdk.module.InvitationItem;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.module.NetWorkEntity;
import com.zalrerex.sdk.module.NoticeEntity;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.sdk.module.QuestionEntity;
import com.zalrerex.sdk.module.RollEntity;
import com.zalrerex.sdk.module.RoomInfo;
import com.zalrerex.sdk.module.User;
import com.zalrerex.sdk.module.ZhuBo;
import com.zalrerex.sdk.presenter.IExaminationOperator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.SingleSubject;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Listeners that call setValue must be invoked on the main thread, because LiveData.setValue
 * requires it. The socket handlers, the popup handlers and the examination callbacks use postValue
 * instead, which may be called from any thread.
 */
public class LifeLiveViewModel extends LiveBaseViewModel {

    /**
     * When the 151st item arrives, addDataToChatList drops the oldest entry, so at most 150 chat
     * and system messages are kept.
     */
    private final static int MAX_CHAT_SIZE = 150; // 直接缓存的聊天的最大条数，超出则删除最早的消息
    /**
     * Window in milliseconds after onLaunch during which rising like totals from the server update
     * totalLike but fire no newLikeEvent.
     */
    private static int NOT_RESPOND_DELAY = 2000;

    /**
     * Set in init and used by nearly every method. Methods without a null guard must only be
     * called after init.
     */
    private HtLifeLiveSdk mLiveSdk;
    public MutableLiveData<LiveStatus> liveStatus = new MutableLiveData<>(); // 直播状态
    public MutableLiveData<List<Object>> chatList = new MutableLiveData<>(); //聊天列表,内含ChatEntity(聊天消息)和BroadcastEntity(系统消息)
    public MutableLiveData<List<QuestionEntity>> questionList = new MutableLiveData<>(); // 问题和回答列表
    public MutableLiveData<Integer> questionUnReadNum = new MutableLiveData<>(); // 问题未读数量
    public MutableLiveData<ZhuBo> zhubo = new MutableLiveData<>(); // 讲师信息
    public MutableLiveData<RoomInfo> roomInfo = new MutableLiveData<>();
    public MutableLiveData<CourseInfo> courseInfo = new MutableLiveData<>();
    public MutableLiveData<LifeConfig> lifeConfig = new MutableLiveData<>();
    public MutableLiveData<Integer> waitForStartTime = new MutableLiveData<>(); // 待开播时间
    public MutableLiveData<String> waitForStartTimeStr = new MutableLiveData<>(); // 待开播时间字符串
    public MutableLiveData<Integer> totalLike = new MutableLiveData<>(); // 累计点赞数
    public MutableLiveData<Integer> memberTotal = new MutableLiveData<>(); // 在线人数
    public MutableLiveData<Boolean> cameraShow = new MutableLiveData<>();//摄像头上课是否显示
    public MutableLiveData<Integer> videoMode = new MutableLiveData<>();//视频模式
    public MutableLiveData<List<LifeConfig.GoodsBean>> recommendGoodList = new MutableLiveData<>(); // 直播推荐商品
    public MutableLiveData<Boolean> warmUpVideo = new MutableLiveData<>(); // 有无预热视频

    public MutableLiveData<List<PopupItem>> dispatchedPopupList = new MutableLiveData<>(); // 已下发弹窗列表


    public SingleLiveEvent<Integer> newLikeEvent = new SingleLiveEvent<>(); //有新点赞
    public SingleLiveEvent<User> memberJoinEvent = new SingleLiveEvent<>(); // 有新成员加入
    public SingleLiveEvent<Boolean> memberKickEvent = new SingleLiveEvent<>(); // 踢出事件
    public SingleLiveEvent<Boolean> memberForceoutEvent = new SingleLiveEvent<>(); // 强制退出事件

    public SingleLiveEvent<PopupItem> popupPutEvent = new SingleLiveEvent<>();// 弹窗
    public SingleLiveEvent<List<LifeConfig.GoodsBean>> goodsUpdateEvent = new SingleLiveEvent<>(); // 商品更新
    public SingleLiveEvent<Boolean> showOrHideRecommendGoodList = new SingleLiveEvent<>(); // 显示或隐藏直播推荐商品列表
    public SingleLiveEvent<RollEntity> dispatchRollAnnounceEvent = new SingleLiveEvent<>(); // 发布滚动消息
    public SingleLiveEvent<NoticeEntity> dispatchNotificationEvent = new SingleLiveEvent<>(); // 有新通知
    public SingleLiveEvent<ChatStatus> chatStatusEvent = new SingleLiveEvent<>(); // 聊天状态
    public SingleLiveEvent<ExaminationDetail> quickAnswerStartEvent = new SingleLiveEvent<>(); // 快速问答开始
    public SingleLiveEvent<ExaminationEndInfo> quickAnswerEndEvent = new SingleLiveEvent<>(); // 快速问答结束

    public SingleLiveEvent<LifeConfig.GlobalBean.SwitchBean.PopUpBean> popupConfigUpdateEvent = new SingleLiveEvent<>(); // 弹窗开关更新

    public MutableLiveData<TabEntity> menuTabSelectedEvent = new SingleLiveEvent<>(); //选择的TAB


    public boolean chatTabShowed = false; // 聊天Tab是否已显示
    /**
     * Holds both ChatEntity and BroadcastEntity items. The same list object is handed to chatList
     * on every change rather than a copy, so observers see later mutations through the reference
     * they already hold.
     */
    private List<Object> innerChatList = new ArrayList<>(); // 聊天内部数据源
    private List<QuestionEntity> innerQuestionList = new ArrayList<>(); //问答内部数据源
    /**
     * Stays 0 until onLaunch sets it. Before that, currentTimeMillis minus 0 exceeds the delay, so
     * notResponseDelayTimeout returns true.
     */
    private long startLauchTime = 0; // 直播页面启动时间
    /**
     * FIFO queue of popups waiting for the current one to expire. Guarded by synchronizing on the
     * list itself in every place that touches it, except reload's clear.
     */
    private List<PopupItem> waitPopupList = new ArrayList<>(); //待派发弹窗数据源
    /**
     * Popup currently shown, or null when none is. When null, the next queued popup is dispatched
     * immediately.
     */
    private PopupItem dispatchedPopupItem = null; //已派发弹窗
    /**
     * Millisecond timestamp at which dispatchedPopupItem was shown. -1 after reload.
     */
    private long popupStartTime = -1; //已派发弹窗开始时间

    private boolean updateQuestionUnReadNum = true; //是否更新问答未读

    public PrivateChatViewModel customServiceViewModel = new PrivateChatViewModel();
    public LotteryViewModel lotteryViewModel = new LotteryViewModel();

    /**
     * Main-looper handler whose pending callbacks and messages are all removed in release.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Subscription of the pre-start countdown. Null when no countdown is running.
     */
    private Disposable countDownDisposable = null;

    /**
     * Order matters. An earlier SDK is released first. initData seeds counters before any like
     * events can arrive. The child view models receive the configured SDK. Listeners are
     * registered last, so every callback finds mLiveSdk set.
     */
    public void init(InitParams params) {
        //释放之前的Sdk
        if (mLiveSdk != null) {
            mLiveSdk.release();
        }
        //实例化sdk
        mLiveSdk = HtLifeLiveSdk.getInstance();
        //初始化数据
        initData();
        //sdk参数配置
        mLiveSdk.init(MyApp.getInstance(), params);
        //聊天实例化
        customServiceViewModel.init(mLiveSdk);
        //抽奖实例化
        lotteryViewModel.init(mLiveSdk);

        //事件监听
        addListener();
    }

    /**
     * 设置预热布局
     */
    public void setWarmUpVideoContainer(ViewGroup viewGroup) {
        // Silently ignored before init.
        if (mLiveSdk != null) {
            mLiveSdk.setWarmUpVideoContainer(viewGroup);
        }
    }


    /**
     * 有无预热视频
     *
     * @return true 有 false 无
     */
    public boolean hasWarmUpVideo() {
        // Returns false before init, when no course info exists, or when the warm-up URL is null
        // or empty.
        if (mLiveSdk == null) {
            return false;
        }
        CourseInfo courseInfo = mLiveSdk.getCourseInfo();
        return courseInfo != null && !TextUtils.isEmpty(mLiveSdk.getCourseInfo().getWarmUpVideoUrl());
    }

    /**
     * totalLike must start non-null, because sendLike unboxes its value and onReceiveLikeTotal
     * computes offsets from it.
     */
    private void initData() {
        totalLike.setValue(0);
        memberTotal.setValue(1);
    }

    /**
     * Each listener field below is attached to the SDK here. The three string-keyed socket events
     * are handled inline and post ChatStatus events.
     */
    private void addListener() {
        mLiveSdk.setLiveListener(onLiveListener);
        mLiveSdk.setHtDispatchChatMessageListener(onChatMessageListener);
        mLiveSdk.setOnDeleteChatMessageListener(onDeleteChatMessageListener);
        mLiveSdk.setOnVideoChangeListener(onVideoChangeListener);
        mLiveSdk.setOnLikeListener(onLikeListener);
        mLiveSdk.setHtDispatchRoomMemberNumListener(onRoomMemberNumListener);
        mLiveSdk.setHtDispatchQuestionListener(onQuestionListener);
        mLiveSdk.setOnMemberJoinListener(onMemberJoinListener);
        mLiveSdk.setOnMemberLeaveListener(onMemberLeaveListener);
        mLiveSdk.setOnPopupListener(onPopupPutListener);
        mLiveSdk.setOnPopupDeleteListener(onPopupDeleteListener);
        mLiveSdk.setOnGoodsUpdateListener(onGoodsUpdateListener);
        mLiveSdk.setOnPopupConfigListener(onPopupConfigListener);
        mLiveSdk.setHtDispatchRollAnnounceListener(onRollAnnounceListener);
        mLiveSdk.setHtDispatchNoticeListener(onNoticeListener);
        mLiveSdk.setHtBroadcastListener(onBroadcastListener);
        mLiveSdk.setExaminationListener(onExaminationListener);

        // For each non-null JSON argument, posts DISABLE when the room or its user is unknown or
        // when the user's xid differs from the event's xid. An argument whose xid equals the
        // current user's xid posts nothing.
        mLiveSdk.on("chat:disable", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (args == null || args.length == 0) {
                    return;
                }
                for (int i = 0; i < args.length; i++) {
                    JSONObject jsonObject = (JSONObject) args[i];
                    if (jsonObject == null) {
                        continue;
                    }
                    // The numeric xid is compared as text, e.g. 42 becomes "42". A missing xid
                    // reads as 0 through optInt.
                    int xid = jsonObject.optJSONObject("args").optInt("xid");
                    RoomInfo roomInfo = mLiveSdk.getRoomInfo();
                    if (roomInfo == null || roomInfo.getUser() == null || !roomInfo.getUser().getXid().equals(String.valueOf(xid))) {
                        chatStatusEvent.postValue(new ChatStatus(ChatStatus.DISABLE));
                    }
                }
            }
        });
        // Same matching rule as chat:disable, but posts ENABLE.
        mLiveSdk.on("chat:enable", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                for (int i = 0; i < args.length; i++) {
                    JSONObject jsonObject = (JSONObject) args[i];
                    if (jsonObject == null) {
                        continue;
                    }
                    int xid = jsonObject.optJSONObject("args").optInt("xid");
                    RoomInfo roomInfo = mLiveSdk.getRoomInfo();
                    if (roomInfo == null || roomInfo.getUser() == null || !roomInfo.getUser().getXid().equals(String.valueOf(xid))) {
                        chatStatusEvent.postValue(new ChatStatus(ChatStatus.ENABLE));
                    }
                }
            }
        });
        mLiveSdk.on("chat:disable:all", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                for (int i = 0; i < args.length; i++) {
                    JSONObject jsonObject = (JSONObject) args[i];
                    if (jsonObject == null) {
                        continue;
                    }
                    // Status 1 posts DISABLE_ALL. Any other value, including a missing field
                    // (default 0), posts ENABLE.
                    int status = jsonObject.optJSONObject("args").optInt("status", 0);

                    chatStatusEvent.postValue(new ChatStatus(status == 1 ? ChatStatus.DISABLE_ALL : ChatStatus.ENABLE));
                }
            }
        });
    }

    private LiveInListener onLiveListener = new LiveInListener() {
        @Override
        public void onLaunch() {
            // Publishes room, lecturer, course, config and warm-up state before the live status,
            // so observers of liveStatus can read them.
            RoomInfo roomInfo = mLiveSdk.getRoomInfo();
            LifeLiveViewModel.this.roomInfo.setValue(roomInfo);
            // 设置讲师信息
            if (roomInfo != null) {
                zhubo.setValue(roomInfo.getZhuBo());
            }
            CourseInfo courseInfo = mLiveSdk.getCourseInfo();
            LifeLiveViewModel.this.courseInfo.setValue(courseInfo);

            // 设置沟通区配置信息
            LifeLiveViewModel.this.lifeConfig.setValue(mLiveSdk.getLifeConfig());

            // 更新预热视频状态
            warmUpVideo.setValue(hasWarmUpVideo());

            /**
             * 获取直播初始状态
             * wait：直播未开始
             * start：直播中
             * stop：直播已结束
             */
            String initLiveStatus = mLiveSdk.getInitLiveStatus();
            // Maps the SDK's initial status string to a LiveStatus. Any other string leaves
            // liveStatus unchanged.
            switch (initLiveStatus) {
                case "wait": //直播未开始
                    // The countdown is only started when course info exists, but liveStatus still
                    // becomes WAIT either way.
                    if (courseInfo != null) {
                        countdownToStartLive(courseInfo);
                    }
                    liveStatus.setValue(new LiveStatus(LiveStatus.WAIT));
                    break;
                case "start": //直播中
                    liveStatus.setValue(new LiveStatus(LiveStatus.START));
                    //摄像头显示状态
                    cameraShow.setValue(mLiveSdk.isVideoShow());
                    // A countdown left from an earlier wait state is stopped once the live is
                    // running.
                    cancelCountdownToStartLive();
                    break;
                case "stop": //直播结束
                    liveStatus.setValue(new LiveStatus(LiveStatus.STOP));
                    break;
            }

            //记录启动时间
            startLauchTime = System.currentTimeMillis();

            //全体禁言
            boolean disable = false;
            // Only disableall == 1 emits DISABLE_ALL. Any other value emits no chat status here.
            if (roomInfo != null) {
                if (roomInfo.getDisableall() == 1) {
                    disable = true;
                }
            }
            if (disable) {
                chatStatusEvent.setValue(new ChatStatus(ChatStatus.DISABLE_ALL));
            }

        }

        @Override
        public void onInitFail(String msg) {
            liveStatus.setValue(new LiveStatus(LiveStatus.INIT_FAILED, msg));
        }

        @Override
        public void onLiveStart() {
            // Switches to START only when a status was already set and differs. If liveStatus is
            // still null, it stays null.
            if (liveStatus.getValue() != null && liveStatus.getValue().getCurrentStatus() != LiveStatus.START) {
                liveStatus.setValue(new LiveStatus(LiveStatus.START));
            }
            cameraShow.setValue(mLiveSdk.isVideoShow());

            // 获取推荐商品
            LifeConfig lifeConfig = LifeLiveViewModel.this.lifeConfig.getValue();
            // Recommended goods come from the config captured in onLaunch. Without it, no goods
            // are published.
            if (lifeConfig != null) {
                getRecommendGoodList(lifeConfig.goods);
            }

            // Refreshes the dispatched popup list from the SDK each time the live starts.
            dispatchedPopupList.postValue(mLiveSdk.getDispatchedPopupList());
        }

        @Override
        public void onLiveStop() {
            liveStatus.setValue(new LiveStatus(LiveStatus.STOP));
        }

        @Override
        public void memberForceout() {
            memberForceoutEvent.setValue(true);
        }

        @Override
        public void memberKick() {
            memberKickEvent.setValue(true);
        }
    };

    //接收聊天信息
    private HtDispatchChatMessageListener onChatMessageListener = new HtDispatchChatMessageListener() {
        @Override
        public void receiveChatMessage(ChatEntity chatEntity) {
            addDataToChatList(chatEntity);
        }
    };

    //撤销消息
    private OnDeleteChatMessageListener onDeleteChatMessageListener = new OnDeleteChatMessageListener() {
        @Override
        public void onDeleteChatMessage(String uuid) {
            deleteChatMessage(uuid);
        }
    };

    //问答
    private HtDispatchQuestionListener onQuestionListener = new HtDispatchQuestionListener() {
        @Override
        public void receiveQuestion(QuestionEntity entity) {
            addDataToQuestionList(entity);
        }
    };

    //接收视频状态
    private OnVideoChangeListener onVideoChangeListener = new OnVideoChangeListener() {

        @Override
        public void onVideoStart(int status) {
            // Publishes the mode value passed to onVideoStart. The other video callbacks except
            // the camera ones do nothing.
            videoMode.setValue(status);
        }

        @Override
        public void onVideoStop(int mode) {

        }

        @Override
        public void onCameraHide() {
            cameraShow.setValue(false);
        }

        @Override
        public void onCameraShow() {
            cameraShow.setValue(true);
        }

        @Override
        public void onVideoModeChanged() {

        }

        @Override
        public void onVideoModeChanging(int mode, int status) {

        }
    };

    //点赞
    private OnLikeListener onLikeListener = new OnLikeListener() {
        @Override
        public void onReceiveLikeTotal(int total) {
            // Ignores totals that are not larger than the current one. Example: current 10, total
            // 8, nothing changes. With total 15, the offset is 5, totalLike becomes 15, and
            // newLikeEvent gets 5 if the quiet window has passed.
            if (totalLike.getValue() != null && totalLike.getValue() >= total) {
                return;
            }
            // With no previous value the offset is 0, so the total is stored without an animation
            // event.
            int offset = totalLike.getValue() != null ? total - totalLike.getValue() : 0;
            totalLike.setValue(total);
            if (offset > 0 && notResponseDelayTimeout()) {
                newLikeEvent.setValue(offset);
            }
        }
    };

    //在线人数
    private HtDispatchRoomMemberNumListener onRoomMemberNumListener = new HtDispatchRoomMemberNumListener() {
        @Override
        public void updateMemberTotal(int memberTotal) {
            LifeLiveViewModel.this.memberTotal.postValue(memberTotal);
        }
    };

    private OnMemberJoinListener onMemberJoinListener = new OnMemberJoinListener() {
        @Override
        public void OnMemberJoinOther(User user) {
            // Joins by users with role "spadmin" are not announced.
            if ("spadmin".equals(user.getRole())) return;
            memberJoinEvent.setValue(user);
        }
    };

    private OnMemberLeaveListener onMemberLeaveListener = new OnMemberLeaveListener() {
        @Override
        public void onMemberLeave(User member) {
        }
    };

    //弹窗状态
    private OnPopupPutListener onPopupPutListener = new OnPopupPutListener() {
        @Override
        public void onPopupPut(PopupItem popupItem) {
            // Queues the popup and shows it at once if nothing is displayed or the current one has
            // run its duration.
            dispatchOrWaitPopup(popupItem);

            dispatchedPopupList.postValue(mLiveSdk.getDispatchedPopupList());
        }

        @Override
        public void onPopupUpdate() {
            dispatchedPopupList.postValue(mLiveSdk.getDispatchedPopupList());
        }
    };

    //弹窗删除
    private OnPopupDeleteListener onPopupDeleteListener = new OnPopupDeleteListener() {
        @Override
        public void onPopupDeleteListener(PopupItem popupItem) {
            // Removes every queued popup with the same uuid. The popup already dispatched is not
            // touched here.
            synchronized (waitPopupList) {
                Iterator<PopupItem> iterator = waitPopupList.iterator();
                while (iterator.hasNext()) {
                    PopupItem item = iterator.next();
                    if (TextUtils.equals(item.uuid, popupItem.uuid)) {
                        iterator.remove();
                    }
                }
            }
            dispatchedPopupList.postValue(mLiveSdk.getDispatchedPopupList());
        }
    };

    //弹窗开关
    private OnPopupConfigListener onPopupConfigListener = new OnPopupConfigListener() {
        @Override
        public void onPopupConfigUpdate(LifeConfig.GlobalBean.SwitchBean.PopUpBean popup) {
            // Patches the popUp switch into the existing config object in place. lifeConfig itself
            // is not re-set, so its observers are not notified; popupConfigUpdateEvent carries the
            // change.
            LifeConfig lifeConfig = LifeLiveViewModel.this.lifeConfig.getValue();
            if (lifeConfig != null && lifeConfig.global != null && lifeConfig.global.switchX != null) {
                lifeConfig.global.switchX.popUp = popup;
            }
            popupConfigUpdateEvent.postValue(popup);
        }
    };

    //推荐商品更新
    private OnGoodsUpdateListener onGoodsUpdateListener = new OnGoodsUpdateListener() {
        @Override
        public void onGoodsUpdate(List<LifeConfig.GoodsBean> list) {
            // Forwards the raw list, then recomputes the filtered recommendation list from it.
            goodsUpdateEvent.setValue(list);
            getRecommendGoodList(list);
        }
    };

    //滚动公告
    private HtDispatchRollAnnounceListener onRollAnnounceListener = new HtDispatchRollAnnounceListener() {
        @Override
        public void receiveRollAnnounce(RollEntity rollEntity) {
            dispatchRollAnnounceEvent.setValue(rollEntity);
        }
    };

    //最新通知
    private HtDispatchNoticeListener onNoticeListener = new HtDispatchNoticeListener() {
        @Override
        public void receiveNotice(NoticeEntity noticeEntity) {
            dispatchNotificationEvent.setValue(noticeEntity);
        }
    };

    //系统消息
    private HtBroadcastListener onBroadcastListener = new HtBroadcastListener() {

        @Override
        public void receiveBroadcast(BroadcastEntity broadcastEntity) {
            addDataToChatList(broadcastEntity);
        }
    };

    //快速问答
    private ExaminationListener onExaminationListener = new ExaminationListener() {
        @Override
        public void onExaminationPush(ExaminationPushInfo examinationPushInfo) {
            //快速问答 type为4
            if (examinationPushInfo.getType() == 4) {
                mLiveSdk.getExaminationOperator().getExaminationDetail(examinationPushInfo.getId(), examinationPushInfo.getType(), new Callback<ExaminationDetail>() {
                    @Override
                    public void success(ExaminationDetail examinationDetail) {
                        quickAnswerStartEvent.postValue(examinationDetail);
                    }

                    @Override
                    public void failed(String error) {

                    }
                });

            }
        }

        @Override
        public void onExaminationEnd(ExaminationEndInfo examinationEndInfo) {
            //快速问答 type为4
            if (examinationEndInfo.getType() == 4) {
                // End events of other types are dropped.
                quickAnswerEndEvent.postValue(examinationEndInfo);
            }
        }
    };

    /**
     * 进入直播间
     */
    public void loadLive() {
        if (mLiveSdk == null) {
            return;
        }
        // Stops any countdown and resets its LiveData to 0 and null before resuming.
        cancelCountdownToStartLive();
        mLiveSdk.onResume(); //每次进入直播间需要调用
    }

    /**
     * app进入后台
     */
    public void stopLive() {
        if (mLiveSdk == null) {
            return;
        }
        // The countdown is cancelled on background and is not restarted by loadLive.
        cancelCountdownToStartLive();
        mLiveSdk.onPause(); //app进入后台调用
    }

    /**
     * 重新加载
     */
    public void reload() {
        if (mLiveSdk == null) {
            return;
        }
        // Clears the popup queue and current popup, so the first popup after reload dispatches
        // immediately.
        cancelCountdownToStartLive();
        waitPopupList.clear();
        dispatchedPopupItem = null;
        popupStartTime = -1;
        mLiveSdk.reload(); //重新加载直播
    }

    /**
     * 释放sdk
     */
    public void release() {
        if (mLiveSdk == null) {
            return;
        }

        // Sign event handlers are removed before the SDK is released, and pending handler work is
        // dropped afterwards.
        mLiveSdk.off("sign:new"); //移除签到事件监听
        mLiveSdk.off("sign:end");
        mLiveSdk.release(); //退出直播间调用、释放sdk资源
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void onCleared() {
        // The child view models are cleared before the shared SDK is released.
        super.onCleared();
        customServiceViewModel.onCleared();
        lotteryViewModel.onCleared();
        release();
    }

    /**
     * 设置白板布局
     */
    public void setWhiteboardViewContainer(ViewGroup viewGroup) {
        if (mLiveSdk == null) {
            return;
        }
        mLiveSdk.setWhiteboardViewContainer(viewGroup);
    }

    /**
     * 当前房间用户信息
     */
    public User getUser() {
        // Reads the user from the room info published in onLaunch. Returns null before launch.
        if (roomInfo.getValue() == null) return null;
        return roomInfo.getValue().getUser();
    }

    /**
     * 发送聊天
     */
    public SingleSubject sendChatMessage(final String msg) {
        // SingleSubject caches its one result, so a subscriber attached after the callback fired
        // still receives the success or the error.
        final SingleSubject subject = SingleSubject.create();
        mLiveSdk.emit("chat:send", msg, new Callback() {
            @Override
            public void success(Object o) {
                subject.onSuccess(o);
            }

            @Override
            public void failed(String s) {
                subject.onError(new Throwable(s));
            }
        });
        return subject;
    }

    /**
     * 发送问题
     *
     * @param msg 问题内容
     */
    public SingleSubject sendQuestion(final String msg) {
        final SingleSubject subject = SingleSubject.create();
        // Same pattern as sendChatMessage with the "question:ask" event. A failure message is
        // wrapped in a Throwable.
        mLiveSdk.emit("question:ask", msg, new Callback() {
            @Override
            public void success(Object o) {
                subject.onSuccess(o);
            }

            @Override
            public void failed(String s) {
                subject.onError(new Throwable(s));
            }
        });
        return subject;
    }

    /**
     * 发送点赞
     */
    public void sendLike() {
        // Optimistic update: the total rises by 1 and one like animation fires before the server
        // answers. Requires totalLike to be non-null, which initData ensures.
        int likeTotal = totalLike.getValue();
        totalLike.setValue(++likeTotal);
        newLikeEvent.setValue(1);

        mLiveSdk.sendLike(1, new Callback<Integer>() {
            @Override
            public void success(Integer likes) {
                if (totalLike.getValue() == likes) {
                    return;
                }
                // Example: the local total is 11 and the server reports 14, so the offset is 3 and
                // three likes animate. A report of 30 gives offset 19, capped to 10. A lower
                // report lowers the total with no event.
                Integer offset = likes - totalLike.getValue();
                totalLike.setValue(likes);

                if (offset > 0) {
                    newLikeEvent.setValue(Math.min(offset, 10));
                }
            }

            @Override
            public void failed(String s) {
                Log.e("sendLike", s);
            }
        });
    }

    /**
     * 获取线路信息
     */
    public SingleSubject<NetWorkEntity> getNetworkList() {
        // Emits the SDK's network choices once, or an error built from its message.
        final SingleSubject<NetWorkEntity> subject = SingleSubject.create();
        mLiveSdk.getNetworkList(new OnGetNetworkChoicesCallback() {
            @Override
            public void onGetChoicesSuccess(NetWorkEntity netWorkEntity) {
                subject.onSuccess(netWorkEntity);
            }

            @Override
            public void onGetChoicesError(String errMsg) {
                subject.onError(new Throwable(errMsg));
            }
        });

        return subject;
    }

    /**
     * 切换线路
     *
     * @param linePosition
     * @param mNetItem
     */
    public SingleSubject<Integer> setNetwork(final int linePosition, NetItem mNetItem) {
        // On success, emits the line position that was requested rather than a value from the SDK.
        final SingleSubject<Integer> subject = SingleSubject.create();
        mLiveSdk.setNetwork(linePosition, mNetItem, new OnSetNetworkCallback() {
            @Override
            public void onSwitchSuccess() {
                subject.onSuccess(linePosition);
            }

            @Override
            public void onSwitchError(String errMsg) {
                subject.onError(new Throwable(errMsg));
            }
        });

        return subject;
    }

    /**
     * 首页邀请榜
     */
    public SingleSubject<List<InvitationItem>> getFirstPageInvitationList() {
        final SingleSubject<List<InvitationItem>> subject = SingleSubject.create();
        // Emits the first page of the invitation ranking.
        mLiveSdk.getFirstPageInvitationList(new Callback<List<InvitationItem>>() {
            @Override
            public void success(List<InvitationItem> list) {
                subject.onSuccess(list);
            }

            @Override
            public void failed(String s) {
                subject.onError(new Throwable(s));
            }
        });

        return subject;
    }

    /**
     * 加载下个所有邀请数据
     */
    public SingleSubject<List<InvitationItem>> getNextPageInvitationList() {
        final SingleSubject<List<InvitationItem>> ss = SingleSubject.create();

        // Emits the next page as returned by the SDK. Paging position is kept inside the SDK, not
        // here.
        mLiveSdk.getNextPageInvitationList(new Callback<List<InvitationItem>>() {
            @Override
            public void success(List<InvitationItem> invitationItems) {
                ss.onSuccess(invitationItems);
            }

            @Override
            public void failed(String s) {
                ss.onError(new Throwable(s));
            }
        });

        return ss;
    }

    /**
     * 获取我的邀请卡信息
     */
    public SingleSubject<InvitationCardInfo> getInvitationCardInfo() {
        final SingleSubject<InvitationCardInfo> ss = SingleSubject.create();

        mLiveSdk.getInvitationCardInfo(new Callback<InvitationCardInfo>() {
            @Override
            public void success(InvitationCardInfo invitationCardInfo) {
                ss.onSuccess(invitationCardInfo);
            }

            @Override
            public void failed(String s) {
                ss.onError(new Throwable(s));
            }
        });

        return ss;
    }

    /**
     * 举报
     */
    public SingleSubject report(String info) {
        final SingleSubject ss = SingleSubject.create();

        // Success always emits 1, whatever the SDK passes back.
        mLiveSdk.report(info, new Callback() {
            @Override
            public void success(Object o) {
                ss.onSuccess(1);
            }

            @Override
            public void failed(String s) {
                ss.onError(new Throwable(s));
            }
        });
        return ss;
    }

    public void updateDispatchedPopupList() {
        // Republishes the SDK's dispatched popup list. postValue lets this be called from any
        // thread.
        dispatchedPopupList.postValue(mLiveSdk.getDispatchedPopupList());
    }


    //倒计时开播
    @SuppressWarnings("unchecked")
    private void countdownToStartLive(CourseInfo courseInfo) {
        // Both sides are in seconds: the device clock divided by 1000 against the course start
        // time. A start time already reached starts no countdown.
        long serverTimeStamp = System.currentTimeMillis() / 1000;
        if (serverTimeStamp >= courseInfo.getStartTime()) { //已开播
            return;
        }
        // Example: a start 1000 seconds away publishes 1000 immediately, then each value from
        // RxCountDown replaces it. Errors from the countdown are swallowed.
        int startTime = (int) (courseInfo.getStartTime() - serverTimeStamp);
        waitForStartTime.setValue(startTime);
        waitForStartTimeStr.setValue(convertSecToTimeString(startTime));

        // The subscriber calls setValue, so the countdown stream must deliver on the main thread.
        countDownDisposable = RxCountDown.countdown(startTime)
            .subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer requestResult) throws Exception {
                    waitForStartTime.setValue(requestResult);
                    waitForStartTimeStr.setValue(convertSecToTimeString(requestResult));
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable requestError) throws Exception {

                }
            });
    }

    //取消倒计时任务
    private void cancelCountdownToStartLive() {
        // Safe to call with no countdown running. The LiveData values are reset to 0 and null
        // either way.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }

        countDownDisposable = null;
        waitForStartTime.setValue(0);
        waitForStartTimeStr.setValue(null);
    }

    //时间转换成字符串
    private String convertSecToTimeString(int secs) {
        // Splits seconds into days, hours, minutes and seconds. Example: 90061 gives 1 day, 1
        // hour, 1 minute, 1 second in the four-field form. Under one day, only hours, minutes and
        // seconds are shown.
        int hr = secs / 3600;
        int minutes = (secs % 3600) / 60;
        int sec = ((secs % 3600) % 60);
        int day = hr / 24;
        hr = hr % 24;
        return day > 0 ?
            String.format("%02d天 %02d时 %02d分 %02d秒", day, hr, minutes, sec) :
            String.format("%02d时 %02d分 %02d秒", hr, minutes, sec);
    }


    //添加数据到 聊天列表
    private void addDataToChatList(Object data) {
        // Appends, then trims from the front until at most MAX_CHAT_SIZE items remain.
        innerChatList.add(data);
        while (innerChatList.size() > MAX_CHAT_SIZE) {
            innerChatList.remove(0);
        }
        chatList.setValue(innerChatList);
    }

    //删除数据到 聊天列表
    private void deleteChatMessage(String uuid) {
        // Empty or null uuids are ignored. Only ChatEntity items can match, so system messages are
        // never removed. Every entry with that uuid is removed.
        if (TextUtils.isEmpty(uuid)) return;
        Iterator<Object> iterator = innerChatList.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (obj instanceof ChatEntity && TextUtils.equals(((ChatEntity) obj).getUuid(), uuid)) {
                iterator.remove();
            }
        }
        chatList.setValue(innerChatList);
    }

    //添加数据到 问答列表
    private void addDataToQuestionList(QuestionEntity questionEntity) {
        // An answer is placed right after the latest matching entry, found by scanning from the
        // end: the question itself or another answer to it. Example: [Q1, A1→Q1, Q2] plus A2→Q1
        // matches A1 at index 1 and inserts at 2, giving [Q1, A1, A2, Q2].
        if (questionEntity.isAnswer()) {
            String replyId = questionEntity.getReplyId();
            // With no match, the answer is appended at the end.
            int insertIndex = innerQuestionList.size();
            for (int i = innerQuestionList.size() - 1; i >= 0; --i) {
                QuestionEntity temp = innerQuestionList.get(i);
                if (temp.getId().equals(replyId)
                    || (!TextUtils.isEmpty(temp.getReplyId()) && temp.getReplyId().equals(replyId))) {
                    insertIndex = i + 1;
                    break;
                }
            }
            innerQuestionList.add(insertIndex, questionEntity);
        } else {
            innerQuestionList.add(questionEntity);
        }

        // Counts each arriving question or answer as unread, but only while updating is enabled. A
        // null count starts at 1.
        if (updateQuestionUnReadNum) {
            if (questionUnReadNum.getValue() != null) {
                questionUnReadNum.setValue(questionUnReadNum.getValue() + 1);
            } else {
                questionUnReadNum.setValue(1);
            }
        }

        questionList.setValue(innerQuestionList);
    }

    public void clearQuestionUnRead() {
        questionUnReadNum.setValue(0);
    }

    /**
     * Suspends unread counting until updateQuestionUnReadNumber is called again. The current count
     * is kept as is.
     */
    public void unUpdateQuestionUnReadNumber() {
        updateQuestionUnReadNum = false;
    }

    public void updateQuestionUnReadNumber() {
        updateQuestionUnReadNum = true;
    }


    /**
     * 启动后是否已超过不响应的延迟时间
     */
    private boolean notResponseDelayTimeout() {
        // True once more than NOT_RESPOND_DELAY ms have passed since onLaunch, or always before
        // onLaunch, because startLauchTime is 0.
        return System.currentTimeMillis() - startLauchTime > NOT_RESPOND_DELAY;
    }

    /**
     * Publishes goods only when the store switch is enabled (enable == 1). Only items with putaway
     * == 2 are kept. If the store is disabled or the list is null, the previous values remain.
     */
    private void getRecommendGoodList(List<LifeConfig.GoodsBean> originList) {
        LifeConfig config = lifeConfig.getValue();
        if (config == null || config.global == null || config.global.switchX == null || config.global.switchX.store == null) {
            return;
        }
        if (config.global.switchX.store.enable == 1) {
            if (originList == null) {
                return;
            }
            List<LifeConfig.GoodsBean> filterList = new ArrayList<>();
            for (int i = 0, size = originList.size(); i < size; i++) {
                LifeConfig.GoodsBean goodsBean = originList.get(i);
                if (goodsBean.putaway == 2) {
                    filterList.add(goodsBean);
                }
            }
            recommendGoodList.setValue(filterList);
            // The list is shown when at least one item passes the filter, and hidden otherwise.
            showOrHideRecommendGoodList.setValue(!filterList.isEmpty());
        }
    }


    /**
     * 下发或等待弹窗
     */
    public void dispatchOrWaitPopup(PopupItem popupItem) {
        // Enqueues and tries to dispatch inside the same lock, so concurrent puts are ordered.
        synchronized (waitPopupList) {
            waitPopupList.add(popupItem);
            dispatchNextPopup(false);
        }
    }

    /**
     * 派发下个弹窗
     *
     * @param isForce 是否强制切换
     */
    public void dispatchNextPopup(boolean isForce) {
        // Within this class it is only called from dispatchOrWaitPopup, so a queued popup advances
        // when another arrives or when an outside caller forces it. Example: with duration 10, a
        // call 9 s after start keeps the current popup, and a call at 10 s moves on.
        if (isForce || dispatchedPopupItem == null
            || System.currentTimeMillis() - popupStartTime >= dispatchedPopupItem.duration * 1000) {

            // The current popup is cleared first, so if the queue is empty nothing is marked as
            // shown afterwards.
            dispatchedPopupItem = null;
            synchronized (waitPopupList) {
                if (!waitPopupList.isEmpty()) {
                    dispatchedPopupItem = waitPopupList.remove(0);
                    popupStartTime = System.currentTimeMillis();

                    popupPutEvent.setValue(dispatchedPopupItem);
                }
            }
        }
    }

    /**
     * 获取当前下发的弹窗
     */
    public List<PopupItem> getDispatchedPopupList() {
        // Returns the SDK's list directly, without the LiveData wrapper.
        return mLiveSdk.getDispatchedPopupList();
    }

    public IExaminationOperator getExaminationOperator() {
        // Returns null before init.
        return mLiveSdk != null ? mLiveSdk.getExaminationOperator() : null;
    }
}
