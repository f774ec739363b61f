/*
 * Decodes Base64 text with the platform's default flags, treating null as an empty string.
 */
package com.alnenex.common.utils

import android.util.Base64

/**
 * Base64 编解码
 */
object Base64Utils {

    @JvmStatic
    fun decode(str: String?): ByteArray = Base64.decode(str ?: "", Base64.DEFAULT)
}
