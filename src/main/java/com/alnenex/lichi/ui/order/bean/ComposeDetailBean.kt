package com.alnenex.lichi.ui.order.bean

import com.alnenex.lichi.ui.main.cart.bean.ComposeListBean

/**
 * 套装详情
 */
data class ComposeDetailBean(
    /**
     * 套装组成ID
     */
    val composeId: String,
    /**
     * 该组成的套装数量为几箱几瓶
     */
    val composeIncludeQuantity: Int,
    val imgPath: String,
    /**
     * 订单明细ID
     */
    val orderDetailId: String,
    /**
     * 订单标识ID
     */
    val orderId: String,
    /**
     * 小计金额
     */
    val paymentPrice: String,
    /**
     * PD编号
     */
    val pdCode: String,
    /**
     * 规格
     */
    val productModel: String,
    /**
     * 产品名
     */
    val productName: String,
    /**
     * 产品单价
     */
    val productPrice: String,
    /**
     * SKU编码
     */
    val productSku: String,
    /**
     * 共多少瓶
     */
    val totalQuantity: String,
    /**
     * 套装类别
     */
    val type: String,
    //集团子套装
    val subComposeList: ArrayList<ComposeListBean>?
) {
}
