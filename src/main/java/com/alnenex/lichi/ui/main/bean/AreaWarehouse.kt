/*
 * Holds one warehouse choice, with a flag marking the default entry.
 */
package com.alnenex.lichi.ui.main.bean

data class AreaWarehouse(
    val defaultWarehouse: Boolean,
    val warehouse: String,
    val warehouseName: String
)
