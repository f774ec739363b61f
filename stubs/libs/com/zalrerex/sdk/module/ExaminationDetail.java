package com.zalrerex.sdk.module;

import java.io.Serializable;
import java.util.List;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): an
 * examination (quick answer) with its subjects, its end time and the key its answers are sent with.
 * Times are in seconds.
 */
public class ExaminationDetail implements Serializable {
    private Access access;
    private long nowTime;
    private SubjectExamineInfo subjectExamineInfo;
    private List<SubjectDetail> subjectDetailList;

    public Access getAccess() {
        return access;
    }

    public long getNowTime() {
        return nowTime;
    }

    public SubjectExamineInfo getSubjectExamineInfo() {
        return subjectExamineInfo;
    }

    public List<SubjectDetail> getSubjectDetailList() {
        return subjectDetailList;
    }

    public static class Access implements Serializable {
        private String access_key;

        public String getAccess_key() {
            return access_key;
        }
    }

    public static class SubjectExamineInfo implements Serializable {
        private String endTime;

        public String getEndTime() {
            return endTime;
        }
    }

    public static class SubjectDetail implements Serializable {
        private SubjectInfo subjectInfo;
        private List<SubjectAnswer> subjectAnswerList;

        public SubjectInfo getSubjectInfo() {
            return subjectInfo;
        }

        public List<SubjectAnswer> getSubjectAnswerList() {
            return subjectAnswerList;
        }

        /** type 1 is a single choice, 2 a multiple choice. */
        public static class SubjectInfo implements Serializable {
            private int id;
            private int type;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }
        }

        public static class SubjectAnswer implements Serializable {
            private int id;
            private String answer;

            public int getId() {
                return id;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
