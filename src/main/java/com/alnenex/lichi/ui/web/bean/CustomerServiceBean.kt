package com.alnenex.lichi.ui.web.bean

/**
 *
 * @Description:     客服实体
 */
data class CustomerServiceBean(
    val scene: Int,
    val sourceUrl: String?,
    val productSku: String?,
    val pdCode: String?,
    val orderId: String?,
)
