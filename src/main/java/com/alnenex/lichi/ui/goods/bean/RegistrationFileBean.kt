/*
 * Holds an optional number and an optional mutable list of URLs.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class RegistrationFileBean(
    val regNo: String?,
    val urlList: MutableList<String>?
): Cloneable, Serializable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Shallow copy: the clone and original share one urlList instance.
        return super.clone()
    }
}
