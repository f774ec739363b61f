/*
 * Formats byte counts as MB or KB strings and pulls the lower-case file extension out of a URL.
 */
package com.alnenex.common.utils

import java.math.BigDecimal

object MyAppUtils {
    // Bytes转MB
    fun bytes2kb(bytes: Long): String {
        var convertKb = ""
        val bytesFloat = BigDecimal(bytes)
        val k = BigDecimal(1024)
        val m = BigDecimal(1024 * 1024)
        val megabyte = bytesFloat.divide(m, 2, BigDecimal.ROUND_UP).toFloat()
        // The result is in MB only when the rounded value is above 1. For example, 1572864 bytes
        // gives "1.5MB", while 1048576 gives 1.0 MB and falls through to "1024.0KB".
        convertKb = if (megabyte > 1) {
            megabyte.toString() + "MB"
        } else {
            // Division keeps two decimals and rounds away from zero, so 1000 bytes becomes 0.98
            // and gives "0.98KB".
            val kiloByte = bytesFloat.divide(k, 2, BigDecimal.ROUND_UP).toFloat()
            kiloByte.toString() + "KB"
        }
        return convertKb
    }

    /**
     * 获取链接文件的格式
     */
    fun getUrlFileExtension(url: String?): String {
        if (url.isNullOrBlank())
            return ""

        return url.split("?", "#").first().let { u ->
            var ext = ""
            u.split("/").last().let { path ->
                path.lastIndexOf(".").let {
                    // A dot at index 0, as in ".hidden", or no dot at all, leaves the extension
                    // empty.
                    if (it > 0) {
                        ext = path.substring(it + 1)
                    }
                }
            }
            ext.lowercase()
        }
    }
}
