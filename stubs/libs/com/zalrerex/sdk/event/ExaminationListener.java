package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.ExaminationEndInfo;
import com.zalrerex.sdk.module.ExaminationPushInfo;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): an examination (quick answer) was pushed or ended.
 */
public interface ExaminationListener {
    void onExaminationPush(ExaminationPushInfo examinationPushInfo);
    void onExaminationEnd(ExaminationEndInfo examinationEndInfo);
}
