/*
 * Builds push notifications on the single CHANNEL_ID channel at high importance and priority. The
 * channel is registered inside the lazy manager initializer on Android 8.0 and later, and
 * getNotification reads manager before building, so the channel exists before the builder names
 * it.
 */
package com.example.module_core.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * 推送消息的通知：创建通知渠道和通知内容
 */
class NotificationUtils(base: Context) : ContextWrapper(base) {

    companion object {
        const val CHANNEL_ID = "lichi_push"
        const val CHANNEL_NAME = "消息通知"
    }

    /**
     * The lazy delegate runs this block once per NotificationUtils instance, on the first access
     * from getNotification or any other caller.
     */
    val manager: NotificationManager by lazy {
        val m = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            m.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        m
    }

    /**
     * 标题和内容已设置好的通知，点击后自动消失；点击跳转由调用方设置
     */
    fun getNotification(title: String?, content: String?): NotificationCompat.Builder {
        // 先创建渠道
        manager
        // The small icon falls back to a system info icon when applicationInfo.icon is 0, because
        // a notification needs a small icon to be shown.
        return NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
    }
}
