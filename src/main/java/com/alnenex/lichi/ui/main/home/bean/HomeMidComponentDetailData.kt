/*
 * Holds the detail data of one home middle component, with equality overridden so that only
 * identity, list content, coupon style and size type decide it. Fields such as name, posX, posY
 * and skuList are ignored, so two instances that differ only in these compare equal.
 */
package com.alnenex.lichi.ui.main.home.bean

import com.blankj.utilcode.util.LogUtils

data class HomeMidComponentDetailData(
    val carouselList: List<HomeMidCarousel>?,
    val componentKey: String,
    val detailId: String,
    val id: String,
    val imgList: List<HomeMidImg>?,
    val mainId: String,
    val name: String,
    val nameColorHex: String?,
    val posStatus: String,
    val posX: Int,
    val posY: Int,
    val showMore: String,
    val showMoreSkip: String,
    val showType: Int,
    val sizeType: String,
    val skipPage: String,
    val skipParam: String,
    val skuBgpUrl: String,
    val skuDetailShowProgress: Boolean,
    var skuList: List<HomeMidSku>?,
    val skuComponentList: List<SkuComponentBean>?,
    val sortNum: String,
    val showCoupon: Int,
    val couponStyle: Int,
    val couponList: List<NewCouponBean>?,
    val crc: CrcBean?,
    val associateName: String?,
    val associateNameColorHex: String?
){
    /**
     * Returns true at once for the same reference and false for any other type. Otherwise it
     * compares the chosen fields with ==, so nested lists are compared element by element.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if (other !is HomeMidComponentDetailData) return false

        // Logs the comparison results under a fixed tag before deciding. The logged values play no
        // part in the result.
        LogUtils.d(
            "hahahaha",
            carouselList == other.carouselList,
            couponList == other.couponList,
            skuComponentList == other.skuComponentList,
            componentKey == other.componentKey,
            detailId == other.detailId,
            id == other.id,
            imgList == other.imgList,
            crc == other.crc,
            showCoupon == other.showCoupon
        )
        // Only a subset of the fields takes part in equality
        if (carouselList != other.carouselList
            || couponList != other.couponList
            || skuComponentList != other.skuComponentList
            || componentKey != other.componentKey
            || detailId != other.detailId
            || id != other.id
            || imgList != other.imgList
            || crc != other.crc
            || showCoupon != other.showCoupon
            || sizeType != other.sizeType
            || couponStyle != other.couponStyle
        ) {
            // A single differing field, such as showCoupon 0 against 1, makes the instances
            // unequal.
            return false
        }

        return true
    }
}
