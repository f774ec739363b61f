/*
 * Serializable, cloneable record of rank id, name, type and sort number.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class RankInfoBean(
    val rankId: String,
    val rankName: String,
    val rankType: String,
    val secondaryTypeNo: String,
    val sortNum: Int
): Cloneable, Serializable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Field-by-field copy; the class implements Cloneable, so no exception arises here.
        return super.clone()
    }
}
