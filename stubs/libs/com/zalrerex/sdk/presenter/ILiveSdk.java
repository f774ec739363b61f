package com.zalrerex.sdk.presenter;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.HtVoteExtListener;
import com.zalrerex.sdk.module.RoomInfo;
import com.zalrerex.sdk.module.VoteDetailEntity;

import io.socket.emitter.Emitter;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the room's
 * socket events and votes, as the sign-in and vote models use them.
 */
public interface ILiveSdk {
    RoomInfo getRoomInfo();

    void on(String event, Emitter.Listener listener);

    void off(String event);

    void emit(String event, Object data, Callback callback);

    void setHtVoteListener(HtVoteExtListener listener);

    void getAllVotes(int[] types, Callback<String> callback);

    void getVoteDetail(String vid, Callback<VoteDetailEntity> callback);

    void sendVote(String vid, String options, Callback callback);
}
