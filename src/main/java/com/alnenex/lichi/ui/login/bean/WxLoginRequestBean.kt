/*
 * Carries a unionId; version defaults to the app version name when the bean is built.
 */
package com.alnenex.lichi.ui.login.bean

import com.blankj.utilcode.util.AppUtils

data class WxLoginRequestBean(
    val unionId: String,//微信用户的unionId
    val version: String = AppUtils.getAppVersionName()//APP当前版本号
)
