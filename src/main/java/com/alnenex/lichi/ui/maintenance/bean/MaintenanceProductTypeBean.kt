/*
 * Holds a product type name and identifier; isCheck is var, so selection changes in place.
 */
package com.alnenex.lichi.ui.maintenance.bean

data class MaintenanceProductTypeBean(
    /*名称*/
    val typeName: String = "",
    /*标识*/
    val typeNo: String?,
    /*是否选中*/
    var isCheck: Boolean = false,
) {
}
