package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.User;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): another member joined.
 */
public interface OnMemberJoinListener {
    void OnMemberJoinOther(User user);
}
