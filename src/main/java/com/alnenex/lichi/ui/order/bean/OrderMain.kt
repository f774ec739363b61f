package com.alnenex.lichi.ui.order.bean

import com.alnenex.lichi.ui.main.mine.bean.RegularData

/**
 * Data class, so equals and hashCode cover every field, including the vars channelType,
 * implantDentureComposeFlag and implantDentureRelatedOrderIds; changing one after the object sits
 * in a HashSet or map key leaves it unfindable. isPaySuccess is true only when payStatus is
 * exactly the string "1", so any other value, including " 1" or "01", counts as unpaid. Amounts
 * stay as strings, so parse them before doing arithmetic.
 */
data class OrderMain(
    val amount: String,//实付款金额
    val remark: String?,//备注
    val invoiceName: String,//发票抬头
    val submitOrderWarehouseName: String,//下单仓库
    val sendOutWarehouseName: String,//发货仓库
    val channel: String,//渠道
    val createTime: Long, //创建时间
    val remainPayExpireTimeMillis: Long,//剩余支付时间
    val enqFlag: Int,  //是否是预询价订单
    val expireTime: Long,//过期时间
    val cancelTime: Long,//订单取消时间
    val payTime: Long,//订单支付时间
    val expressFee: String,//运费
    val discountAmount: String,//优惠金额
    val id: String,
    val invoiceId: Int,//发票id
    val invoiceTitle: String,//发票抬头
    val invoiceType: String,//发票类型
    val mayCancel: Boolean, //可取消
    val orderId: String,
    val orderStatus: String,// 订单状态
    val payStatus: String,//支付状态
    val electronicInvoiceStatus: Int, //收票状态
    val payType: String,//付款方式
    val agentPayTag: String,//是否是代理线下付款订单
    val bankAccountName: String,//对方户名
    val bankAccountNo: String,//对方账号
    val bankName: String,// 开户行
    val bankNo: String,//银行编号
    val recAddr: String,//收货人地址
    val recName: String,//收货人
    val recTel: String,//收货人电话
    val taxNumber: String,//税号
    val total: String,// 订单商品总金额
    val updateTime: Long,
    val userId: String,
    val userName: String,
    val deliveryOrderFile: String?,//送货单
    val expressCompany: String?,//物流公司
    val trackNumber: String?,//物流单号
    val regularList: ArrayList<RegularData>?,
    val moreList: ArrayList<RegularData>?,
    var channelType: Int,//来源渠道
    var implantDentureComposeFlag: Boolean, //是否是半定制义齿种植体订单  true-是 false-否
    var implantDentureRelatedOrderIds: List<String>? //半定制义齿种植体关联的订单ID
){

    /**
     * 是否支付成功
     */
    fun isPaySuccess() = payStatus=="1"
}
