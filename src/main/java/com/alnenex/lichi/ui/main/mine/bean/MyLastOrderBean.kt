package com.alnenex.lichi.ui.main.mine.bean

/**
 * @property expireTime String 支付超时取消时间
 * @property invoiceType String 是否开具纸质发票
 * @property orderId String 订单id
 * @property orderItems List<OrderItem>
 * @property recAddr String 收货地址
 * @property recName String 收货人
 * @property remainPayExpireTimeMillis Long 支付超时取消剩余时间，毫秒值 ，前端自行展示
 * @property showCountDownTime Boolean  是否展示倒计时，(当订单未支付，且支付剩余时间小于48小时，
 * showCountDownTime=true;  其它情况下showCountDownTime=false)
 * @property updateTime String 最后更新时间
 */
data class MyLastOrderBean(
    val expireTime: String,
    val invoiceType: String,
    val orderId: String,
    val orderItems: List<OrderItem>,
    val recAddr: String,
    val recName: String,
    val remainPayExpireTimeMillis: Long,
    val showCountDownTime: Boolean,
    val updateTime: String
)
