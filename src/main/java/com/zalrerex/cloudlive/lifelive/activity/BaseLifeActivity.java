/*
 * Base screen for a live room. It inflates a layout chosen by the subclass, wires the bottom bar,
 * the side bar and the audio-mode views, and then binds three view models whose LiveData streams
 * drive the dialogs, badges and panels. onCreate runs init, which reads the token extra, calls the
 * preInitView hook, sets click listeners in initView, and only then creates the view models and
 * registers observers in initViewModel. User actions such as chat, likes and popups go into
 * LifeLiveViewModel. Room events come back through observers that show or dismiss fragments found
 * by fixed tags such as "signDialog" or "lotteryDialog". Playback follows the lifecycle: it is
 * loaded in onResume, stopped in onPause and released in onDestroy.
 */
package com.zalrerex.cloudlive.lifelive.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.bean.LiveStatus;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutAudioLiveBinding;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutBottomBarBinding;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutSideBarBinding;
import com.zalrerex.cloudlive.lifelive.fragment.GoodsDialogFragment;
import com.zalrerex.cloudlive.lifelive.fragment.InvitationDialogFragment;
import com.zalrerex.cloudlive.lifelive.fragment.MoreFeaturesDialogFragment;
import com.zalrerex.cloudlive.lifelive.fragment.PopupListDialogFragment;
import com.zalrerex.cloudlive.lifelive.fragment.QRCodeDialogFragment;
import com.zalrerex.cloudlive.lifelive.fragment.RecommendGoodsFragment;
import com.zalrerex.cloudlive.lifelive.glide.transfromations.CropCircleTransformation;
import com.zalrerex.cloudlive.lifelive.manager.MemberJoinAnimManager;
import com.zalrerex.cloudlive.lifelive.view.ChatInputBox;
import com.zalrerex.cloudlive.lifelive.view.FavorLayout;
import com.zalrerex.cloudlive.lifelive.view.NoticeView;
import com.zalrerex.cloudlive.lifelive.view.RollAnnounceView;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;
import com.zalrerex.cloudlive.lifelive.viewmodel.LotteryViewModel;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.comon_ui.bean.LiveVoteData;
import com.zalrerex.comon_ui.bean.SignStatus;
import com.zalrerex.comon_ui.fragment.PopupAdDialogFragment;
import com.zalrerex.comon_ui.fragment.QuickAnswerSheetDialogFragment;
import com.zalrerex.comon_ui.fragment.QuickAnswerSheetSuccessDialogFragment;
import com.zalrerex.comon_ui.fragment.SignDialogFragment;
import com.zalrerex.comon_ui.lottery.LotteryDialogFragment;
import com.zalrerex.comon_ui.viewmodel.SignViewModel;
import com.zalrerex.comon_ui.viewmodel.VoteViewModel;
import com.zalrerex.comon_ui.vote.VoteListDialogFragment;
import com.zalrerex.comon_ui.watermark.WaterMarkManager;
import com.zalrerex.sdk.HtLifeLiveSdk;
import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.module.ExaminationDetail;
import com.zalrerex.sdk.module.ExaminationEndInfo;
import com.zalrerex.sdk.module.InitParams;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.module.NoticeEntity;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.sdk.module.RollEntity;
import com.zalrerex.sdk.module.RoomInfo;
import com.zalrerex.sdk.module.SignEndEntity;
import com.zalrerex.sdk.module.SignEntity;
import com.zalrerex.sdk.module.User;
import com.zalrerex.sdk.module.ZhuBo;
import com.zalrerex.widget.util.DensityUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONObject;

import q.rorbin.badgeview.QBadgeView;

/**
 * 直播页基类,收拢UI代码
 */
public abstract class BaseLifeActivity extends AppCompatActivity {
    /**
     * Used by the memberJoinEvent observer without a null check, so it must be assigned before the
     * first join event is delivered.
     */
    protected MemberJoinAnimManager memberJoinAnimManager;
    /**
     * Holds the goods dialog last opened by linkGoods, so goodsUpdateEvent can push a fresh list
     * into it while it is showing.
     */
    protected GoodsDialogFragment goodsDialogFragment;
    /**
     * Read only by popupConfig, which updates the title of this list dialog when it is showing.
     */
    protected PopupListDialogFragment popupListDialogFragment;
    /**
     * Set when a quick-answer sheet is shown and cleared by that sheet's dismiss listener.
     * quickAnswerSheetEnd uses it to decide between ending the open sheet and showing a toast.
     */
    protected QuickAnswerSheetDialogFragment quickAnswerSheetDialogFragment;
    /**
     * Hosts the roll-announce view and the notice view. It is made visible on demand by
     * ensureRollAnnounceView and ensureNoticeView.
     */
    protected ViewGroup noticeContainer;

    /**
     * Created lazily by ensureNoticeView and kept for reuse after it is detached.
     */
    protected NoticeView noticeView;
    /**
     * Created lazily by ensureRollAnnounceView and reused for every later roll message.
     */
    protected RollAnnounceView rollAnnounceView;
    /**
     * Null-checked before each like animation, so a screen without it simply shows no floating
     * likes.
     */
    protected FavorLayout favorLayout;

    /**
     * Created in initView. It is reset both before new watermarks are drawn and when the activity
     * is destroyed.
     */
    protected WaterMarkManager waterMarkManager;

    //更多按钮右上角的红点提示
    protected QBadgeView moreBadgeView;
    /**
     * Obtained through ViewModelProviders in initViewModel. The click listeners read it only when
     * clicked, so they may be set up before it exists.
     */
    protected LifeLiveViewModel viewModel;
    protected SignViewModel signViewModel;
    protected VoteViewModel voteViewModel;

    //直播底部栏
    protected LifeLayoutBottomBarBinding layoutBottomBarBinding;
    //视频直播侧栏
    protected LifeLayoutSideBarBinding layoutSideBarBinding;
    //音频直播UI
    protected LifeLayoutAudioLiveBinding layoutAudioLiveBinding;

    /**
     * Taken from the "token" intent extra. It is passed to the view model through InitParams and
     * to the more-features dialog.
     */
    protected String mToken;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because the binding fields and containers used by
        // init belong to it.
        setContentView(getLayoutId());
        init();
        // A popup ad recreated after a configuration change gets its close listener again.
        Fragment popup = getSupportFragmentManager().findFragmentByTag("popupDialog");
        if (popup instanceof PopupAdDialogFragment) {
            ((PopupAdDialogFragment) popup).setOnPopUpAdCloseListener(() -> viewModel.dispatchNextPopup(true));
        }
    }

    /**
     * Returns the first child of android.R.id.content, which is the root of the layout set from
     * getLayoutId.
     */
    protected View getRootView() {
        return ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    }

    protected void init() {
        // Read first because initViewModel copies it into InitParams.
        mToken = getIntent().getStringExtra("token");
        preInitView();
        // Listeners and the badge view are created before the observers in initViewModel, which
        // update moreBadgeView and the binding views.
        initView();
        initViewModel();
    }

    protected void initView() {
        waterMarkManager = new WaterMarkManager(this);
        moreBadgeView = new QBadgeView(this);
        // Binding the badge to ivMore makes it draw at that icon's top-end corner. It starts
        // hidden until an unread count turns it on.
        moreBadgeView.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        moreBadgeView.bindTarget(layoutBottomBarBinding.ivMore);
        moreBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
        moreBadgeView.setVisibility(View.GONE);
        Glide.with(this).asGif().load(R.drawable.life_audio).into(layoutAudioLiveBinding.ivAudio);
        layoutBottomBarBinding.chatInputBox.setOnSendMessageListener(new ChatInputBox.OnSendMessageListener() {
            @Override
            public void onSendMessage(String message) {
                // The input box is hidden before the send result is known. The success callback
                // does nothing, and a failure only shows the throwable's message as a toast.
                layoutBottomBarBinding.chatInputBox.setVisibility(View.GONE);
                viewModel.sendChatMessage(message)
                        .subscribe(new Consumer() {
                                       @Override
                                       public void accept(Object o) throws Exception {
                                       }
                                   }
                                , new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Toast.makeText(BaseLifeActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
            }
        });

        layoutBottomBarBinding.tvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input box is shown and given focus only on tapping tvInput; the listener
                // above hides it again after a send.
                layoutBottomBarBinding.chatInputBox.setVisibility(View.VISIBLE);
                layoutBottomBarBinding.chatInputBox.requestInputBoxFocus(true);
            }
        });

        layoutBottomBarBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreFeaturesDialogFragment();
            }
        });

        layoutBottomBarBinding.ivFavor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.sendLike();
            }
        });

        layoutBottomBarBinding.flGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linkGoods();
            }
        });

        // Opens the full vote list, since no vote is passed in.
        layoutSideBarBinding.btnVoteList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoteListDialogFragment.newInstance(null).show(getSupportFragmentManager(), "voteListDialog");
            }
        });

        layoutSideBarBinding.btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the sign dialog only while the latest sign status is START and carries
                // data. In any other state the tap does nothing.
                if (signViewModel == null) return;
                SignStatus signStatus = signViewModel.signStatusEvent.getValue();
                if (signStatus == null) return;

                if (signStatus.getCurrentStatus() == SignStatus.START && signStatus.getData() != null) {
                    SignDialogFragment dialogFragment = SignDialogFragment.newInstance((SignEntity) signStatus.getData());
                    dialogFragment.show(getSupportFragmentManager(), "signDialog");
                }
            }
        });

        layoutSideBarBinding.btnPopupList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: one popup with pupUpType 0 and a non-empty url opens that url in a
                // browser. One popup of another type opens it as an ad dialog, and zero or several
                // popups open the list dialog.
                List<PopupItem> popupList = viewModel.dispatchedPopupList.getValue();
                //如果只有一个弹窗,且该弹窗点击的跳转H5,那么直接跳转URL
                if (popupList != null && popupList.size() == 1) {
                    PopupItem popupItem = popupList.get(0);
                    if (popupItem.pupUpType == 0 && !TextUtils.isEmpty(popupItem.url)) {
                        Uri uri = Uri.parse(popupItem.url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            // With no app to handle the url, the exception is printed and the tap
                            // has no visible effect.
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return;
                    } else {
                        showPopupDialog(popupItem);
                        return;
                    }
                }

                //否则弹出列表
                PopupListDialogFragment.newInstance().show(BaseLifeActivity.this.getSupportFragmentManager(), "popupListDialog");
            }
        });

        layoutSideBarBinding.btnInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvitationDialogFragment.newInstance().show(getSupportFragmentManager(), "invitaionDialog");
            }
        });

        layoutSideBarBinding.btnLottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap reopens a lottery dialog in the started state only when the latest event
                // has status 1. A null event or any other status leaves the button without effect.
                LotteryViewModel.LotteryEvent lotteryEvent = viewModel.lotteryViewModel.lotteryEvent.getValue();
                if (lotteryEvent == null) {
                    return;
                }

                if (lotteryEvent.getStatus() == 1) {
                    LotteryDialogFragment lotteryDialogFragment = LotteryDialogFragment.newInstance();
                    lotteryDialogFragment.lotteryStart();
                    lotteryDialogFragment.show(getSupportFragmentManager(), "lotteryDialog");
                }
            }
        });
    }

    protected void initViewModel() {
        //初始化 ViewModel,传递参数并执行 init() 方法
        viewModel = ViewModelProviders.of(this).get(LifeLiveViewModel.class);
        signViewModel = ViewModelProviders.of(this).get(SignViewModel.class);
        voteViewModel = ViewModelProviders.of(this).get(VoteViewModel.class);

        InitParams initParams = new InitParams();
        initParams.token = mToken;
        // The play container and the desktop container are handed to the SDK here. The cameraShow
        // and videoMode observers below toggle the same views.
        initParams.videoViewContainer = getVideoContainer();
        initParams.desktopVideoContainer = getDesktopVideoContainer();

        viewModel.init(initParams);
        viewModel.setWarmUpVideoContainer(getVideoContainer());

        // The sign and vote models are given the shared SDK singleton rather than InitParams.
        signViewModel.init(HtLifeLiveSdk.getInstance());
        voteViewModel.init(HtLifeLiveSdk.getInstance());

        //监听直播互动配置
        viewModel.lifeConfig.observe(this, new Observer<LifeConfig>() {
            @Override
            public void onChanged(@Nullable LifeConfig lifeConfig) {
                // Each new config goes through configuration, which sets the side-bar buttons, the
                // goods entry and the popup button.
                configuration(lifeConfig);
            }
        });
        //监听-用户进入直播间
        viewModel.memberJoinEvent.observe(this, new Observer<User>() {
            @Override
            public void onChanged(@Nullable User user) {
                memberJoinAnimManager.memberJoin(user);
            }
        });
        //监听-用户被踢出直播间 事件
        viewModel.memberKickEvent.observe(BaseLifeActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean kick) {
                if (!kick) {
                    return;
                }
                memberOut(getResources().getString(R.string.member_kick));
            }
        });
        //监听-用户收到强制下线通知 事件
        viewModel.memberForceoutEvent.observe(BaseLifeActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean forceout) {
                if (!forceout) {
                    return;
                }
                memberOut(getResources().getString(R.string.member_forceout));
            }
        });

        viewModel.cameraShow.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean cameraShow) {
                // Decides between audio UI and camera video. Example: live status START, videoMode
                // 0 and cameraShow false shows the audio layout and hides the video container. Any
                // status other than START hides both.
                LiveStatus liveStatus = viewModel.liveStatus.getValue();
                Integer videoMode = viewModel.videoMode.getValue();
                if (liveStatus != null && liveStatus.getCurrentStatus() == LiveStatus.START && (videoMode == null || videoMode == 0)) {
                    if (!cameraShow) {
                        layoutAudioLiveBinding.getRoot().setVisibility(View.VISIBLE);
                        getVideoContainer().setVisibility(View.GONE);
                    } else {
                        layoutAudioLiveBinding.getRoot().setVisibility(View.GONE);
                        getVideoContainer().setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutAudioLiveBinding.getRoot().setVisibility(View.GONE);
                    getVideoContainer().setVisibility(View.GONE);
                }
            }
        });

        //监听视频模式变化 事件
        viewModel.videoMode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer videoMode) {
                // Mode 1 shows the desktop container and hides the audio layout. Mode 0 hides the
                // desktop container and lets cameraShow choose between audio layout and video
                // container. Other values change nothing.
                if (videoMode == 1) {
                    if (layoutAudioLiveBinding.getRoot().getVisibility() == View.VISIBLE) {
                        layoutAudioLiveBinding.getRoot().setVisibility(View.GONE);
                    }
                    getDesktopVideoContainer().setVisibility(View.VISIBLE);
                } else if (videoMode == 0) {
                    getDesktopVideoContainer().setVisibility(View.GONE);
                    // This branch mirrors the cameraShow observer but does not check the live
                    // status.
                    if (!viewModel.cameraShow.getValue()) {
                        getVideoContainer().setVisibility(View.GONE);
                        layoutAudioLiveBinding.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        if (layoutAudioLiveBinding.getRoot().getVisibility() == View.VISIBLE) {
                            layoutAudioLiveBinding.getRoot().setVisibility(View.GONE);
                        }
                        if (getVideoContainer().getVisibility() != View.VISIBLE) {
                            getVideoContainer().setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        viewModel.zhubo.observe(this, new Observer<ZhuBo>() {
            @Override
            public void onChanged(ZhuBo zhuBo) {
                // The anchor avatar is loaded from p150 with a circle crop;
                // CropCircleTransformation is given 7dp converted to pixels and opaque white, with
                // the default avatar as placeholder.
                Glide.with(BaseLifeActivity.this).load(zhuBo.getP150())
                        .apply(new RequestOptions().transform(new CropCircleTransformation(BaseLifeActivity.this, DensityUtil.dip2px(BaseLifeActivity.this, 7), 0xFFFFFFFF))
                                .placeholder(R.drawable.common_default_avatar))
                        .into(layoutAudioLiveBinding.ivAvator);
            }
        });

        //监听-点名变化情况
        signViewModel.signStatusEvent.observe(this, new Observer<SignStatus>() {
            @Override
            public void onChanged(@Nullable SignStatus signStatus) {
                // START with data shows the sign button and opens the dialog; END hides the
                // button, closes any open sign dialog and shows a toast; TIMEOUT and SIGN_IN only
                // hide the button.
                switch (signStatus.getCurrentStatus()) {
                    case SignStatus.START:
                        SignEntity signEntity = (SignEntity) signStatus.getData();
                        if (null == signEntity) return;
                        layoutSideBarBinding.btnSign.setVisibility(View.VISIBLE);
                        SignDialogFragment signDialogFragment = SignDialogFragment.newInstance(signEntity);
                        signDialogFragment.show(getSupportFragmentManager(), "signDialog");
                        break;
                    case SignStatus.END:
                        SignEndEntity endEntity = (SignEndEntity) signStatus.getData();
                        if (null == endEntity) return;
                        layoutSideBarBinding.btnSign.setVisibility(View.GONE);
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag("signDialog");
                        if (null != fragment && fragment.isAdded() && fragment instanceof SignDialogFragment) {
                            ((SignDialogFragment) fragment).dismissAllowingStateLoss();
                        }
                        ToastUtil.show(BaseLifeActivity.this, "点名结束");
                        break;
                    case SignStatus.TIMEOUT:
                        layoutSideBarBinding.btnSign.setVisibility(View.GONE);
                        break;
                    case SignStatus.SIGN_IN:
                        layoutSideBarBinding.btnSign.setVisibility(View.GONE);
                        break;

                }
            }
        });

        voteViewModel.voteDataList.observe(this, new Observer<List<LiveVoteData>>() {
            @Override
            public void onChanged(List<LiveVoteData> liveVoteDataList) {
                // The vote button is visible only while at least one vote exists; null and an
                // empty list both hide it.
                if (liveVoteDataList == null || liveVoteDataList.isEmpty()) {
                    layoutSideBarBinding.btnVoteList.setVisibility(View.GONE);
                } else {
                    layoutSideBarBinding.btnVoteList.setVisibility(View.VISIBLE);
                }
            }
        });

        voteViewModel.voteEvent.observe(this, new Observer<LiveVoteData>() {
            @Override
            public void onChanged(LiveVoteData liveVoteData) {
                if (liveVoteData == null) {
                    return;
                }
                // A vote event opens the list at that vote, while openVoteListEvent below opens
                // the full list.
                VoteListDialogFragment.newInstance(liveVoteData).show(getSupportFragmentManager(), "voteListDialog");
            }
        });

        voteViewModel.openVoteListEvent.observe(this, integer -> VoteListDialogFragment.newInstance(null).show(getSupportFragmentManager(), "voteListDialog"));

        //监听-分发文字滚动消息
        viewModel.dispatchRollAnnounceEvent.observe(this, new Observer<RollEntity>() {
            @Override
            public void onChanged(final RollEntity rollEntity) {
                // A null roll entity closes the existing view, if any. Otherwise the view is made
                // sure to be attached, and the click listener is replaced so that it opens the
                // link of this latest entity.
                if (rollEntity == null) {
                    if (rollAnnounceView != null) {
                        rollAnnounceView.close();
                    }
                } else {
                    ensureRollAnnounceView();
                    rollAnnounceView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = rollEntity.getLink();
                            if (!TextUtils.isEmpty(url)) {
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                    BaseLifeActivity.this.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    rollAnnounceView.setData(rollEntity);
                }
            }
        });

        //监听-分发文字公告消息
        viewModel.dispatchNotificationEvent.observe(this, new Observer<NoticeEntity>() {
            @Override
            public void onChanged(NoticeEntity noticeEntity) {
                if (null == noticeEntity) {
                    // A null notice detaches the view but leaves noticeContainer visible. The view
                    // is kept so ensureNoticeView can attach it again.
                    if (null != noticeView) {
                        ViewParent parent = noticeView.getParent();
                        if (null != parent) {
                            ((ViewGroup) parent).removeView(noticeView);
                        }
                    }
                } else {
                    ensureNoticeView();
                    noticeView.setText(noticeEntity.getContent());
                    noticeView.setOnUrlClickListener(new NoticeView.OnUrlClickListener() {
                        @Override
                        public void onUrlClick(String url) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            BaseLifeActivity.this.startActivity(intent);
                        }
                    });
                }

            }
        });

        //监听-抽奖事件
        viewModel.lotteryViewModel.lotteryEvent.observe(this, new Observer<LotteryViewModel.LotteryEvent>() {
            @Override
            public void onChanged(LotteryViewModel.LotteryEvent lotteryEvent) {
                if (lotteryEvent == null) {
                    return;
                }

                // The open dialog is looked up by tag, so a stop event updates the dialog the user
                // already sees instead of stacking a second one.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("lotteryDialog");
                LotteryDialogFragment lotteryDialogFragment = null;
                if (fragment != null && fragment instanceof LotteryDialogFragment) {
                    lotteryDialogFragment = (LotteryDialogFragment) fragment;
                }

                // Status 1 replaces any open dialog with a fresh one in the started state. Status
                // 2 reuses the open dialog, or creates one, to show the result. Any other status
                // is ignored.
                switch (lotteryEvent.getStatus()) {
                    case LotteryViewModel.LotteryEvent.LOTTERY_START:
                        layoutSideBarBinding.btnLottery.setVisibility(View.VISIBLE);
                        if (lotteryDialogFragment != null) {
                            lotteryDialogFragment.dismiss();
                        }
                        lotteryDialogFragment = LotteryDialogFragment.newInstance();
                        lotteryDialogFragment.lotteryStart();
                        break;
                    case LotteryViewModel.LotteryEvent.LOTTERY_STOP:
                        layoutSideBarBinding.btnLottery.setVisibility(View.GONE);
                        if (lotteryDialogFragment == null) {
                            lotteryDialogFragment = LotteryDialogFragment.newInstance();
                        }
                        lotteryDialogFragment.lotteryStop(lotteryEvent.getLotteryResult());
                        break;
                    default:
                        return;
                }
                // A dialog that is already added is updated in place and not shown again.
                if (!lotteryDialogFragment.isAdded()) {
                    lotteryDialogFragment.show(getSupportFragmentManager(), "lotteryDialog");
                }
            }
        });

        viewModel.popupPutEvent.observe(this, new Observer<PopupItem>() {
            @Override
            public void onChanged(PopupItem popupItem) {
                // Null items are ignored by showPopupDialog.
                showPopupDialog(popupItem);
            }
        });

        viewModel.popupConfigUpdateEvent.observe(this, new Observer<LifeConfig.GlobalBean.SwitchBean.PopUpBean>() {
            @Override
            public void onChanged(LifeConfig.GlobalBean.SwitchBean.PopUpBean popUp) {
                popupConfig(popUp);
            }
        });

        viewModel.showOrHideRecommendGoodList.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Show reuses the fragment under the "recommendGoods" tag, adding it if needed or
                // unhiding it. Hide removes it, so the next show builds a new instance.
                if (show) {
                    Fragment tempFragment = getSupportFragmentManager().findFragmentByTag("recommendGoods");
                    RecommendGoodsFragment recommendGoodsFragment = null;
                    if (tempFragment != null && tempFragment instanceof RecommendGoodsFragment) {
                        recommendGoodsFragment = (RecommendGoodsFragment) tempFragment;
                    }
                    if (recommendGoodsFragment == null) {
                        recommendGoodsFragment = RecommendGoodsFragment.newInstance();
                    }

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out);
                    if (!recommendGoodsFragment.isAdded()) {
                        transaction.add(R.id.flRecommendGoods, recommendGoodsFragment, "recommendGoods");
                    } else if (recommendGoodsFragment.isHidden()) {
                        transaction.show(recommendGoodsFragment);
                    }
                    // commitNow applies the transaction immediately, so the next tag lookup
                    // already sees the added or removed fragment.
                    transaction.commitNowAllowingStateLoss();
                } else {
                    Fragment tempFragment = getSupportFragmentManager().findFragmentByTag("recommendGoods");
                    if (tempFragment != null && tempFragment.isAdded()) {
                        getSupportFragmentManager().beginTransaction().
                                setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out)
                                .remove(tempFragment)
                                .commitNowAllowingStateLoss();
                    }
                }
            }
        });

        viewModel.goodsUpdateEvent.observe(this, new Observer<List<LifeConfig.GoodsBean>>() {
            @Override
            public void onChanged(List<LifeConfig.GoodsBean> goodsList) {
                // The bottom-bar count is always refreshed, and the goods dialog is refreshed only
                // while it is showing.
                updateGoodList(goodsList);
                if (null != goodsDialogFragment && goodsDialogFragment.isShow()) {
                    goodsDialogFragment.updateGoodsList(goodsList);
                }
            }
        });

        viewModel.totalLike.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null total is shown as "0".
                layoutBottomBarBinding.tvFavorNum.setText(integer == null ? "0" : integer.toString());
            }
        });

        //监听-快问开始事件
        viewModel.quickAnswerStartEvent.observe(this, new Observer<ExaminationDetail>() {
            @Override
            public void onChanged(ExaminationDetail examinationDetail) {
                showQuickAnswerSheet(examinationDetail);
            }
        });

        //监听-快问结束事件
        viewModel.quickAnswerEndEvent.observe(this, new Observer<ExaminationEndInfo>() {
            @Override
            public void onChanged(ExaminationEndInfo examinationEndInfo) {
                quickAnswerSheetEnd(examinationEndInfo);
            }
        });


        viewModel.newLikeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer num) {
                if (null != favorLayout) {
                    // Each new-like count is animated only when a favor layout exists.
                    favorLayout.addFavor(num);
                }
            }
        });

        viewModel.questionUnReadNum.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer unReadNum) {
                // The badge on the more button is shared by unread questions and unread
                // customer-service messages. Each observer checks the other source before hiding
                // it, so one count dropping to zero does not hide a badge the other still needs.
                if (unReadNum > 0) {
                    moreBadgeView.setVisibility(View.VISIBLE);
                    moreBadgeView.setBadgeNumber(-1);
                } else {
                    Integer customerServiceNum = viewModel.customServiceViewModel.allCustomerServiceUnReadNum.getValue();
                    if (null != customerServiceNum && customerServiceNum > 0) {
                        moreBadgeView.setVisibility(View.VISIBLE);
                        moreBadgeView.setBadgeNumber(-1);
                    } else {
                        moreBadgeView.setVisibility(View.GONE);
                    }
                }
            }
        });

        viewModel.customServiceViewModel.allCustomerServiceUnReadNum.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer > 0) {
                    moreBadgeView.setVisibility(View.VISIBLE);
                    moreBadgeView.setBadgeNumber(-1);
                } else {
                    // Unlike the question observer, this branch makes the badge visible without
                    // setting its number again.
                    Integer questionCount = viewModel.questionUnReadNum.getValue();
                    if (null != questionCount && questionCount > 0) {
                        moreBadgeView.setVisibility(View.VISIBLE);
                    } else {
                        moreBadgeView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays on only while the activity is resumed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Playback is loaded on every resume and stopped on every pause, so it does not run while
        // another screen covers this one.
        viewModel.loadLive();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        viewModel.stopLive();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is released on destroy, and any watermark animation is reset.
        viewModel.release();
        if (waterMarkManager != null) {
            waterMarkManager.reset();
        }
    }

    protected void showExitDialog() {
        // A tap outside does not cancel the dialog, and the activity finishes only on the positive
        // button; the negative button has no listener.
        new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setWidth(.75f)
                .setText("确定要退出直播间吗?")
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textColor = Color.parseColor("#FF1D334E");
                        params.textSize = 18;
                        params.height = DensityUtil.dip2px(BaseLifeActivity.this, 150);
                    }
                })
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseLifeActivity.this.finish();
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = DensityUtil.dip2px(BaseLifeActivity.this, 40);
                        params.textColor = Color.parseColor("#FFFF3838");
                    }
                })
                .setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = DensityUtil.dip2px(BaseLifeActivity.this, 40);
                        params.textColor = Color.parseColor("#FF434B53");
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void ensureRollAnnounceView() {
        if (rollAnnounceView == null) {
            // The view is built and styled once; later calls only make the container visible and
            // re-attach the view when it has no parent.
            rollAnnounceView = new RollAnnounceView(this);
            rollAnnounceView.setBackgroundColor(Color.parseColor("#01C2FF"));
            rollAnnounceView.setCloseColor(Color.WHITE);
            rollAnnounceView.setNoticeIconResource(R.mipmap.life_icon_half_mode_roll_notice);
            rollAnnounceView.setTextColor(Color.WHITE);
        }

        if (noticeContainer.getVisibility() != View.VISIBLE) {
            noticeContainer.setVisibility(View.VISIBLE);
        }

        if (rollAnnounceView.getParent() == null) {
            // Index 0 places it before any notice view already in the container.
            noticeContainer.addView(rollAnnounceView, 0);
        }
    }


    private void ensureNoticeView() {
        if (noticeView == null) {
            noticeView = new NoticeView(this);
        }

        if (noticeContainer.getVisibility() != View.VISIBLE) {
            noticeContainer.setVisibility(View.VISIBLE);
        }

        // Re-attaching only when parentless avoids adding the same view twice, which ViewGroup
        // rejects.
        if (noticeView.getParent() == null) {
            noticeContainer.addView(noticeView);
        }
    }

    /**
     * 设置直播间一些配置
     *
     * @param lifeConfig
     */
    protected void configuration(LifeConfig lifeConfig) {
        // A config without global or switchX is ignored entirely, so the buttons keep their
        // previous state.
        if (lifeConfig == null || lifeConfig.global == null || lifeConfig.global.switchX == null) {
            return;
        }

        LifeConfig.GlobalBean.SwitchBean switchBean = lifeConfig.global.switchX;
        if (switchBean.popUp != null) {
            popupConfig(switchBean.popUp);
        }

        //关注
        LifeConfig.GlobalBean.SwitchBean.FocusBean focus = switchBean.focus;
        // The follow QR dialog opens only when focus is enabled and its data has popUp set to 1.
        // Each new config that satisfies this calls showFollowDialog again.
        if (focus != null && focus.enable == 1) {
            if (switchBean.focus.data != null && switchBean.focus.data.popUp == 1) {
                showFollowDialog(switchBean.focus.data.url);
            }
        }

        //邀请
        if (switchBean.inviteRanking != null && switchBean.inviteRanking.enable == 1) {
            layoutSideBarBinding.btnInvitation.setVisibility(View.VISIBLE);
        } else {
            layoutSideBarBinding.btnInvitation.setVisibility(View.GONE);
        }

        // Example: store.enable 1 shows flGoods and updates the count from lifeConfig.goods.
        // Enable 0 or a missing store hides flGoods and leaves the count text as it was.
        boolean goodsEnable = switchBean.store != null && switchBean.store.enable == 1;
        layoutBottomBarBinding.flGoods.setVisibility(goodsEnable ? View.VISIBLE : View.GONE);
        if (goodsEnable) {
            updateGoodList(lifeConfig.goods);
        }
    }

    protected void showPopupDialog(PopupItem popupItem) {
        if (popupItem == null) {
            return;
        }
        final PopupAdDialogFragment fragment = PopupAdDialogFragment.newInstance(popupItem);
        // The close listener is set after show. Closing one popup asks the view model for the
        // next, so queued popups appear one after another.
        fragment.show(getSupportFragmentManager(), "popupDialog");
        fragment.setOnPopUpAdCloseListener(new PopupAdDialogFragment.OnPopUpAdCloseListener() {
            @Override
            public void onPopUpAdClose() {
                viewModel.dispatchNextPopup(true);
            }
        });
    }

    /**
     * 水印，防盗
     */
    protected void showWaterMark(ViewGroup rootContainer) {
        ModuleConfigHelper moduleConfigHelper = HtLifeLiveSdk.getInstance().getModuleConfigHelper();
        // Existing watermarks are cleared first, so repeated calls do not stack. With
        // theft-proofing off or no module helper, the screen ends up with none.
        if (waterMarkManager != null) {
            waterMarkManager.reset();
        }
        if (moduleConfigHelper == null || !moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_THEFTPROOF)) {
            return;
        }

        // The user-name watermark and the fixed-title watermark are independent, so both can be
        // drawn when both are enabled. The style defaults to 0 when the JSON lacks it.
        if (moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_THEFTPROOF_USERNAME)) {
            JSONObject object = moduleConfigHelper.getModuleObject(ModuleConfigHelper.KEY_MOD_THEFTPROOF_USERNAME);
            if (object != null) {
                int style = object.optInt("style", 0);
                if (this.waterMarkManager != null) {
                    RoomInfo roomInfo = HtLifeLiveSdk.getInstance().getRoomInfo();
                    if (roomInfo != null && roomInfo.getUser() != null) {
                        // This watermark needs room info with a user; without it nothing is drawn
                        // for this variant.
                        this.waterMarkManager.createWaterMark(rootContainer, "用户" + roomInfo.getUser().getNickname() + "正在观看", style);
                        this.waterMarkManager.startAll();
                    }
                }
            }
        }

        if (moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_THEFTPROOF_FIXEDVALUE)) {
            JSONObject object = moduleConfigHelper.getModuleObject(ModuleConfigHelper.KEY_MOD_THEFTPROOF_FIXEDVALUE);
            if (object != null) {
                int style = object.optInt("style", 0);
                String title = object.optString("title");
                // An empty fixed title draws nothing.
                if (this.waterMarkManager != null && !TextUtils.isEmpty(title)) {
                    this.waterMarkManager.createWaterMark(rootContainer, title, style);
                    this.waterMarkManager.startAll();
                }
            }
        }
    }

    protected void showMoreFeaturesDialogFragment() {
        MoreFeaturesDialogFragment.newInstance(mToken).show(getSupportFragmentManager(), "morefearturesDialog");
    }

    /**
     * 用户被踢出或被强制下线
     */
    protected void memberOut(String message) {
        // Playback stops before the dialog shows. The dialog cannot be cancelled, so confirming,
        // which finishes the activity, is the only way out.
        viewModel.stopLive();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BaseLifeActivity.this.finish();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    protected void showFollowDialog(String url) {
        // A visible follow dialog is left alone. One that exists under the tag but is not visible
        // is dismissed and replaced with a new one for this url.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("followDialog");
        if (fragment != null && fragment instanceof QRCodeDialogFragment) {
            if (fragment.isVisible()) {
                return;
            } else {
                ((QRCodeDialogFragment) fragment).dismissAllowingStateLoss();
            }
        }

        QRCodeDialogFragment.newInstance(url, getString(R.string.subscribe_tips)).show(getSupportFragmentManager(), "followDialog");
    }

    protected void linkGoods() {
        // Without lifeConfig, global, switchX or store nothing opens.
        // flGoods is visible only when store is enabled. Type 1 opens the goods list, type 2 opens
        // data.url, type 3 shows data.qrcode, and any other type does nothing.
        LifeConfig lifeConfig = viewModel.lifeConfig.getValue();
        if (lifeConfig == null || lifeConfig.global == null || lifeConfig.global.switchX == null || lifeConfig.global.switchX.store == null) {
            return;
        }
        // Each tap of type 1 creates a new goods dialog and stores it in goodsDialogFragment for
        // later list updates.
        if (lifeConfig.global.switchX.store.type == 1) {
            goodsDialogFragment = GoodsDialogFragment.newInstance();
            goodsDialogFragment.show(getSupportFragmentManager(), "goodsDialog");
        } else if (lifeConfig.global.switchX.store.type == 2) {
            String url = lifeConfig.global.switchX.store.data.url;
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else if (lifeConfig.global.switchX.store.type == 3) {
            QRCodeDialogFragment.newInstance(lifeConfig.global.switchX.store.data.qrcode, getString(R.string.enter_goods_store_tips)).show(getSupportFragmentManager(), "storeQrcodeDialog");
        }
    }

    /**
     * 更新【弹窗内容】配置
     *
     * @param popUp
     */
    protected void popupConfig(LifeConfig.GlobalBean.SwitchBean.PopUpBean popUp) {
        // A missing popup config or enable other than 1 hides the side-bar button and skips the
        // rest.
        if (popUp == null || popUp.enable != 1) {
            layoutSideBarBinding.btnPopupList.setVisibility(View.GONE);
            return;
        }

        if (popUp.data != null) {
            String image = popUp.data.image;
            if (!TextUtils.isEmpty(image)) {
                RequestOptions requestOptions = new RequestOptions();
                // The default popup icon serves as both placeholder and error image, so a failed
                // load still shows an icon.
                requestOptions.placeholder(R.mipmap.life_icon_popup_list);
                requestOptions.error(R.mipmap.life_icon_popup_list);
                Glide.with(BaseLifeActivity.this).load(image).apply(requestOptions).into(layoutSideBarBinding.ivPopup);
            }

            // An empty name or title leaves the previously shown text unchanged.
            if (!TextUtils.isEmpty(popUp.data.name)) {
                layoutSideBarBinding.tvPopupTitle.setText(popUp.data.name);
            }

            if (popupListDialogFragment != null && popupListDialogFragment.isShow()) {
                if (!TextUtils.isEmpty(popUp.data.title)) {
                    popupListDialogFragment.setTitle(popUp.data.title);
                }
            }
        }

        layoutSideBarBinding.btnPopupList.setVisibility(View.VISIBLE);
    }

    /**
     * 更新【商品】配置
     *
     * @param goodsList
     */
    protected void updateGoodList(List<LifeConfig.GoodsBean> goodsList) {
        // A null or empty list clears the count.
        if (goodsList == null || goodsList.isEmpty()) {
            layoutBottomBarBinding.tvGoodsNum.setText("");
            return;
        }

        //统计上架商品数量
        int shelfCount = 0;
        // Only items whose putaway is non-zero count. Example: putaway values 1, 0 and 2 give "2".
        // When all are 0, the text is cleared rather than showing "0".
        for (LifeConfig.GoodsBean goodsBean : goodsList) {
            if (goodsBean.putaway == 0) {
                continue;
            }
            shelfCount++;
        }

        layoutBottomBarBinding.tvGoodsNum.setText(shelfCount == 0 ? "" : String.valueOf(shelfCount));
    }

    private void showQuickAnswerSheet(ExaminationDetail examinationDetail) {
        // Each start event creates a new sheet and stores it, so an end event reaches the latest
        // one.
        quickAnswerSheetDialogFragment = QuickAnswerSheetDialogFragment.newInstance(examinationDetail);
        quickAnswerSheetDialogFragment.show(getSupportFragmentManager(), "QuickAnswerSheetDialogFragment");
        // The operator and listeners are attached right after show is requested.
        quickAnswerSheetDialogFragment.setExaminationOperator(viewModel.getExaminationOperator());
        quickAnswerSheetDialogFragment.setPostExaminationListener(new QuickAnswerSheetDialogFragment.IPostExaminationListener() {
            @Override
            public void onPostExaminationSuccess() {
                // On a successful submit the sheet closes and the success dialog opens; on failure
                // the sheet stays open and the message is shown as a toast.
                if (quickAnswerSheetDialogFragment != null) {
                    quickAnswerSheetDialogFragment.dismissAllowingStateLoss();
                }
                QuickAnswerSheetSuccessDialogFragment.newInstance().show(getSupportFragmentManager(), "QuickAnswerSheetSuccessDialogFragment");
            }

            @Override
            public void onPostExaminationFailed(String msg) {
                ToastUtil.show(BaseLifeActivity.this, msg);
            }
        });
        quickAnswerSheetDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Clearing the field on dismiss makes a later end event fall through to the toast
                // in quickAnswerSheetEnd.
                BaseLifeActivity.this.quickAnswerSheetDialogFragment = null;
            }
        });
    }

    private void quickAnswerSheetEnd(ExaminationEndInfo examinationEndInfo) {
        // Only a visible sheet is told that answering ended; otherwise the user gets the
        // "answering ended" toast.
        if (quickAnswerSheetDialogFragment != null && quickAnswerSheetDialogFragment.isVisible()) {
            quickAnswerSheetDialogFragment.quickAnswerSheetEnd();
        } else {
            ToastUtil.show(this, "答题已结束");
        }
    }

    /**
     * Passed to setContentView in onCreate before init runs.
     */
    protected abstract int getLayoutId();

    /**
     * 视频播放容器
     *
     * @return
     */
    protected abstract ViewGroup getVideoContainer();

    /**
     * Made visible only in video mode 1 and hidden in mode 0. It is also handed to the view model
     * through InitParams.
     */
    protected abstract ViewGroup getDesktopVideoContainer();

    /**
     * Runs after the token is read and before initView, so it is where a subclass can prepare the
     * bindings and containers that initView uses.
     */
    protected void preInitView() {
    }
}
