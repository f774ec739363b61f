package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

/**
 * 地址数据实体类
 */
data class AddressData(
    var city: String? = "",
    var county: String? = "",
    var province: String? = ""
) : Serializable {
}
