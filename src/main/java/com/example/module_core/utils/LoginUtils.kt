package com.example.module_core.utils

/**
 * 登录状态
 */
object LoginUtils {

    /**
     * 当前是否未登录
     */
    @JvmStatic
    fun isLogout(): Boolean = !UserUtils.getInstance().isLogin()
}
