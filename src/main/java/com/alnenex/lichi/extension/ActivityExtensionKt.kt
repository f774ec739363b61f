/*
 * Short-toast helpers for activities and fragments, plus live-stream notices posted over
 * LiveEventBus under the two channel keys declared at the end.
 */
@file:JvmName("ActivityExtensionKt")

package com.alnenex.lichi.extension

import android.app.Activity

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Toast - 短时显示
 */
fun Activity.toast(message: CharSequence) {
    ToastUtils.showShort(message)
}

fun Fragment.toast(message: CharSequence){
    ToastUtils.showShort(message)
}

/**
 * 通知页面直播入口（首页右下方的直播图标）是否显示
 */
fun Activity.liveEvent(isShow: Boolean) {
    LiveEventBus.get<Any>(LE_LIVE_EVENT).post(isShow)
}

/**
 * 通知页面当前有正在进行的直播
 */
fun Activity.liveStatusEvent() {
    // The payload is the simple class name of the calling activity.
    LiveEventBus.get<Any>(LE_LIVE_STATUS_EVENT).post(javaClass.simpleName)
}

const val LE_LIVE_EVENT = "LE_LIVE_EVENT"
const val LE_LIVE_STATUS_EVENT = "LE_LIVE_STATUS_EVENT"
