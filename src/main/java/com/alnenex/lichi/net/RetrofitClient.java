/*
 * Builds one Retrofit proxy for the Api interface on the first request and hands the same one out
 * afterwards. Each Api method maps to one endpoint. Gson parses the JSON body into BaseRes, and
 * the RxJava 2 adapter wraps each call as an Observable.
 */
package com.alnenex.lichi.net;

import android.content.Context;

import com.alnenex.common.base.BaseApplication;
import com.alnenex.lichi.net.bean.BaseRes;
import com.example.module_core.BuildConfig;
import com.alnenex.lichi.ui.login.LoginBean;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The requests of the MVP screens (login, registration, forgotten password, WeChat binding) as
 * observables, sent to the app's API host (BuildConfig.HOST_URL, or the lichi.host setting) on
 * the same paths as the app's ApiService. Nothing is sent until the
 * observable is subscribed to.
 */
public class RetrofitClient {

    /**
     * Shared by every caller and set once under the lock in getInstance. It stays bound to the
     * host URL that was read at that first call.
     */
    private static Api api;

    /**
     * synchronized keeps two threads from both seeing null and building two proxies.
     */
    public static synchronized Api getInstance(Context context) {
        if (api == null) {
            // The host is read only here, so a later change to the host setting does not reach
            // this cached instance. The relative paths below resolve against this base URL, which
            // Retrofit requires to end in '/'.
            api = new Retrofit.Builder()
                    .baseUrl(BaseApplication.hostUrl(BuildConfig.HOST_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }

    public interface Api {

        @FormUrlEncoded
        @POST("lichidental-web/user/login")
        Observable<BaseRes<LoginBean>> login(@Field("mobile") String mobile, @Field("pwd") String pwd);

        @GET("lichidental-web/user/login-sms-code")
        Observable<BaseRes> getLoginCode(@Query("mobile") String mobile);

        @FormUrlEncoded
        @POST("lichidental-web/user/sms-login")
        Observable<BaseRes<LoginBean>> loginWithCode(@Field("mobile") String mobile, @Field("phoneMsg") String code);

        /** Signs in with the code of a WeChat authorization; code "01" means no account is bound yet. */
        @FormUrlEncoded
        @POST("lichidental-web/wx-app/login")
        Observable<BaseRes<LoginBean>> wechatLogin(@Field("code") String code);

        @GET("lichidental-web/wx-app/bind-sms-code")
        Observable<BaseRes> getWechatBindCode(@Query("mobile") String mobile);

        /**
         * Sends the openId argument under the form name openid, together with the phone number and
         * the SMS code from getWechatBindCode's flow.
         */
        @FormUrlEncoded
        @POST("lichidental-web/wx-app/bind-openid-mobile")
        Observable<BaseRes<LoginBean>> wechatRegister(@Field("openid") String openId, @Field("mobile") String mobile,
                                                      @Field("phoneMsg") String code);

        @GET("lichidental-web/user/regist-sms-code")
        Observable<BaseRes> getRegisterCode(@Query("mobile") String mobile);

        @GET("lichidental-web/user/sms-code-check")
        Observable<BaseRes> verifyRegisterCode(@Query("mobile") String mobile, @Query("phoneMsg") String code);

        @GET("lichidental-web/forget/forget-sms-code")
        Observable<BaseRes> getForgetCode(@Query("mobile") String mobile);

        @FormUrlEncoded
        @POST("lichidental-web/forget/confirm-sms-code")
        Observable<BaseRes<LoginBean>> verifyForgetCode(@Field("mobile") String mobile, @Field("phoneMsg") String code);

        /**
         * The new password is sent in the form body as newPwd next to the userId.
         */
        @FormUrlEncoded
        @POST("lichidental-web/forget/reset")
        Observable<BaseRes> resetPwd(@Field("userId") String userId, @Field("newPwd") String password);

        /**
         * The value passed in as token is sent under the form name userId.
         */
        @FormUrlEncoded
        @POST("lichidental-web/user/logout")
        Observable<BaseRes> logout(@Field("userId") String token);
    }
}
