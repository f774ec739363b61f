/*
 * Receives callbacks from the Getui push SDK. Pass-through payloads are decoded as UTF-8 JSON into
 * PushMessageBean and handed to PushHelper to post a notification. The client ID is kept in a
 * companion field for other code to read. The remaining callbacks are empty or only log.
 */
package com.alnenex.lichi.ui.service

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.alnenex.lichi.push.PushHelper
import com.alnenex.lichi.ui.service.bean.PushMessageBean

import kotlin.text.Charsets

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
class GetuiIntentService : GTIntentService() {
    companion object {
        /**
         * Keeps its initial value until onReceiveClientId delivers a non-empty ID, so readers must
         * allow for it not being set yet.
         */
        var GETUI_CID = ""
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {}

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        val payload = msg?.payload
        // A null payload leaves data null, which the isEmpty check below skips.
        var data: String? = if (payload != null) String(payload, charset = Charsets.UTF_8) else null
        LogUtils.e("GETUI_TAG", data)
        if (!StringUtils.isEmpty(data)) {
            val gson = Gson()
            // If the payload is not valid JSON, Gson throws here and no notification is sent.
            val pushMessageBean = gson.fromJson(data, PushMessageBean::class.java)
            PushHelper().sendNotification(pushMessageBean)
        }
    }

    override fun onReceiveClientId(context: Context?, clientid: String) {
        if (!StringUtils.isEmpty(clientid)) {
            // Empty IDs are ignored, so an ID stored earlier is kept.
            GETUI_CID = clientid
        }
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {}

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {}

    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        LogUtils.e("GETUI_TAG","通知到达", msg)
    }

    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        LogUtils.e("GETUI_TAG","通知点击", msg.toString())
    }
}
