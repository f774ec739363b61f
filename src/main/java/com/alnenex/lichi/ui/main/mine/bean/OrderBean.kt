package com.alnenex.lichi.ui.main.mine.bean

/**
 * 订单数据模型
 * @property statusPage StatusPage
 * @property orders List<OrderData>
 * @property page PageData
 */
data class OrderBean(
    val statusPage: StatusPage,
    val orders: List<OrderData>,
    val page: PageData
)
