/*
 * Turns the live SDK's sign-in socket events into SignStatus values posted on signStatusEvent, and
 * sends the viewer's own sign-in. init registers listeners for "sign:new" and "sign:end". A new
 * sign-in posts START and schedules signTimeOutRunnable to post TIMEOUT at its deadline. A
 * sign-end event or a successful sendSign cancels that pending timeout, and onCleared unregisters
 * the listeners and cancels it too. init must run before sendSign, which uses the SDK without a
 * null check.
 */
package com.zalrerex.comon_ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zalrerex.common.utils.HandlerUtils;
import com.zalrerex.comon_ui.bean.SignStatus;
import com.zalrerex.comon_ui.common.SingleLiveEvent;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.SignEndEntity;
import com.zalrerex.sdk.module.SignEntity;
import com.zalrerex.sdk.presenter.ILiveSdk;

import io.reactivex.subjects.SingleSubject;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class SignViewModel extends ViewModel {
    private ILiveSdk mLiveSdk;
    public SingleLiveEvent<SignStatus> signStatusEvent = new SingleLiveEvent<>();

    public void init(ILiveSdk liveSdk) {
        this.mLiveSdk = liveSdk;
        addListener();
    }

    private void addListener() {
        if (mLiveSdk == null) return;
        // The listener fields are assigned while the object is constructed, so they are already
        // non-null when init calls this.
        mLiveSdk.on("sign:new", signNewListener);
        mLiveSdk.on("sign:end", signEndListener);
    }

    private void removeListener() {
        if (mLiveSdk == null) return;
        // Handlers are removed by event name only; the listener objects are not passed back.
        mLiveSdk.off("sign:new");
        mLiveSdk.off("sign:end");
    }

    private Emitter.Listener signNewListener = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {
            if (args == null || args.length == 0) return;

            // The parsing and the setValue calls run on the UI thread, which LiveData's setValue
            // requires.
            HandlerUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int l = args.length;
                    for (int i = 0; i < l; i++) {
                        // Each argument is cast to JSONObject, and the payload nested under
                        // args.data is serialized again so SignEntity.objectFromData can parse it.
                        JSONObject data = (JSONObject) args[i];
                        if (data != null) {
                            SignEntity signEntity = SignEntity.objectFromData(
                                    data.optJSONObject("args").optJSONObject("data").toString());
                            // The timestamp is treated as milliseconds and the duration as
                            // seconds; e.g. timestamp 1,000,000 and duration 60 give a deadline of
                            // 1,060,000, so at 1,030,000 the delay is 30,000 ms. A sign-in whose
                            // deadline has already passed (delay <= 0) posts nothing at all.
                            long delay = (signEntity.getTimestamp() + signEntity.getDuration() * 1000) - System.currentTimeMillis();
                            if (delay > 0) {
                                // status 0: signing in progress
                                signStatusEvent.setValue(new SignStatus(SignStatus.START, signEntity));
                                // The same Runnable instance is posted each time, which is what
                                // lets removeCallbacks elsewhere find and cancel it.
                                HandlerUtils.postDelayed(signTimeOutRunnable, delay);
                            }

                        }
                    }
                }
            });
        }
    };


    private Runnable signTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            // status 2: sign-in timed out
            signStatusEvent.setValue(new SignStatus(SignStatus.TIMEOUT));
        }
    };


    private Emitter.Listener signEndListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            if (args == null || args.length == 0) return;

            // The timeout is cancelled before END is queued, so a sign-in that ends early does not
            // also report TIMEOUT unless the timeout already fired.
            HandlerUtils.removeCallbacks(signTimeOutRunnable);
            HandlerUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int l = args.length;
                    for (int i = 0; i < l; i++) {
                        JSONObject data = (JSONObject) args[i];
                        if (data != null) {
                            SignEndEntity signEndEntity = SignEndEntity.objectFromData(
                                    data.optJSONObject("args").optJSONObject("data").toString());
                            SignStatus signStatus;
                            // status 1: sign-in ended
                            signStatus = new SignStatus(SignStatus.END, signEndEntity);
                            signStatusEvent.setValue(signStatus);
                        }
                    }
                }
            });
        }
    };

    @Override
    public void onCleared() {
        super.onCleared();
        removeListener();
        mLiveSdk = null;
        // Cancelling here keeps a pending timeout from posting to this ViewModel's event after it
        // is cleared.
        HandlerUtils.removeCallbacks(signTimeOutRunnable);
    }

    /**
     * Emits "sign:in" with the body {"sign_id": signId}; the returned subject succeeds with the
     * server's data or fails with a Throwable carrying the failure message.
     */
    public SingleSubject sendSign(String signId) {
        JSONObject signInJson = new JSONObject();
        SingleSubject subject = SingleSubject.create();
        try {
            // org.json's put only throws for a null name or a non-finite number, and neither can
            // occur with this constant key and string value.
            signInJson.put("sign_id", signId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mLiveSdk.emit("sign:in", signInJson, new Callback() {
            @Override
            public void success(Object data) {
                // Signing in successfully ends the countdown, so the pending TIMEOUT is cancelled
                // before SIGN_IN is posted.
                HandlerUtils.removeCallbacks(signTimeOutRunnable);
                subject.onSuccess(data);
                // status 3: signed in successfully
                signStatusEvent.setValue(new SignStatus(SignStatus.SIGN_IN));
            }

            @Override
            public void failed(String msg) {
                subject.onError(new Throwable(msg));
            }
        });
        return subject;
    }
}
