package com.alnenex.lichi.ui.order.adapter

import java.io.Serializable

/**
 * 页面描述    : 订单优惠分组实体
 */
data class OrderGroupBean(
    val groupTitle: String,
    val groupContent: String?,//规则内容
    val discountAmount: String?,//优惠金额
) : Serializable
