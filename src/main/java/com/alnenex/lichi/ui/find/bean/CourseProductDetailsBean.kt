/*
 * Carries one course product's details as a Serializable data class, nesting picture and
 * type/label lists, and derives a purchase cap from the stock fields and a free flag from
 * zeroFlag.
 */
package com.alnenex.lichi.ui.find.bean

import java.io.Serializable

data class CourseProductDetailsBean(
    val address: String?, //商品地址
    val content: String?,
    val id: String?,
    val labelId: String?,
    val labelList: ArrayList<CourseProductTypeListBean>?,//标签列表
    val mainImg: String?, //商品主图
    val phone: String?,
    val picList: ArrayList<CourseProductPicBean>?,
    val price: String?,
    val productName: String?,
    val productSku: String?,
    val productType: String?,
    val startTime: String?,
    val stockAvailable: Int,
    val stockLimit: Int,
    val stockPre: String?,
    val stockTotal: String?,
    val taxCode: String?,
    val taxRate: String?,
    val typeNo: String?,
    val countDownMessage: String?, //倒计时之前展示的信息
    val countDownTime: Long, // 倒计时 第一个 时间戳
    val typeList: ArrayList<CourseProductTypeListBean>?,
    val buttonName: String?, //按钮名称
    val payName: String?, //付款名称
    val zeroFlag: Int, //是否零元购标识
    val baseInfo: CollectAndLikeBean?, //点赞 收藏 信息
) : Serializable {
    /**
     * 最大购买数量
     * stockLimit 为 0 时返回 99；否则取 stockAvailable 与 99 的较小值。
     */
    val maxCount: Int get() {
        if (stockLimit == 0) return 99
        // With a nonzero stockLimit the cap follows stockAvailable: 120 available gives 99, 3
        // gives 3, and 0 or a negative count passes through unchanged.
        return if (stockAvailable <= 99) stockAvailable else 99
    }

    /**
     * 商品是否是免费商品
     */
    val isFree: Boolean get() {
        // Only 1 marks free; any other zeroFlag value is not free.
        return zeroFlag == 1
    }
}
