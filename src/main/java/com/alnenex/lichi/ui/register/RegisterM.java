/*
 * Builds the two register network requests from the app-wide RetrofitClient and applies
 * RetrofitScheduler's transformer to each. It returns the BaseRes observables unsubscribed to
 * RegisterP, which runs them.
 */
package com.alnenex.lichi.ui.register;

import com.alnenex.lichi.app.LiChiApp;
import com.alnenex.lichi.net.RetrofitClient;
import com.alnenex.lichi.net.RetrofitScheduler;
import com.alnenex.lichi.net.bean.BaseRes;

import io.reactivex.Observable;

public class RegisterM implements RegisterContract.M {
    public Observable<BaseRes> getRegisterCode(String mobile){
        return RetrofitClient.getInstance(LiChiApp.getAppInstance()).getRegisterCode(mobile)
                .compose(RetrofitScheduler.schedulersTransformer());
    };

    public Observable<BaseRes> verifyRegisterCode(String phone, String code){
        return RetrofitClient.getInstance(LiChiApp.getAppInstance()).verifyRegisterCode(phone,code)
                .compose(RetrofitScheduler.schedulersTransformer());
    }
}
