/*
 * Wraps a nullable list of product records, so null and empty differ.
 */
package com.alnenex.lichi.ui.maintenance.bean

data class MaintenanceProductBean(val records: List<MaintenanceProductData>?) {
}
