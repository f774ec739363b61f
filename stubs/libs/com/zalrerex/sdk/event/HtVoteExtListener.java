package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.VoteDelEntity;
import com.zalrerex.sdk.module.VoteEntity;
import com.zalrerex.sdk.module.VotePubEntity;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): votes started, ended (published) or deleted.
 */
public interface HtVoteExtListener {
    void voteStart(VoteEntity voteEntity);
    void voteStop(VotePubEntity votePub);
    void voteDel(VoteDelEntity voteDel);
}
