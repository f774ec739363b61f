/*
 * Model that builds the two bind requests through the shared RetrofitClient and applies the common
 * scheduler transformer to each. Both methods return the observable without subscribing;
 * BindMobileP subscribes and handles the results.
 */
package com.alnenex.lichi.ui.bind;

import com.alnenex.lichi.app.LiChiApp;
import com.alnenex.lichi.net.RetrofitClient;
import com.alnenex.lichi.net.RetrofitScheduler;
import com.alnenex.lichi.net.bean.BaseRes;
import com.alnenex.lichi.ui.login.LoginBean;

import io.reactivex.Observable;

public class BindMobileM implements BindMobileContract.M {

    public Observable<BaseRes> getWechatBindCode(String phone) {
        return RetrofitClient.getInstance(LiChiApp.getAppInstance()).getWechatBindCode(phone)
                .compose(RetrofitScheduler.schedulersTransformer());
    }

    public Observable<BaseRes<LoginBean>> wechatRegister(String openId, String phone, String code) {
        return RetrofitClient.getInstance(LiChiApp.getAppInstance()).wechatRegister(openId, phone, code)
                .compose(RetrofitScheduler.schedulersTransformer());
    }
}
