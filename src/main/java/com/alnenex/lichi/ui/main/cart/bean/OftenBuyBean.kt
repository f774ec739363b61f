/*
 * Holds one page of frequently bought records and their total. refreshData walks every record in
 * place: it sets the record's hand-price userLimitNum, copies the activity's limit fields into a
 * HandPriceActivityBean, and stores GoodsDetailsHelper.getSkuMaxCount's result in maxCount.
 */
package com.alnenex.lichi.ui.main.cart.bean

import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.ui.goods.bean.HandPriceActivityBean
import java.io.Serializable

data class OftenBuyBean(
    val record: List<OftenBuyRecord>,
    val total: Int,
) : Serializable {

    /**
     * 更新扩展字段数据
     */
    fun refreshData(goodsDetailsHelper: GoodsDetailsHelper) {
        record.forEach {
            val handPriceActivity = it.handPriceActivity
            if (handPriceActivity != null) {
                val limitQuantity = if (StringUtils.isEmpty(handPriceActivity.limitNum)) {
                    // With no activity limit, take the first of limitQuantity or
                    // promotionLimitCount that is at least 1 and below count, otherwise count;
                    // e.g. count 10, limitQuantity 0, promotionLimitCount 3 gives 3.
                    if (it.limitQuantity in 1 until it.count) {
                        it.limitQuantity
                    } else if (it.promotionLimitCount in 1 until it.count) {
                        it.promotionLimitCount
                    } else {
                        it.count
                    }
                } else {
                    // A limitNum that is not a plain integer throws NumberFormatException here.
                    handPriceActivity.limitNum!!.toInt()
                }
                handPriceActivity.userLimitNum = limitQuantity
            }
            val bean = if (handPriceActivity == null) {
                null
            } else {
                // Only the limit, overLimitType, status and timeLimit fields carry over; the rest
                // are zeros or empty strings.
                HandPriceActivityBean(
                    0L, 0L, 0L, "",
                    handPriceActivity.limitNum ?: "",
                    handPriceActivity.userLimitNum,
                    handPriceActivity.overLimitType, "", "", "", "",
                    handPriceActivity.status, handPriceActivity.timeLimit
                )
            }
            // A null bean is passed when the record has no hand-price activity.
            it.maxCount = goodsDetailsHelper.getSkuMaxCount(
                bean, it.count, it.limitQuantity, it.promotionLimitCount
            )
        }
    }
}
