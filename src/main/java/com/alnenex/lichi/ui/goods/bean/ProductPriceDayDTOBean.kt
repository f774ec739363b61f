/*
 * Holds an optional tag and remark; clone() returns a shallow copy through Object.clone.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class ProductPriceDayDTOBean(
    val tag: String?,
    val remark: String?
):Cloneable,Serializable {

    override fun clone(): Any {
        return super.clone()
    }
}
