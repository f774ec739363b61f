package com.alnenex.lichi.ui.cart.bean

import com.alnenex.lichi.ui.goods.bean.ChangeHandPriceActivityBean
import com.alnenex.lichi.ui.goods.bean.HandPriceActivityBean

/**
 * 条码扫描商品 - 加入购物车 信息Bean
 */
data class AddGoodsForCodeBean(
    val activityType: Int, /*活动类型*/
    val conceRate: String, /*费率*/
    var count: Int, /*可售库存*/
    var max: Int,
    var limitQuantity: Int,
    val displayPrice: String, /*原价*/
    val enqFlag: Int, /*是否需要批次号*/
    val groupList: List<Any>, /*赠品*/
    val imgPaths: List<String>?, /*商品地址*/
    val money: Double,
    val pdCode: String, /*商品编码*/
    val proModel: String, /*型号*/
    val handPrice: Double, /*原价*/
    val proName: String, /*商品名称*/
    val proSku: String, /*sku*/
    val promotion: Int, /*是否有活动*/
    var quantity: Int = 1, /*数量*/
    var originNum: Int, /*活动商品原数量*/
    var superpositionNum: Int, /*活动商品原可叠加数量*/
    val promotionLimitCount: Int, /*限购数量*/
    val promotionType: String, /*活动类型*/
    val stockEnable: Boolean, /*是否优先库存*/
    val useStatus: Int, /*商品状态,1可用,0不可用*/
    var isCheck: Boolean = true, /*选中状态*/
    var handPriceActivity: HandPriceActivityBean?, /*手动调价*/
    val changeHandPriceActivity: ChangeHandPriceActivityBean? /*是否允许改价*/
)
