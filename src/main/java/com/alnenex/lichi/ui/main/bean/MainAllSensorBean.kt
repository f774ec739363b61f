/*
 * Pairs a device number with its list of sensor records; both fields are mutable.
 */
package com.alnenex.lichi.ui.main.bean

data class MainAllSensorBean(
    var deviceNo: String,
    var record: List<MainSensorBean>
)
