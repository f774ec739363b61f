package com.zalrerex.sdk.presenter;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.ExaminationDetail;

import java.util.List;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): fetching an
 * examination pushed to the room and sending its answers.
 */
public interface IExaminationOperator {
    void getExaminationDetail(int id, int type, Callback<ExaminationDetail> callback);

    void fillExaminationAnswers(String accessKey, int type, int examinationId, List<String> answers, Callback callback);
}
