package com.alnenex.lichi.ui.login.bean

import com.blankj.utilcode.util.AppUtils

/**
 * version is filled from the installed app when the caller passes none.
 */
data class UserBindUnionRequestBean(
    val openId: String?,//微信用户的openId
    val password: String?,//密码
    val smsCode: String?,//验证码
    val unionId: String?,//微信用户的unionId
    val userMobile: String?,//用户手机号
    val wxMobileAuth: String?,//微信手机号认证码
    val type: String?,//绑定方式 2:密码 0:验证码
    val version: String = AppUtils.getAppVersionName()//APP当前版本号
)
