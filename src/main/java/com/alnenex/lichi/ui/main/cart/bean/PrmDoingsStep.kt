/*
 * Describes one activity tier: its groups of items, how many items are chosen, and a merge that
 * carries local choice state from an older copy of the groups into freshly loaded ones.
 * refreshGroups pairs groups by groupNum, then either keeps the old picks, capped to the new
 * count, or drops them and reports their SKUs.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

/**
 * @Description    活动活动内容区间
 */
data class PrmDoingsStep(
    val amount: String?,
    val enable: Boolean,
    var groups: List<PrmDoingsGroup>,
    val stepNo: String,
    var isCheck: Boolean
) : Serializable {
    //选择了几件商品
    fun getTotalCount(): Int {
        // Adds the checkNum of every entry in every group, so no groups gives 0, and groups
        // holding 1+2 and 3 give 6.
        var giftAllCount = 0
        groups.forEach { group ->
            group.groupList.forEach {
                giftAllCount += it.checkNum
            }
        }
        return giftAllCount
    }

    /**
     * 更新这个档位里面的比较限购信息,返回新旧数据比较结果
     * @param otherGroups 旧数据
     */
    fun refreshGroups(otherGroups: List<PrmDoingsGroup>): ArrayList<String> {
        val reductionGoodsIdList = ArrayList<String>()
        groups.forEach { stepNewGroup ->
            otherGroups.forEach {
                if (stepNewGroup.groupNum == it.groupNum) {
                    // When a quota group's buyTotal has changed, the old picks are discarded and
                    // their SKUs are returned.
                    if (stepNewGroup.buyTotal != it.buyTotal && stepNewGroup.quotaTotal > 0) {
                        stepNewGroup.isShowMoreGoods = it.isShowMoreGoods
                        it.groupList.forEach {
                            if (it.checkNum > 0) {//旧数据有选择
                                reductionGoodsIdList.add(it.productSku)
                            }
                        }
                    } else {
                        stepNewGroup.nowBuyTotal = it.nowBuyTotal
                        stepNewGroup.isShowMoreGoods = it.isShowMoreGoods
                        stepNewGroup.groupList.forEach { stepNewDetail ->
                            it.groupList.forEach {
                                if (stepNewDetail.productSku == it.productSku) {//同商品id
                                    // Caps the carried pick, so an old checkNum of 5 with a new
                                    // count of 3 gives 3; the old entry is lowered too.
                                    if (it.checkNum > stepNewDetail.count) {
                                        it.checkNum = stepNewDetail.count
                                    }
                                    stepNewDetail.checkNum = it.checkNum
                                    stepNewDetail.buyTotal = it.buyTotal
                                    stepNewDetail.nowBuyTotal = it.nowBuyTotal
                                }
                            }
                        }
                    }
                }
            }
        }
        return reductionGoodsIdList
    }

}
