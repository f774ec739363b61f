/*
 * Holds one warehouse setup: a nullable list of area warehouses, default and switched warehouse
 * values with names, and switch-visibility flags.
 */
package com.alnenex.lichi.ui.main.bean

data class WareHouseBean(
    val areaWarehouseList: List<AreaWarehouse>?,
    val showSwitchWarehouseView: Boolean,
    val userDefaultErpWarehouseSwitch: Boolean,
    val manualSwitchWarehouseSwitch: Boolean,
    val userDefaultWarehouse: String?,
    val userDefaultWarehouseName: String?,
    val userSwitchWarehouse: String?,
    val userSwitchWarehouseName: String?,
    val showWarehouseSwitch:Boolean?
)
