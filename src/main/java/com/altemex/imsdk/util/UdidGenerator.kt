/*
 * Supplies a device ID that is computed once per process. It uses the stored value if there is
 * one; otherwise it builds one from the MAC address without colons, or from a random UUID when no
 * MAC is available, and saves it.
 */
package com.altemex.imsdk.util

import android.text.TextUtils
import android.util.Base64
import com.blankj.utilcode.util.DeviceUtils
import java.util.UUID

object UdidGenerator {
    val udid : String by lazy {
        var udid = CacheManager.getUdid()
        if (udid.isBlank()) {
            udid = buildUdid(mac)
            CacheManager.saveUdid(udid)
        }
        return@lazy udid
    }

    private fun buildUdid(deviceSn: String): String {
        val base64Encoded = if (!TextUtils.isEmpty(deviceSn)) {
            Base64.encodeToString(deviceSn.toByteArray(), Base64.URL_SAFE)
        } else {
            ""
        }
        // URL-safe Base64 pads with = and wraps with a newline, and both are stripped here; for
        // example, aabb becomes deviceid_YWFiYg.
        return "deviceid_" + base64Encoded.replace("=", "").replace("\\s".toRegex(), "")
    }

    val mac: String
        get() {
            var mac = DeviceUtils.getMacAddress()
            if (mac != null) {
                mac = mac.replace(":".toRegex(), "")
            }
            if (mac.isNullOrEmpty()) {
                return sn
            }
            return mac
        }

    private val sn: String
        get() {
            val sn = UUID.randomUUID().toString()
            return sn
        }
}
