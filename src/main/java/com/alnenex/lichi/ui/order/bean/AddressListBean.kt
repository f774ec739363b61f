package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

/**
 * 地址列表实体类
 */
data class AddressListBean(
    var addr: String? = "",
    var address: AddressData? = AddressData(),
    val area: String? = "",
    val delFlag: Int? = 0, // 删除标志
    var id: String = "", // ID
    var isDefault: Int = 0,
    var mobile: String? = "",
    var recPerson: String? = "", // 收货人
    var telephone: String? = "", // 收货人电话
    val userId: String? = "", // 用户ID
    var recAddr: String? = "", // 收货地址

    var isCheck: Boolean = false

) : Serializable
