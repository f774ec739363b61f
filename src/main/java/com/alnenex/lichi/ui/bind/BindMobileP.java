/*
 * Presenter for the bind screen that subscribes to the model's requests and reports back to the
 * view. Each request is tied to the view's DESTROY event, unwrapped by ApiFunction and handled by
 * an ApiSubscriber whose onNext alone is overridden here. A successful bind stores the returned
 * user id and mobile in shared preferences before telling the view.
 */
package com.alnenex.lichi.ui.bind;

import com.alnenex.lichi.app.LiChiApp;
import com.alnenex.lichi.net.ApiFunction;
import com.alnenex.lichi.net.ApiSubscriber;
import com.alnenex.lichi.ui.login.LoginBean;
import com.alnenex.lichi.utils.PreferencesUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class BindMobileP implements BindMobileContract.P {

    private BindMobileContract.V mView;
    private BindMobileM mM;


    public BindMobileP(BindMobileContract.V view) {
        this.mView = view;
        mM = new BindMobileM();
    }

    public void getWechatBindCode(String mobile) {
        // The data of a code request is ignored; reaching onNext is enough to tell the view the
        // code was sent.
        mM.getWechatBindCode(mobile)
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .map(new ApiFunction<>())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    public void onNext(Object aLong) {
                        mView.sendVercode();
                    }
                });
    }

    public void wechatRegister(String openId, String mobile, String code) {
        mM.wechatRegister(openId, mobile, code)
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .map(new ApiFunction<>())
                .subscribe(new ApiSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // userId is stored under the key "Token" and mobile under "mobile", both
                        // before bindSuccess, so they are written by the time the activity opens
                        // WebViewActivity.
                        PreferencesUtils.addToSharedPreferences(
                                LiChiApp.getAppInstance(),
                                "Token",
                                loginBean.userId
                        );

                        PreferencesUtils.addToSharedPreferences(
                                LiChiApp.getAppInstance(),
                                "mobile",
                                loginBean.mobile
                        );
                        mView.bindSuccess();
                    }
                });
    }
}
