/*
 * Builds the four login-related network requests for LoginP. Each method fetches the
 * RetrofitClient instance with the application object, calls the matching API method and applies
 * the shared RetrofitScheduler transformer. It returns the Observable without subscribing, so the
 * presenter decides its lifetime and how the result is handled.
 */
package com.alnenex.lichi.ui.login;

import com.alnenex.lichi.app.LiChiApp;
import com.alnenex.lichi.net.RetrofitClient;
import com.alnenex.lichi.net.RetrofitScheduler;
import com.alnenex.lichi.net.bean.BaseRes;

import io.reactivex.Observable;

public class LoginM implements LoginContract.M {
    public Observable<BaseRes<LoginBean>> login(String mobile, String pwd) {
        return RetrofitClient.getInstance(LiChiApp.getAppInstance()).login(mobile, pwd)
                .compose(RetrofitScheduler.schedulersTransformer());
    }

    /**
     * The code request returns a raw BaseRes because only the success flag and message are read
     * from it.
     */
    public Observable<BaseRes> getLoginCode(String mobile) {
        return RetrofitClient.getInstance(LiChiApp.getAppInstance()).getLoginCode(mobile)
                .compose(RetrofitScheduler.schedulersTransformer());
    }

    public Observable<BaseRes<LoginBean>> loginWithCode(String mobile, String code) {
        return RetrofitClient.getInstance(LiChiApp.getAppInstance()).loginWithCode(mobile, code)
                .compose(RetrofitScheduler.schedulersTransformer());
    }

    public Observable<BaseRes<LoginBean>> wechatLogin(String code) {
        return RetrofitClient.getInstance(LiChiApp.getAppInstance()).wechatLogin(code)
                .compose(RetrofitScheduler.schedulersTransformer());
    }
}
