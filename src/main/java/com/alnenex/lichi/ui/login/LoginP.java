/*
 * Presenter for the login screen: each public method starts a LoginM request, ties it to the
 * view's lifecycle and interprets the BaseRes. When any of the three login methods succeeds, the
 * body's userId is saved under "Token" and its mobile under "mobile" in shared preferences before
 * the view's loginSuccess runs. Failures show the server message as a toast, unless a known code
 * selects another view callback.
 */
package com.alnenex.lichi.ui.login;

import com.alnenex.lichi.app.LiChiApp;
import com.alnenex.lichi.net.ApiSubscriber;
import com.alnenex.lichi.net.bean.BaseRes;
import com.alnenex.lichi.utils.PreferencesUtils;
import com.alnenex.lichi.utils.ToastUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class LoginP implements LoginContract.P {
    /**
     * The view is held for the presenter's whole life; each request is bound to the view's DESTROY
     * event, so callbacks stop once it is destroyed.
     */
    private LoginContract.V mView;
    private LoginM mM;

    public LoginP(LoginContract.V mView) {
        this.mView = mView;
        mM = new LoginM();
    }

    /**
     * Password login: a failed response with code "02" calls registerNow and shows no message,
     * while any other failure is toasted.
     */
    public void login(String mobile, String pwd) {
        mM.login(mobile, pwd)
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiSubscriber<BaseRes<LoginBean>>() {
                    @Override
                    public void onNext(BaseRes<LoginBean> res) {
                        if (res.isSuccess()) {
                            // Preferences are written before loginSuccess, so anything the view
                            // does in that callback already sees the new token and mobile.
                            PreferencesUtils.addToSharedPreferences(LiChiApp.getAppInstance(), "Token", res.getBody().userId);
                            PreferencesUtils.addToSharedPreferences(LiChiApp.getAppInstance(), "mobile", res.getBody().mobile);
                            mView.loginSuccess();
                            return;
                        }
                        if ("02".equals(res.getCode())) {
                            mView.registerNow();
                        } else {
                            ToastUtils.showShort(LiChiApp.getAppInstance(), res.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests a login code for the number; on success the view is told through sendVercode,
     * otherwise the message is toasted.
     */
    public void getLoginCode(String mobile) {
        mM.getLoginCode(mobile)
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiSubscriber<BaseRes>() {
                    @Override
                    public void onNext(BaseRes res) {
                        if (res.isSuccess()) {
                            mView.sendVercode();
                            return;
                        }
                        ToastUtils.showShort(LiChiApp.getAppInstance(), res.getMsg());
                    }
                });
    }

    /**
     * Code login has no special failure code; every failure just shows a toast.
     */
    public void loginWithCode(String mobile, String code) {
        mM.loginWithCode(mobile, code)
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiSubscriber<BaseRes<LoginBean>>() {
                    @Override
                    public void onNext(BaseRes<LoginBean> res) {
                        if (res.isSuccess()) {
                            PreferencesUtils.addToSharedPreferences(LiChiApp.getAppInstance(), "Token", res.getBody().userId);
                            PreferencesUtils.addToSharedPreferences(LiChiApp.getAppInstance(), "mobile", res.getBody().mobile);
                            mView.loginSuccess();
                            return;
                        }
                        ToastUtils.showShort(LiChiApp.getAppInstance(), res.getMsg());
                    }
                });
    }

    /**
     * On code "01" the code argument itself is passed to gotoBindWechat, and the response body is
     * not read on that path.
     */
    public void wechatLogin(String code) {
        mM.wechatLogin(code)
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiSubscriber<BaseRes<LoginBean>>() {
                    @Override
                    public void onNext(BaseRes<LoginBean> res) {
                        if (res.isSuccess()) {
                            PreferencesUtils.addToSharedPreferences(LiChiApp.getAppInstance(), "Token", res.getBody().userId);
                            PreferencesUtils.addToSharedPreferences(LiChiApp.getAppInstance(), "mobile", res.getBody().mobile);
                            mView.loginSuccess();
                            return;
                        }
                        if ("01".equals(res.getCode())) {
                            mView.gotoBindWechat(code);
                        } else {
                            ToastUtils.showShort(LiChiApp.getAppInstance(), res.getMsg());
                        }
                    }
                });
    }
}
