/*
 * Carries one price activity's price, limits, descriptions and status; beginTime_2 and endTime_2
 * turn the string times into Long values, parsing text with a colon through
 * TimeUtils.string2Millis and reading other text as a plain number, else 0.
 */
package com.alnenex.lichi.ui.main.cart.bean

import com.blankj.utilcode.util.TimeUtils
import com.alnenex.lichi.extension.isNoEmpty

/**
 * overLimitType
 * = 0 抢购价
 * = 1  一口价
 * timeLimit 0 不限时 1 限时间
 * 状态 status  1 = 进行中  2 = 即将开始  3 = 已结束  0 商品不参与活动
 */

data class HandPriceActivity(
    val beginTime: String?,
    val endTime: String?,
    val useNum: Int,
    val limitNum: Int,
    val exceedLimitDescribe: String,
    val handPrice: String,
    val limitDescribe: String,
    val overLimitType: Int,
    val userLimitNum: Int,
    var status: Int,
    var timeLimit: Int = 0,
) {
    val beginTime_2: Long
        get() {
            var isSuccess = beginTime != null && beginTime.isNoEmpty()
            // A colon marks formatted time text; a value such as "1700000000000" has none and is
            // read by toLong instead.
            if (isSuccess && beginTime!!.contains(":")) {
                return TimeUtils.string2Millis(beginTime)
            } else {
                var data_start: Long = 0
                try {
                    // Null or empty beginTime also ends up here; the exception from !! or toLong
                    // is caught, so the result stays 0.
                    data_start = beginTime!!.toLong()
                } catch (e: Exception) {

                }
                return data_start
            }
        }

    val endTime_2: Long
        get() {
            var isSuccess = endTime != null && endTime.isNoEmpty()
            if (isSuccess && endTime!!.contains(":")) {
                return TimeUtils.string2Millis(endTime)
            } else {
                var data_stop: Long = 0
                try {
                    // Same fallback as beginTime_2: null, empty or non-numeric endTime gives 0.
                    data_stop = endTime!!.toLong()
                } catch (e: Exception) {

                }
                return data_stop
            }
        }
}
