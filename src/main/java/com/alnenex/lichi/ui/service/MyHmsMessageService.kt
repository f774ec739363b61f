/*
 * Receives Huawei HMS push callbacks. A new token is stored in HUAWEI_TOKEN and announced on the
 * "le_huawei_token" LiveEventBus channel. Each data message is parsed from JSON into
 * PushMessageBean and passed to PushHelper to post a notification.
 */
package com.alnenex.lichi.ui.service

import android.os.Bundle

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.lichi.push.PushHelper
import com.alnenex.lichi.ui.service.bean.PushMessageBean

class MyHmsMessageService: HmsMessageService() {
    companion object {
        var HUAWEI_TOKEN = ""
    }

    override fun onNewToken(token: String?, bundle: Bundle?) {
        super.onNewToken(token, bundle)
        LogUtils.aTag("GETUI_TAG", token)
        if (!StringUtils.isEmpty(token)) {
            HUAWEI_TOKEN = token ?: ""

            // Posts an empty string, so subscribers only learn that the token changed and must
            // read HUAWEI_TOKEN themselves.
            LiveEventBus.get<String>("le_huawei_token").post("")
        }
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        // A null message stops here, before any parsing.
        message ?: return

        val gson = Gson()
        // The debug log below runs only if this parse succeeds.
        val pushMessageBean = gson.fromJson(message.data, PushMessageBean::class.java)
        PushHelper().sendNotification(pushMessageBean)
        LogUtils.e("GETUI_TAG", ("getData: ${message.data}        \n" +
                "            getDataMap: ${message.dataOfMap}\n" +
                "            getMessageType: ${message.messageType}   \n" +
                "            getTtl: ${message.ttl}        \n" +
                "            getToken: ${message.token}").trimIndent())
    }

}
