/*
 * Observer base class that turns any stream error into an ApiException, shows a toast chosen by
 * its error code, and disposes the subscription when the stream ends. onSubscribe stores the
 * Disposable that onFinish later disposes, so onFinish relies on onSubscribe having run first;
 * both onComplete and onError end in onFinish.
 */
package com.alnenex.lichi.net;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alnenex.lichi.R;
import com.alnenex.lichi.app.LiChiApp;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ApiSubscriber<T> implements Observer<T> {

    private Disposable mDisposable;

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        ApiException apiException;

        // Errors already typed as ApiException pass through; network and I/O failures map to code
        // -9999 and anything else to 002, which select the matching toasts in onApiFailed.
        if (e instanceof ApiException) {
            apiException = (ApiException) e;
        } else if (e instanceof NetworkErrorException || e instanceof IOException) {
            apiException = new ApiException("-9999");
        } else {
            apiException = new ApiException("002");
        }

        // Subclasses can override onApiFailed to replace the default toast handling.
        onApiFailed(apiException);
        onFinish();
    }

    public void onApiFailed(ApiException apiException) {

        Log.d("luck", "apiException.getErrorCode() :" + apiException.getErrorCode());
        Log.d("luck", "apiException.getErrorMessage() :" + apiException.getErrorMessage());

        switch (apiException.getErrorCode()) {
            case "-9999":
                Toast.makeText(LiChiApp.getAppInstance(), R.string.error_network, Toast.LENGTH_SHORT)
                        .show();
                break;
            case "003":
                Toast.makeText(LiChiApp.getAppInstance(), "系统异常", Toast.LENGTH_SHORT).show();
                break;
            case "002":
                Toast.makeText(LiChiApp.getAppInstance(), "参数错误", Toast.LENGTH_SHORT).show();
                break;
            // these codes show no toast
            case "9901":
            case "9903":
                break;
            // Any other code shows the server message, falling back to the generic text when that
            // message is null or empty.
            default:
                String errorMsg = apiException.getErrorMessage();

                if (TextUtils.isEmpty(errorMsg)) {
                    Toast.makeText(LiChiApp.getAppInstance(), "系统异常", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LiChiApp.getAppInstance(), errorMsg, Toast.LENGTH_SHORT).show();
                }
        }
    }

    public void onFinish() {
        mDisposable.dispose();
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }
}
