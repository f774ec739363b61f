/*
 * Negative counts are clamped to 0 before being stored in the notification's number field.
 */
package com.example.module_core.utils

import android.app.Notification

/**
 * 桌面图标角标
 */
object BadgeUtils {

    /**
     * 把角标数设置到通知上，通知显示时由桌面显示数字
     */
    @JvmStatic
    fun setIconRed(count: Int, notification: Notification) {
        notification.number = if (count < 0) 0 else count
    }
}
