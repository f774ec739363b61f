package com.alnenex.lichi.ui.web.bean

/**
 *
 * @Description:     获取城市信息
 */
data class InfoCityBean(
    val city: String
)
