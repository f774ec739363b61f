/*
 * One goods group in a promotion, holding its already-bought, current-purchase and quota counts.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

/**
 * Only nowBuyTotal and isShowMoreGoods are var, so they can change after creation.
 */
data class PrmDoingsGroup(
    val buyTotal: Int, //已购总数
    var nowBuyTotal: Int, //本次购买数量
    val groupList: MutableList<PrmDoingsStepDetail>, //分组商品列表
    val groupNum: String, //分组编号
    val quotaTotal: Int, //限购总数
    var isShowMoreGoods: Boolean //控制商品展示开关
) : Serializable
