package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

/**
 * @Description    活动档位商品列表
 */
data class PrmDoingsStepDetail(
    val aloneReturn: String,
    val attributeType: String,
    val bookingStatus: Int,
    val count: Int,
    val imgPath: String,
    val paymentPrice: String?,
    val pdCode: String,
    val price: String?,
    val productModel: String,
    val productName: String,
    val productSku: String,
    val quotaNum: Int,
    val quotaTotal: Int,
    val shoppingDisplay: Int,
    val sortNum: String,
    val stockEnable: Boolean,
    //本地字段,本地购买状态判断
    var checkNum: Int,
    var buyTotal: Int,//当前单点限购数量
    var nowBuyTotal: Int,//当前全球限购上限
    var doingsId: String,
    var stepNo: String,
    var groupNum: String,
) : Serializable
