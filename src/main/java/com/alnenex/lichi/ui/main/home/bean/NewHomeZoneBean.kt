/*
 * Holds two rows of zone entries. Equality compares line1 and line2 element by element, so
 * separate instances with matching rows are equal.
 */
package com.alnenex.lichi.ui.main.home.bean

data class NewHomeZoneBean(
    val line1: ArrayList<HomeZoneBean.HomeZoneData>,
    val line2: ArrayList<HomeZoneBean.HomeZoneData>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewHomeZoneBean) return false

        if (this.line1 != other.line1) return false
        if (this.line2 != other.line2) return false

        return true
    }
}
