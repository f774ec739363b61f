/*
 * Holds one component's detail items with a height value, an optional version and an optional
 * lower image, replacing the generated equals and hashCode.
 */
package com.alnenex.lichi.ui.main.home.bean

data class HomeMidComponentDetailBean(
    val detailList: List<HomeMidComponentDetailData>,//组件数据
    val maxHeight: Int,
    val version: String?,
    val lowerImg: LowerImageBean?
) {

    // Equality only considers version and detailList
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is HomeMidComponentDetailBean) {
            false
        } else {
            // Two null versions count as equal; the list is compared element by element only when
            // versions match.
            return if (this.version != other.version) {
                false
            } else {
                detailList == other.detailList
            }
        }
    }

    override fun hashCode(): Int {
        // Mixes each field's hash by multiplying by 31, with a null field adding 0.
        var result = detailList.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (lowerImg?.hashCode() ?: 0)
        return result
    }

}
