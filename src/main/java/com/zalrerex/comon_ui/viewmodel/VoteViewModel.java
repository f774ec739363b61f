/*
 * Keeps an ordered list of a live room's votes in mVoteList, built from the SDK's vote history and
 * then changed by push callbacks. Every update passes that same list instance to voteDataList,
 * while voteEvent carries the single vote that just started or stopped. init makes this object the
 * SDK's vote listener; getAllVotes rebuilds the list, and voteStart, voteStop and voteDel change
 * it. getVoteDetail and sendVote fetch or submit one vote and report the outcome through a
 * SingleSubject. putVoteEntity and putVotePubEntity convert SDK entities into LiveVoteData,
 * storing option indices zero-based where the server uses one-based numbers.
 */
package com.zalrerex.comon_ui.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrerex.comon_ui.bean.LiveVoteData;
import com.zalrerex.comon_ui.common.SingleLiveEvent;
import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.HtVoteExtListener;
import com.zalrerex.sdk.module.User;
import com.zalrerex.sdk.module.VoteDelEntity;
import com.zalrerex.sdk.module.VoteDetailEntity;
import com.zalrerex.sdk.module.VoteEntity;
import com.zalrerex.sdk.module.VotePubEntity;
import com.zalrerex.sdk.module.ZhuBo;
import com.zalrerex.sdk.presenter.ILiveSdk;

import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class VoteViewModel extends ViewModel implements HtVoteExtListener {
    /**
     * getVoteList returns this list itself rather than a copy, so callers see later changes and
     * can also make their own.
     */
    private final List<LiveVoteData> mVoteList = new ArrayList<>();

    public SingleLiveEvent<LiveVoteData> voteEvent = new SingleLiveEvent<>();
    public MutableLiveData<List<LiveVoteData>> voteDataList = new MutableLiveData<>();
    private ILiveSdk mLiveSdk;

    public MutableLiveData<Integer> openVoteListEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> openVoteSuccessEvent = new MutableLiveData<>();

    public List<LiveVoteData> getVoteList() {
        return mVoteList;
    }

    public void init(ILiveSdk liveSdk) {
        this.mLiveSdk = liveSdk;
        // getAllVotes, getVoteDetail and sendVote use mLiveSdk without a null check, so init must
        // be called first.
        mLiveSdk.setHtVoteListener(this);
    }

    /**
     * Returns null when init has not run or the SDK has no room info yet.
     */
    public ZhuBo getZhuBoInfo() {
        if (mLiveSdk != null && mLiveSdk.getRoomInfo() != null) {
            return mLiveSdk.getRoomInfo().getZhuBo();
        }
        return null;
    }

    public void getAllVotes() {
        mLiveSdk.getAllVotes(new int[]{1, 2}, new Callback<String>() {
            @Override
            public void success(String data) {
                try {
                    // The reply must look like {code, data: {votes: [...]}}; a missing code reads
                    // as -1, and any non-zero code, missing data or missing votes leaves the
                    // current list untouched.
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.optInt("code", -1);
                    if (code != 0) return;

                    JSONObject dataObj = jsonObject.optJSONObject("data");
                    //无数据直接返回
                    if (dataObj == null) return;
                    JSONArray votes = dataObj.optJSONArray("votes");
                    if (votes == null) return;
                    // The list is cleared only after a votes array is found, so a reply without
                    // one keeps the previous list.
                    mVoteList.clear();
                    int length = votes.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject vote = votes.optJSONObject(i);
                        if (vote != null) {
                            // optString returns an empty string when "cmd" is absent, so the
                            // switch never receives null; entries with any other cmd are skipped.
                            String type = vote.optString("cmd");
                            switch (type) {
                                case "vote:pub":
                                    VotePubEntity votePubEntity = VotePubEntity.objectFromData(vote.toString());
                                    if (votePubEntity != null) {
                                        putVotePubEntity(votePubEntity);
                                    }
                                    break;
                                case "vote:new":
                                    VoteEntity voteEntity = VoteEntity.objectFromData(vote.toString());
                                    if (voteEntity != null) {
                                        // A position of -1 appends. For example, history [new A,
                                        // pub B, new C] builds [A], then [B, A] because
                                        // putVotePubEntity inserts at the head, then [B, A, C].
                                        putVoteEntity(voteEntity, -1);
                                    }
                                    break;
                            }
                        }
                    }
                    voteDataList.setValue(mVoteList);
                } catch (Exception e) {
                    // A failure partway through the loop leaves mVoteList partly rebuilt, and
                    // voteDataList is not set in that case.
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String data) {
                Log.d("getallvotes", data);
            }
        });
    }

    public SingleSubject<LiveVoteData> getVoteDetail(final LiveVoteData voteData) {
        final SingleSubject<LiveVoteData> subject = SingleSubject.create();
        final User userInfo = mLiveSdk.getRoomInfo().getUser();
        if (userInfo == null) {
            // The request still runs after this error and still fills in voteData; a SingleSubject
            // keeps only its first terminal signal.
            subject.onError(new Throwable("用户信息为空"));
        }
        mLiveSdk.getVoteDetail(voteData.getVid(), new Callback<VoteDetailEntity>() {
            @Override
            public void success(final VoteDetailEntity data) {
                voteData.setAnswer(data.getInfo().getAnswer());

                // Only the current user's entries are read, and their one-based option strings are
                // stored zero-based, e.g. "2" becomes 1. Blank strings are skipped, so voted is
                // set to 1 only when at least one real option is found; options are added to the
                // existing set without clearing it.
                for (VoteDetailEntity.UserBean userBean : data.getUser()) {
                    if (userInfo != null && TextUtils.equals(userBean.getUid(), userInfo.getUid())) {
                        List<String> option = userBean.getOption();
                        for (String optionVal : option) {
                            if (TextUtils.isEmpty(optionVal.trim())) {
                                continue;
                            }
                            voteData.getUserOptions().add(Integer.parseInt(optionVal) - 1);
                            voteData.setVoted(1);
                        }
                    }
                }

                List<LiveVoteData.Option> opList = new ArrayList<>();
                for (VoteDetailEntity.StatsListBean statsListBean : data.getStatsList()) {
                    String op = statsListBean.getOp();
                    try {
                        // opNum and percent arrive as strings and are parsed as ints; an entry
                        // that fails to parse is logged and dropped, so opList can be shorter than
                        // the stats list.
                        LiveVoteData.Option optionObj = new LiveVoteData.Option(op, Integer.parseInt(statsListBean.getOpNum()), Integer.parseInt(statsListBean.getPercent()));
                        opList.add(optionObj);
                    } catch (Exception e) {
                        ZalreRexLogger.d(e);
                    }
                }

                // The option list is replaced as a whole rather than merged into the old one.
                voteData.setOpList(opList);
                subject.onSuccess(voteData);
            }

            @Override
            public void failed(String data) {
                subject.onError(new Throwable(data));
            }
        });
        return subject;
    }

    public SingleSubject<Boolean> sendVote(final LiveVoteData voteData) {
        SingleSubject<Boolean> subject = SingleSubject.create();
        Set<Integer> voteSet = voteData.getUserOptions();
        Integer[] vote = voteSet.toArray(new Integer[0]);
        // options are stored zero-based but sent one-based
        for (int i = 0; i < vote.length; i++) {
            vote[i] = vote[i] + 1;
        }
        // For a selection {0, 2} the array becomes [1, 3] and Arrays.asList(...).toString() sends
        // the text "[1, 3]"; the order follows the set's iteration order.
        mLiveSdk.sendVote(voteData.getVid(), Arrays.asList(vote).toString(), new Callback() {
            @Override
            public void success(Object data) {
                voteData.setVoted(1);
                voteData.setStatus(LiveVoteData.VOTE_STATUS_SUBMITTED);
                subject.onSuccess(true);
                // The same list is published again so observers redraw this vote in its submitted
                // state.
                voteDataList.setValue(mVoteList);
            }

            @Override
            public void failed(String msg) {
                subject.onError(new Throwable(msg));
            }
        });
        return subject;
    }


    @Override
    public void voteDel(final VoteDelEntity voteDel) {
        //投票删除
        for (Iterator<LiveVoteData> iterator = mVoteList.iterator(); iterator.hasNext(); ) {
            LiveVoteData voteData = iterator.next();
            // Every entry with a matching vid is removed, and removing through the iterator avoids
            // a ConcurrentModificationException during the loop.
            if (TextUtils.equals(voteData.getVid(), voteDel.getVid())) {
                iterator.remove();
            }
        }
        voteDataList.setValue(mVoteList);
    }

    @Override
    public void voteStart(VoteEntity voteEntity) {
        //投票开始
        voteEvent.setValue(putVoteEntity(voteEntity, 0));
        // putVoteEntity has just inserted the started vote at index 0, so it appears first in the
        // published list.
        voteDataList.setValue(mVoteList);
    }

    @Override
    public void voteStop(VotePubEntity votePub) {
        //投票结束
        LiveVoteData voteData = putVotePubEntity(votePub);
        // putVotePubEntity either updates the existing entry in place or inserts a new one at the
        // head; isShow is then copied from the push.
        voteData.setIsShow(votePub.getIsShow());
        voteEvent.setValue(voteData);
        voteDataList.setValue(mVoteList);
    }

    private LiveVoteData putVoteEntity(VoteEntity voteEntity, int position) {
        int status;
        List<LiveVoteData.Option> opList = new ArrayList<>();
        List<String> optionStrings = voteEntity.getRawOpList();
        if (optionStrings != null) {
            int size = optionStrings.size();
            for (int i = 0; i < size; i++) {
                LiveVoteData.Option option = new LiveVoteData.Option(optionStrings.get(i), 0, 0);
                opList.add(option);
            }
        }
        // A null or non-numeric end time counts as 0 here, and so does a value beyond int range,
        // because parseInt throws for it.
        int endTime = 0;
        if (voteEntity.getEndTime() != null) {
            try {
                endTime = Integer.parseInt(voteEntity.getEndTime());
            } catch (Exception e) {
                endTime = 0;
            }
        }

        // 30: ended, 10: not yet voted, 20: voted
        if (endTime > 0) {
            // For example, endTime "5" gives END; endTime 0 with voted 0 gives START; endTime 0
            // with any other voted value gives SUBMITTED.
            status = LiveVoteData.VOTE_STATUS_END;
        } else if (voteEntity.getVoted() == 0) {
            status = LiveVoteData.VOTE_STATUS_START;
        } else {
            status = LiveVoteData.VOTE_STATUS_SUBMITTED;
        }
        // Options start with zero counts and percentages, the answer is null and the user
        // selection is an empty set; optional 1 maps to RADIO and any other value maps to CHOICE.
        LiveVoteData liveVoteData = new LiveVoteData(
                voteEntity.getVid(),
                voteEntity.getTitle(),
                voteEntity.getImageUrl(),
                voteEntity.getLabel(),
                voteEntity.getNickname(),
                voteEntity.getStartTime(),
                voteEntity.getEndTime(),
                voteEntity.getOptional() == 1 ? LiveVoteData.VOTE_TYPE_RADIO : LiveVoteData.VOTE_TYPE_CHOICE,
                opList,
                null,
                new HashSet<Integer>(),
                status);

        // For ended votes a status of "1" sets isShow to 0 and "2" sets it to 1; any other status
        // leaves isShow unset.
        if (status == LiveVoteData.VOTE_STATUS_END) {
            //结束状态
            if (TextUtils.equals("1", voteEntity.getStatus())) {
                liveVoteData.setIsShow(0);
            } else if (TextUtils.equals("2", voteEntity.getStatus())) {
                liveVoteData.setIsShow(1);
            }
        }
        liveVoteData.setVoted(voteEntity.getVoted());
        // Any non-empty end time other than "0" forces END, even when parsing failed above; in
        // that case the isShow mapping was skipped because status was not END at that point.
        if (!TextUtils.isEmpty(voteEntity.getEndTime()) && !TextUtils.equals("0", voteEntity.getEndTime())) {
            liveVoteData.setStatus(LiveVoteData.VOTE_STATUS_END);
        }

        // Positions from 0 to size are valid insert indices, where size itself appends; -1 or any
        // out-of-range value also appends.
        if (position > -1 && position <= mVoteList.size()) {
            mVoteList.add(position, liveVoteData);
        } else {
            mVoteList.add(liveVoteData);
        }
        return liveVoteData;
    }

    private LiveVoteData putVotePubEntity(VotePubEntity votePub) {
        LiveVoteData voteData = null;
        if (!mVoteList.isEmpty()) {
            // The loop does not break, so if several entries share the vid, the last one is
            // updated.
            for (LiveVoteData data : mVoteList) {
                if (TextUtils.equals(data.getVid(), votePub.getVid())) {
                    voteData = data;
                }
            }
        }
        List<LiveVoteData.Option> opList = new ArrayList<>();
        // An unknown vid creates a new ended entry at the head with the pushed stats and answer; a
        // known one keeps its other fields and only gets a new option list and the END status.
        if (voteData == null) {
            for (VotePubEntity.OptionBean optionBean : votePub.getStatsList()) {
                LiveVoteData.Option option = new LiveVoteData.Option(optionBean.op, optionBean.opNum, optionBean.percent);
                opList.add(option);
            }
            voteData = new LiveVoteData(
                    votePub.getVid(),
                    votePub.getTitle(),
                    votePub.getImageUrl(),
                    votePub.getLabel(),
                    votePub.getNickname(),
                    votePub.getStartTime(),
                    votePub.getEndTime(),
                    votePub.getOptional() == 1 ? LiveVoteData.VOTE_TYPE_RADIO : LiveVoteData.VOTE_TYPE_CHOICE,
                    opList,
                    votePub.getAnswer(),
                    new HashSet<Integer>(),
                    LiveVoteData.VOTE_STATUS_END);
            mVoteList.add(0, voteData);
        } else {
            for (VotePubEntity.OptionBean optionBean : votePub.getStatsList()) {
                LiveVoteData.Option option = new LiveVoteData.Option(optionBean.op, optionBean.opNum, optionBean.percent);
                opList.add(option);
            }
            voteData.setOpList(opList);
            voteData.setStatus(LiveVoteData.VOTE_STATUS_END);
        }
        // A user option such as "[1,3]" loses its brackets, is split on commas and adds 0 and 2 to
        // the existing set, while a single "2" adds 1. Empty pieces are skipped, and a non-numeric
        // piece throws NumberFormatException out of this method.
        Set<Integer> options = voteData.getUserOptions();
        String optionTemp = votePub.getUserOption();
        if (!TextUtils.isEmpty(optionTemp)) {
            optionTemp = optionTemp.replace("[", "").replace("]", "");
            if (optionTemp.contains(",")) {
                String[] tempArr = optionTemp.split(",");
                for (String temp : tempArr) {
                    if (TextUtils.isEmpty(temp)) continue;
                    options.add(Integer.parseInt(temp.trim()) - 1);
                }
            } else {
                options.add(Integer.parseInt(optionTemp.trim()) - 1);
            }
        }
        return voteData;
    }
}
