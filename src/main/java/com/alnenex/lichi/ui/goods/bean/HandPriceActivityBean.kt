/*
 * Holds one hand-price activity for a product and decides, from status, the timeLimit flag and the
 * stored systemTime, whether it is live; clone returns a shallow copy.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class HandPriceActivityBean(
    var beginTime: Long,
    var endTime: Long,
    var systemTime: Long,
    var handPrice: String,
    var limitNum: String,
    var userLimitNum: Int,
    var overLimitType: Int,
    var preheatTime: String,
    var productPrice: String,
    var productSku: String,
    var slogan: String,
    var status: Int,
    var timeLimit: Int = 0
) : Cloneable, Serializable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Field-by-field copy; every field is a Long, Int or String, so the copy holds no shared
        // mutable state.
        return super.clone()
    }

    /**
     * 整个活动是否存活 (时间判断和活动状态判断)
     */
    fun activityIsActive(): Boolean {
        return if (status == 2) {
            //活动状态
            if (timeLimit == 0) {
                //不限时
                true
            } else {
                //限时活动
                val systemTime = systemTime
                // Uses the stored systemTime, not the device clock, with strict bounds: with
                // beginTime 100 and endTime 200 only 101 to 199 count, and 0 counts as not live.
                if (systemTime > 0 && systemTime > beginTime && systemTime < endTime) {
                    //限时之间
                    true
                } else {
                    false
                }
            }
        } else {
            false
        }
    }
}
