/*
 * Vivo push receiver: when a registration id arrives, the base handling runs first and then the id
 * is logged.
 */
package com.alnenex.lichi.push

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoPushMessageReceiverImpl : OpenClientPushMessageReceiver() {

    override fun onReceiveRegId(context: Context, regId: String?) {
        super.onReceiveRegId(context, regId)

        LogUtils.e("Vivo regId +:", regId)
    }

}
