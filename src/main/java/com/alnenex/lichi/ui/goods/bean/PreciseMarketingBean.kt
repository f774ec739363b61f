/*
 * Holds one SKU's payment price, limits, tag and end time.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class PreciseMarketingBean(
    val endTime: Long,
    val limitNum: Int,
    val limitSize: Int,
    val paymentPrice: String,
    val productSku: String,
    val tag: String
) : Cloneable, Serializable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow field copy, and implementing Cloneable keeps it from
        // throwing.
        return super.clone()
    }
}
