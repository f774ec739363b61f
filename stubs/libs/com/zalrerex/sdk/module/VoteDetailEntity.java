package com.zalrerex.sdk.module;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): the answers
 * given to a vote: the correct answer, each user's options (one-based) and each option's count and
 * percentage.
 */
public class VoteDetailEntity {
    private final InfoBean info = new InfoBean();
    private final List<UserBean> user = new ArrayList<>();
    private final List<StatsListBean> statsList = new ArrayList<>();

    public InfoBean getInfo() {
        return info;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public List<StatsListBean> getStatsList() {
        return statsList;
    }

    public static class InfoBean {
        public String answer;

        public String getAnswer() {
            return answer;
        }
    }

    public static class UserBean {
        private final String uid;
        private final List<String> option;

        public UserBean(String uid, List<String> option) {
            this.uid = uid;
            this.option = option;
        }

        public String getUid() {
            return uid;
        }

        public List<String> getOption() {
            return option;
        }
    }

    public static class StatsListBean {
        private final String op;
        private final String opNum;
        private final String percent;

        public StatsListBean(String op, int opNum, int percent) {
            this.op = op;
            this.opNum = String.valueOf(opNum);
            this.percent = String.valueOf(percent);
        }

        public String getOp() {
            return op;
        }

        public String getOpNum() {
            return opNum;
        }

        public String getPercent() {
            return percent;
        }
    }
}
