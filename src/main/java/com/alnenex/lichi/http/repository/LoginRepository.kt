/*
 * Forwards each login, verification-code, password-reset, registration and WeChat request to
 * mService and returns the service's BaseResult without inspecting or changing it. Most calls pass
 * a parameter map built by the caller. wechatLogin and mainSensor instead take an already
 * serialized RequestBody. Because the constructor is private, callers get the object through the
 * companion's instance, which is created on first access and reused after that.
 */
package com.alnenex.lichi.http.repository

import com.example.module_core.bean.LoginBean
import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.ui.login.bean.LoginCacheBean
import com.alnenex.lichi.ui.login.bean.UserBindUnionIdBean
import okhttp3.RequestBody

/**
 * 登录模块
 */
open class LoginRepository private constructor() : BaseRepository() {

    //普通用户,账号密码登录
    suspend fun login(map: Map<String, Any?>): BaseResult<LoginCacheBean> {
        return mService.login(map)
    }


    //普通用户,验证码登录
    suspend fun loginForCode(map: Map<String, Any?>): BaseResult<LoginCacheBean> {
        return mService.loginForCode(map)
    }


    //普通用户,发送一次验证码
    suspend fun senSms(map: Map<String, Any?>): BaseResult<Any> {
        return mService.senSms(map)
    }


    //普通用户，请求注册验证码
    suspend fun verifyRegisterCode(map: Map<String, Any?>): BaseResult<Any> {
        return mService.verifyRegisterCode(map)
    }


    //普通用户,请求登录验证码
    suspend fun getLoginCode(map: Map<String, Any?>): BaseResult<Any> {
        return mService.getLoginCode(map)
    }


    //普通用户,请求忘记密码验证码
    suspend fun getForgetCode(map: Map<String, Any?>): BaseResult<Any> {
        return mService.getForgetCode(map)
    }


    //普通用户，校验忘记密码验证码

    suspend fun verifyForgetCode(map: Map<String, Any?>): BaseResult<LoginBean> {
        return mService.verifyForgetCode(map)
    }


    //普通用户,设置密码
    suspend fun resetPwd(map: Map<String, Any?>): BaseResult<Any> {

        return mService.resetPwd(map)
    }


    //普通用户，注册.设置密码
    suspend fun register(map: Map<String, Any?>): BaseResult<LoginBean> {
        return mService.register(map)
    }


    //普通用户,微信登录
    suspend fun wechatLogin(body: RequestBody): BaseResult<UserBindUnionIdBean> {
        return mService.wechatLogin(body)
    }

    //主动上传传感器信息
    suspend fun mainSensor(body: RequestBody): BaseResult<Any> {
        return mService.mainSensor(body)
    }


    //此处为单例对象
    companion object {
        @Volatile
        private var INSTANCE: LoginRepository? = null   //创建一个单例对象

        val instance: LoginRepository
            get() {
                // The unlocked read skips synchronization once the object exists. The lock is
                // taken only while INSTANCE is still null.
                return INSTANCE ?: synchronized(this) {
                    INSTANCE ?: LoginRepository()
                        .also { INSTANCE = it }
                }
            }
    }
}
