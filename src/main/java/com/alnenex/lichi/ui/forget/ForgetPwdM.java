/*
 * Builds the three forgot-password network calls from the shared RetrofitClient and applies the
 * common scheduler transformer to each. Nothing runs until a caller subscribes to the returned
 * Observable.
 */
package com.alnenex.lichi.ui.forget;

import com.alnenex.lichi.app.LiChiApp;
import com.alnenex.lichi.net.RetrofitClient;
import com.alnenex.lichi.net.RetrofitScheduler;
import com.alnenex.lichi.net.bean.BaseRes;
import com.alnenex.lichi.ui.login.LoginBean;

import io.reactivex.Observable;

public class ForgetPwdM {
    //发送验证码
    public Observable<BaseRes> getForgetCode(String phone) {
        // The application instance, not an activity, is passed to getInstance.
        return RetrofitClient.getInstance(LiChiApp.getAppInstance())
                .getForgetCode(phone)
                .compose(RetrofitScheduler.schedulersTransformer());
    }

    //验证验证码
    public Observable<BaseRes<LoginBean>> verifyForgetCode(String phone, String code) {
        return RetrofitClient.getInstance(LiChiApp.getAppInstance())
                .verifyForgetCode(phone, code)
                .compose(RetrofitScheduler.schedulersTransformer());
    }

    //重新设置密码
    public Observable<BaseRes> resetPwd(String userId, String password) {
        return RetrofitClient.getInstance(LiChiApp.getAppInstance())
                .resetPwd(userId, password)
                .compose(RetrofitScheduler.schedulersTransformer());
    }
}
