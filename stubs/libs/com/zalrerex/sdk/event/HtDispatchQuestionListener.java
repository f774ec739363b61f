package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.QuestionEntity;

/**
 * Part of the stand-in for the live-streaming SDK (see com.zalrerex.sdk.HtLifeLiveSdk): a question or an answer.
 */
public interface HtDispatchQuestionListener {
    void receiveQuestion(QuestionEntity entity);
}
