/*
 * Provides a device id that persists through CacheManager. A cached value is reused; otherwise one
 * is built from the MAC address, or from a random UUID when no address is available, and then
 * saved.
 */
package com.alnenex.lichi.helper

import android.text.TextUtils
import android.util.Base64

import com.blankj.utilcode.util.DeviceUtils
import com.altemex.imsdk.util.CacheManager

import java.util.UUID

object MyUdidGenerator {
    // 优先取缓存的udid，没有则生成并缓存
    val udid: String = lazy {
        var udid = CacheManager.getUdid()
        if (udid.isBlank()) {
            udid = MyUdidGenerator.buildUdid(getMac())
            CacheManager.saveUdid(udid)
        }
        udid
    }.value

    fun getMac(): String? {
        var superMac = DeviceUtils.getMacAddress()?.replace(":", "")
        if (superMac.isNullOrEmpty()) {
            superMac = getSn()
        }
        return superMac
    }

    private fun getSn(): String {
        return UUID.randomUUID().toString()
    }

    private fun buildUdid(deviceSn: String?): String {
        // Flag 8 is Base64.URL_SAFE; padding and any whitespace are then stripped before the
        // prefix is added.
        val udid = Base64.encodeToString(
            if (!TextUtils.isEmpty(deviceSn)) deviceSn?.toByteArray(Charsets.UTF_8) else "".toByteArray(
                Charsets.UTF_8
            ), 8
        )
            .replace("=", "")
            .replace("\\s".toRegex(), "")
        return "deviceid_$udid"
    }
}
