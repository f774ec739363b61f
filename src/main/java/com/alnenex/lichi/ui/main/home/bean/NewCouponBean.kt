/*
 * Models one coupon with three local UI flags. Equality looks only at count, id, status and
 * useRange. Companion functions turn useRange and exclusiveTitle into a display label and check
 * channel for APP use, and the instance members pass their own fields to them.
 */
package com.alnenex.lichi.ui.main.home.bean

import com.blankj.utilcode.util.StringUtils
import java.io.Serializable

data class NewCouponBean (
    val count: String, //用户多少张
    val enableUseMoney: Double, //低价限
    val endTime: String, //结束
    val fullAmount: Double, //高价限
    val fullAmountExplain: String,
    val id: String,
    val restrict: String,
    val restrictType: Int, //1:结算类型 2.订单类型。
    val singleVouchers: Int, //是否是单张券 1:是 0：否
    val skus: ArrayList<String>?,
    var nowSkus: ArrayList<String>?, //可使用的券
    val rangeList: ArrayList<String>?, //券对应的非排除商品
    val startTime: String, //开始
    val currentDate: String, //当前
    var status: Int, //状态 0：可用或未使用，1：已使用，2：未生效，3：过期
    var issueNum: Int, //发放中的数量 0表示领完或者未开始
    var issueNumLimit: Int, //每人可一个用户可领取几张
    val surplus: String,//剩余张数
    val title: String,
    val useAmountExplain: String,
    val useRange: Int, //0:通用券，1:滿减券,2.商品券,3.品牌券,4.品类券
    val exclusiveTitle: String?, //品牌或者品类名
    val exclusiveRemark: String?,
    val channel: List<String>?, //优惠券使用渠道 “APP”, “OFFLINE”
    val useTimeExplain: String,
    val createTime: Long,

    //本地字段，不要改动
    var isHideBottom: Boolean = false,
    var isChoice: Boolean = false,
    var isCanUseOrder: Boolean = false,
) : Cloneable, Serializable {

    /**
     * Object.clone makes a shallow copy, so lists such as skus, nowSkus and channel stay shared,
     * and changing one through the clone also changes the source.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * After the identity check, only these four fields decide, so coupons that differ in isChoice,
     * nowSkus or issueNum still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewCouponBean) return false

        if (this.count != other.count) return false
        if (this.id != other.id) return false
        if (this.status != other.status) return false
        if (this.useRange != other.useRange) return false

        return true
    }


    val rangeName: String
        get() = getRangeName(this.useRange, this.exclusiveTitle)

    fun appCanUse(): Boolean {
        return appCanUse(this.channel)
    }

    /**
     * True for any non-null, non-empty exclusiveTitle; a title of spaces counts, since isEmpty
     * checks only null and length.
     */
    val isZhuanshu: Boolean
        get() = !StringUtils.isEmpty(exclusiveTitle)

    companion object{
        // Codes 2, 3 and 4 get their own labels, and 0, 1 or any other code falls to 通用券. A
        // non-empty title appends "-" and the title, so useRange 3 with title "A" gives "品牌券-A".
        fun getRangeName(useRange: Int, exclusiveTitle: String?): String {
            return if (StringUtils.isEmpty(exclusiveTitle)){
                when (useRange) {
                    2 -> {
                        "商品券"
                    }
                    3 -> {
                        "品牌券"
                    }
                    4 -> {
                        "品类券"
                    }
                    else -> "通用券"
                }
            }else{
                StringBuilder().apply {
                    append(when (useRange) {
                        2 -> {
                            "商品券"
                        }
                        3 -> {
                            "品牌券"
                        }
                        4 -> {
                            "品类券"
                        }
                        else -> {
                            "通用券"
                        }
                    })

                    append("-$exclusiveTitle")
                }.toString()
            }
        }

        // A null list means no restriction and gives true. An empty list gives false, and the
        // match is exact, so "app" does not count.
        fun appCanUse(channel: List<String>?) = if (channel == null) true else channel.contains("APP")

    }
}
