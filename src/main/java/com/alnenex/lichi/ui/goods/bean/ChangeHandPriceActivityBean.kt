package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

/**
 * Flash-sale activity state; cloneable and serializable so a copy can be made or passed along.
 */
data class ChangeHandPriceActivityBean(
    val activityId: String, // 闪购活动id
    val beginTime: Long, // 开始时间
    val endTime: Long, // 结束时间
    val systemTime: Long, // 系统时间
    val handPrice: String, // 闪购价格
    val isShowPage: Int, // 是否展示活动，0 不展示，1 展示
    val limitNum: String, // 上限
    val overLimitType: Int, // 超出后的处理
    val productSku: String, // 商品id
    val slogan: String, // 广告语
    val limitDescribe: String, // 限购文案
    val status: Int, // 状态，0 未开始，1 已结束，2 进行中，3 未达成
    val timeLimit: Int, // 是否限时  1->是  2->否
    val type: String,    // 活动类型: SEC_KILL -> 秒杀 FLASH_SALE -> 限时折扣(快车) VIP -> 会员 PRESALE_SEC_KILL ->预售秒杀  PRESALE_FLASH_SALE -> 预售折扣(快车) PRE_SALE -> 预售、 ONE_COIN_PURCHASE -> 一元购
    val userLimitNum: Int
) : Cloneable, Serializable {

    /**
     * Works only because the class implements Cloneable. The copy is field by field, so fields are
     * shared, not duplicated.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    /**
     * Only status 2 counts as active; 0, 1 and 3 all return false.
     */
    fun activityIsActive(): Boolean {
        return status == 2
    }

    /**
     * Only isShowPage == 1 allows the jump; 0 or any other value blocks it.
     */
    fun isCanJump(): Boolean {
        return isShowPage == 1
    }
}
