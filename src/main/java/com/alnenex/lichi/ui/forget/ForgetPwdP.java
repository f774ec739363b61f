/*
 * Presenter that runs each forgot-password request from ForgetPwdM and reports success back to the
 * view through the contract callbacks. Every chain is bound to the activity's DESTROY event, so a
 * response that arrives after the screen is destroyed reaches no callback.
 */
package com.alnenex.lichi.ui.forget;

import com.alnenex.lichi.net.ApiFunction;
import com.alnenex.lichi.net.ApiSubscriber;
import com.alnenex.lichi.ui.login.LoginBean;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class ForgetPwdP implements ForgetPwdContract.P {
    private ForgetPwdContract.V mView;
    private ForgetPwdM mM;

    public ForgetPwdP(ForgetPwdContract.V mView) {
        this.mView = mView;
        this.mM = new ForgetPwdM();
    }

    //获取发送验证码
    public void getForgetCode(String phone) {
        // ApiFunction turns each BaseRes into its payload, as the LoginBean reaching onNext below
        // shows. Only onNext is overridden, so failures are left to ApiSubscriber.
        mM.getForgetCode(phone)
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .map(new ApiFunction<>())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        mView.sendVercode();
                    }
                });
    }

    //验证验证码
    public void verifyForgetCode(String phone, String code) {
        mM.verifyForgetCode(phone, code)
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .map(new ApiFunction<>())
                .subscribe(new ApiSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean bean) {
                        // The user id from the verification response is what resetPwd later sends.
                        mView.vefiryCodeSuccess(bean.userId);
                    }
                });
    }

    public void resetPwd(String userid, String password) {
        mM.resetPwd(userid, password)
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .map(new ApiFunction<>())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        mView.resetSuccess();
                    }
                });
    }
}
