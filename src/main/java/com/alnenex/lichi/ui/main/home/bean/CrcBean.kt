package com.alnenex.lichi.ui.main.home.bean

import com.blankj.utilcode.util.StringUtils

/**
 *
 * @ClassName: CrcBean
 * @Description: crc bean data
 */

data class CrcBean(
    val imgUrl: String?,
    val imgWidth: String?,
    val imgHeight: String?,
    val activitySimpleName: String?,//活动名称
    val activitySortNum: Int,//活动序号
    val percentage: Double,//满减
    val percentageStr: String?,//活动文字说明
    val totalExpenseSwitch: Int,//是否总费用活动 1是 0否
    val tagName: String?//商品名称（弹窗文字）
) {

    /**
     * True only when every text field is null or empty and the sort number and percentage are both
     * zero. The image fields and totalExpenseSwitch are not checked, so a bean with only an image
     * still counts as empty.
     */
    fun isEmptyData(): Boolean {
        return StringUtils.isEmpty(this.activitySimpleName) && this.activitySortNum == 0 && this.percentage == 0.0
                && StringUtils.isEmpty(this.percentageStr)
                && StringUtils.isEmpty(this.tagName)
    }
}
