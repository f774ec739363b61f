/*
 * Shows a single vote's options, lets the user pick them, submits the choice and then switches to
 * a success view. The vote data arrives through arguments in onCreate. onViewCreated runs
 * initView, which builds the option list and wires the buttons, and then initViewModel, which
 * attaches the activity-scoped VoteViewModel and loads details when no user options are stored.
 * refreshUserOptionsOrAnswer maps the vote's status to the send button and answer line, and it
 * runs again when details arrive. The user-option set inside mVoteData is shared state: option
 * clicks edit it in place and sending submits it.
 */
package com.zalrerex.comon_ui.vote;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rxjava.rxlife.RxLife;
import com.zalrerex.common.utils.toast.ToastUtils;
import com.zalrerex.comon_ui.R;
import com.zalrerex.comon_ui.adapter.VoteOptionAdapter;
import com.zalrerex.comon_ui.bean.LiveVoteData;
import com.zalrerex.comon_ui.databinding.CommonFragmentVoteBinding;
import com.zalrerex.comon_ui.photoview.PhotoViewDialog;
import com.zalrerex.comon_ui.util.FragmentCallBackUtil;
import com.zalrerex.comon_ui.viewmodel.VoteViewModel;
import com.zalrerex.sdk.module.ZhuBo;
import com.zalrerex.widget.recycleview.SpaceItemDecoration;
import com.zalrerex.widget.util.DensityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Set;

public class VoteFragment extends Fragment {
    /**
     * Read from the arguments. Option clicks change its user-option set in place, and the send
     * click passes this same object to sendVote.
     */
    private LiveVoteData mVoteData;
    private CommonFragmentVoteBinding mBinding;
    /**
     * Created on the first successful send and kept afterwards, so a later success does not start
     * a second timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Null until initViewModel runs, which is after initView; the send click checks for null.
     */
    private VoteViewModel mVoteViewModel;
    //是否来自投票列表
    private boolean mFromVoteList = true;
    /**
     * Holds the send request that is in flight. Both callbacks clear it, and onDestroyView
     * disposes it, because this subscription is not tied to the lifecycle through RxLife.
     */
    private Disposable sendVoteDisposable;
    private static final String EXTRA_VOTE_DATA = "voteData";
    private static final String EXTRA_FROM_VOTE_LIST = "fromVoteList";

    public static VoteFragment newInstance(LiveVoteData voteData, boolean fromVoteList) {
        VoteFragment voteFragment = new VoteFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_VOTE_DATA, voteData);
        bundle.putBoolean(EXTRA_FROM_VOTE_LIST, fromVoteList);
        voteFragment.setArguments(bundle);
        return voteFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        mVoteData = arguments.getParcelable(EXTRA_VOTE_DATA);
        mFromVoteList = arguments.getBoolean(EXTRA_FROM_VOTE_LIST);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CommonFragmentVoteBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        init();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing drops any late result, so neither callback touches mBinding after the view is
        // gone.
        if(sendVoteDisposable != null && !sendVoteDisposable.isDisposed()){
            sendVoteDisposable.dispose();
            sendVoteDisposable = null;
        }
        // Likewise the success screen's timer, so it cannot call back from a closed dialog.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void init() {
        // With no vote data the inflated layout stays empty and no listeners are attached.
        if (mVoteData == null) {
            return;
        }
        initView();
        initViewModel();
    }

    private void initView() {
        // The success layout becomes the status layout's empty view, so showEmpty after a send
        // swaps it in. Its close button dismisses the parent only when the parent is a
        // DialogFragment.
        View successEmptyView = getLayoutInflater().inflate(R.layout.common_layout_vote_successfully, mBinding.getRoot(), false);
        successEmptyView.findViewById(R.id.ivClose).setOnClickListener(v -> {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment instanceof DialogFragment) {
                ((DialogFragment) parentFragment).dismiss();
            }
        });
        mBinding.multipleStatusLayout.setEmptyView(successEmptyView);
        // Runs before initViewModel, so the first status refresh happens while mVoteViewModel is
        // still null.
        updateVote();
        mBinding.layoutVoteInclude.btnSend.setOnClickListener(v -> {
            if(mVoteViewModel != null){
                // Observed on the main thread because both callbacks change views.
                sendVoteDisposable = mVoteViewModel.sendVote(mVoteData)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> {
                            sendVoteDisposable = null;
                            mBinding.multipleStatusLayout.showEmpty();
                            // After the success view appears, the timer waits 2000 ms and then
                            // calls back to the host with false. The 1000 ms ticks do nothing.
                            if (countDownTimer == null) {
                                // 构造CountDownTimer对象
                                countDownTimer = new CountDownTimer(2000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    public void onFinish() {
                                        FragmentCallBackUtil.callfragmentBack(VoteFragment.this, false);
                                    }
                                };
                                countDownTimer.start();
                            }
                        }, throwable -> {
                            sendVoteDisposable = null;
                            // A failed send keeps the option view and the user's choices and only
                            // shows the error message.
                            ToastUtils.show(throwable.getMessage());
                        });
            }
        });
        mBinding.layoutVoteInclude.ivBack.setOnClickListener(v -> {
            if (getParentFragment() != null) {
                // If the vote was opened from the list, the click reports back to the host with
                // true. If it was opened directly, it posts 1 to the shared view model's open-list
                // event. Without a parent fragment the click does nothing.
                if (mFromVoteList) {
                    FragmentCallBackUtil.callfragmentBack(this, true);
                } else {
                    mVoteViewModel.openVoteListEvent.postValue(1);
                }
            }
        });
        mBinding.layoutVoteInclude.ivClose.setOnClickListener(v -> {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment instanceof DialogFragment) {
                ((DialogFragment) parentFragment).dismiss();
            }
        });
    }

    private void initViewModel() {
        // Scoped to the activity, so this is the same instance that VoteListFragment gets.
        mVoteViewModel = ViewModelProviders.of(requireActivity()).get(VoteViewModel.class);
        // Details are fetched only while no user options are stored. RxLife binds the request to
        // this fragment's lifecycle, and on success only the status views are refreshed.
        if (mVoteData.getUserOptions().isEmpty()) {
            mVoteViewModel.getVoteDetail(mVoteData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(this))
                    .subscribe(options -> {
                        //投票详情数据已更新
                        refreshUserOptionsOrAnswer();
                    }, throwable -> {
                        ToastUtils.show(throwable.getMessage());
                    });
        }
        // The avatar is loaded only for a non-empty URL; the default avatar shows while it loads
        // and if it fails.
        ZhuBo zhuBoInfo = mVoteViewModel.getZhuBoInfo();
        if (zhuBoInfo != null) {
            String p150 = zhuBoInfo.getP150();
            if (!TextUtils.isEmpty(p150)) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.mipmap.common_default_vote_avatar);
                requestOptions.error(R.mipmap.common_default_vote_avatar);
                Glide.with(requireActivity())
                        .load(p150)
                        .apply(requestOptions)
                        .into(mBinding.layoutVoteInclude.ivAvatar);
            }
        }
    }

    private void updateVote() {
        // A new adapter is created here. refreshUserOptionsOrAnswer later finds it again through
        // the RecyclerView.
        VoteOptionAdapter voteOptionAdapter = new VoteOptionAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        mBinding.layoutVoteInclude.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.layoutVoteInclude.recyclerView.setAdapter(voteOptionAdapter);
        mBinding.layoutVoteInclude.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil
                .dip2px(requireActivity(), 0), DensityUtil.dip2px(requireActivity()
                , 16), true).setEdgeSpace(1));
        // The adapter gets the data before the status refresh, so the refresh's adapter lookup
        // finds it filled.
        voteOptionAdapter.setVoteData(mVoteData);
        //更新用户的选项或参考答案
        refreshUserOptionsOrAnswer();
        voteOptionAdapter.setOnItemClickListener(new VoteOptionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, LiveVoteData.Option option) {
                // Choices are stored as adapter positions, not as option objects.
                int itemPosition = voteOptionAdapter.getItemPosition(option);
                Set<Integer> userOptions = mVoteData.getUserOptions();
                // A radio vote keeps at most one position. Tapping the chosen row is ignored, and
                // tapping another row first redraws the old one and clears the set. For example,
                // with {1} and a tap on row 3, row 1 is notified, the set becomes {}, and 3 is
                // added to give {3}.
                if (mVoteData.getType() == LiveVoteData.VOTE_TYPE_RADIO) {
                    //单选题
                    if (!userOptions.isEmpty()) {
                        if (userOptions.contains(itemPosition)) {
                            return;
                        } else {
                            //刷新选项
                            for (Integer userOption : userOptions) {
                                voteOptionAdapter.notifyItemChanged(userOption);
                            }
                            userOptions.clear();
                        }
                    }
                }
                // Multi-choice taps toggle. From {0,2}, a tap on row 2 gives {0} and a tap on row
                // 1 gives {0,1}. The int is boxed, so Set.remove matches by value.
                if (userOptions.contains(itemPosition)) {
                    //取消
                    userOptions.remove(itemPosition);
                } else {
                    //新增
                    userOptions.add(itemPosition);
                }
                // The send button is usable only while at least one option is chosen.
                mBinding.layoutVoteInclude.btnSend.setEnabled(!userOptions.isEmpty());
                mBinding.layoutVoteInclude.btnSend.setSelected(!userOptions.isEmpty());
                // Every row is redrawn so each one reflects the updated set.
                voteOptionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemImgClick(View view, String clickedImgUrl) {
                PhotoViewDialog dialog = PhotoViewDialog.newInstance()
                        .setData(clickedImgUrl);
                // Shown through the child manager, so the photo dialog belongs to this fragment.
                dialog.show(getChildFragmentManager(), "photoviewDialog");
            }
        });
    }

    private void refreshUserOptionsOrAnswer() {
        // A status other than submitted, started or ended leaves the views as they are, and so
        // does an ended vote whose isShow is neither 0 nor 1.
        if (mVoteData.getStatus() == LiveVoteData.VOTE_STATUS_SUBMITTED) {
            //已投票
            mBinding.layoutVoteInclude.btnSend.setVisibility(View.VISIBLE);
            mBinding.layoutVoteInclude.tvAnswer.setVisibility(View.GONE);
            mBinding.layoutVoteInclude.btnSend.setEnabled(false);
            mBinding.layoutVoteInclude.btnSend.setSelected(false);
            mBinding.layoutVoteInclude.btnSend.setText("已投票");
        } else if (mVoteData.getStatus() == LiveVoteData.VOTE_STATUS_START) {
            //未投票
            mBinding.layoutVoteInclude.btnSend.setVisibility(View.VISIBLE);
            mBinding.layoutVoteInclude.tvAnswer.setVisibility(View.GONE);
            mBinding.layoutVoteInclude.btnSend.setEnabled(!mVoteData.getUserOptions().isEmpty());
            mBinding.layoutVoteInclude.btnSend.setSelected(!mVoteData.getUserOptions().isEmpty());
        } else if (mVoteData.getStatus() == LiveVoteData.VOTE_STATUS_END) {
            //投票已结束
            if (mVoteData.getIsShow() == 0) {
                mBinding.layoutVoteInclude.btnSend.setVisibility(View.VISIBLE);
                mBinding.layoutVoteInclude.tvAnswer.setVisibility(View.GONE);
                mBinding.layoutVoteInclude.btnSend.setEnabled(false);
                mBinding.layoutVoteInclude.btnSend.setSelected(false);
                mBinding.layoutVoteInclude.btnSend.setText("投票已结束");
            } else if (mVoteData.getIsShow() == 1) {
                String answer = mVoteData.getAnswer();
                // With no answer to show, the button and the answer line are both hidden.
                if (TextUtils.isEmpty(answer)) {
                    mBinding.layoutVoteInclude.tvAnswer.setVisibility(View.GONE);
                    mBinding.layoutVoteInclude.btnSend.setVisibility(View.GONE);
                } else {
                    mBinding.layoutVoteInclude.btnSend.setVisibility(View.GONE);
                    mBinding.layoutVoteInclude.tvAnswer.setVisibility(View.VISIBLE);
                    if (answer == null) {
                        return;
                    }
                    // The answer is a comma-separated list of zero-based option indexes, turned
                    // into letters and joined with a full-width comma. For example, "0,2" gives A
                    // and C and so the text "A，C". A piece that is not an integer makes parseInt
                    // throw NumberFormatException.
                    String[] split = answer.split(",");
                    StringBuilder stringBuilder = new StringBuilder();
                    int length = split.length;
                    for (int i = 0; i < length; i++) {
                        String s = split[i];
                        char option = (char) ('A' + Integer.parseInt(s));
                        stringBuilder.append(option);
                        if (i < length - 1) {
                            stringBuilder.append("，");
                        }
                    }
                    // The joined letters fill the format argument of the correct-option string
                    // resource.
                    mBinding.layoutVoteInclude.tvAnswer.setText(String.format(getString(R.string.common_vote_correct_option), stringBuilder.toString()));
                }
            }
        }
        // Runs after the branches above. In these two states the vote data is handed back to the
        // adapter on the RecyclerView; the cast holds because updateVote always installs a
        // VoteOptionAdapter.
        if (mVoteData.getStatus() == LiveVoteData.VOTE_STATUS_END || mVoteData.getStatus() == LiveVoteData.VOTE_STATUS_SUBMITTED) {
            //禁用所有选项
            VoteOptionAdapter adapter = (VoteOptionAdapter) mBinding.layoutVoteInclude.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.setVoteData(mVoteData);
            }
        }
    }
}
