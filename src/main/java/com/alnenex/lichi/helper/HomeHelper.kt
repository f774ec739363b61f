/*
 * Decides whether the live-stream menu is hidden, reading a JSON string from the home
 * configuration.
 */
package com.alnenex.lichi.helper

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HideLiveBean
import com.example.module_core.constant.HomeConfigUtils
import com.google.gson.Gson

/**
 * 首页帮助类
 */
object HomeHelper {
    /**
     * 是否需要隐藏直播
     */
    fun isHideLiveMenu(): Boolean {
        // Any failure, such as malformed JSON, is printed and treated as not hidden.
        try {
            val homeConfigBean = HomeConfigUtils.getInstance().homeConfigBean
            val liveHideChanel = homeConfigBean?.LIVE_HIDE_CHANNEL
            if (!StringUtils.isEmpty(liveHideChanel)) {
                val liveBean = Gson().fromJson(liveHideChanel, HideLiveBean::class.java)
                // Both checks are substring tests: the channel text must contain "master" and the
                // version text must contain the running app's version name, so a listed 1.2.3 also
                // matches an app version of 1.2.
                val chanelSub =
                        liveBean != null && liveBean.channel?.contains("master") ?: false
                if (chanelSub) {
                    val isSubAppVersion = liveBean != null && liveBean.version?.contains(AppUtils.getAppVersionName()) ?: false
                    if (isSubAppVersion) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
