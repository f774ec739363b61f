package com.zalrerex.sdk.module;

import java.io.Serializable;
import java.util.List;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the winners
 * of a lottery, and whether the current user is one of them.
 */
public class LotteryResult implements Serializable {
    private List<ResultItem> result;
    private boolean includeCurrentUser;

    /** Marks the result as won by the user with this uid when the uid is among the winners. */
    public void markCurrentUser(String uid) {
        includeCurrentUser = false;
        if (result == null || uid == null) {
            return;
        }
        for (ResultItem item : result) {
            if (uid.equals(item.uid)) {
                includeCurrentUser = true;
            }
        }
    }

    public List<ResultItem> getResult() {
        return result;
    }

    public boolean isIncludeCurrentUser() {
        return includeCurrentUser;
    }

    public static class ResultItem implements Serializable {
        public String uid;
        public String nickname;
    }
}
