/*
 * Holds a label's value, type and status; clone() makes a shallow field-for-field copy through
 * Object.clone.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class ProductLabels(
    var value: String,
    var type: String,
    var status: String
):Cloneable,Serializable {
    override fun clone(): Any {
        return super.clone()
    }
}
