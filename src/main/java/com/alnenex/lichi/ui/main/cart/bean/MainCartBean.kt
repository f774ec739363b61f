/*
 * Holds one shopping-cart line as a Serializable data record, with product, stock, promotion,
 * coupon and pricing fields from the cart data. Two methods derive values from these fields: the
 * quantity counted toward coupon joining, and the price string shown for the line.
 */
package com.alnenex.lichi.ui.main.cart.bean

import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.ui.goods.bean.ChangeHandPriceActivityBean
import com.alnenex.lichi.ui.goods.bean.PreciseMarketingBean
import com.alnenex.lichi.ui.goods.bean.ProductPriceDayDTOBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

import java.io.Serializable
import java.util.ArrayList

/**
 * As a data class, equals and hashCode cover every constructor field, including the var ones, so
 * changing quantity or the check flags changes equality.
 */
data class MainCartBean(
    val amount: Double,
    val conceRate: String,
    var count: Int,
    val bookingStatus: Int,
    val separateBillStatus: Int,
    var max: Int,
    val delFlag: Int,
    val saleFlag: Int,
    val availableStock: Boolean,
    val displayPrice: Double,
    val enqFlag: Int,
    val id: String,
    val favoriteId: String,
    val imgPath: String?,
    val pdCode: String,
    val proSaleFlag: Int,
    val productBrand: String,
    val productModel: String,
    val productName: String,
    val productPrice: Double,
    var paymentPrice: Double = 0.0,
    val productSku: String,
    val promotion: Int,
    val promotionType: String,
    var quantity: Int,
    val stockEnable: Boolean,
    val tpdDelFlag: Int,
    val promotionLimitCount: Int,
    val limitQuantity: Int,
    var originNum: Int,
    var superpositionNum: Int,
    val typeName: String,
    var finalPrice: String?,
    val handPrice: Double,
    var shareCheck: Boolean,
    var isLost: Boolean = false,
    val handPriceActivity: HandPriceActivity?,
    val updateTime: Long,
    val useStatus: Int,
    val isFixedPrice: Int,
    val userId: String,
    var type: Int = 0,
    var checkType: Int = 0,
    var managementCheck: Boolean = false,
    var sku_promotion: ArrayList<SkuPromotion>?,
    var couponList: ArrayList<NewCouponBean>?,
    var couponData: SkuPromotion?,
    val attributeType: Int,
    val composeList: ArrayList<ComposeListBean>?,
    var buyPointGive: BuyPointGiveBean?,
    val preciseMarketing: PreciseMarketingBean?,
    val limitTip: String?,
    val limitTitle: String?,
    val productPriceDayDTO: ProductPriceDayDTOBean?,
    val tag114Name: String?,
    val changeHandPriceActivity: ChangeHandPriceActivityBean?
) : Serializable {
    // Subtracts preciseMarketing.limitNum from quantity when preciseMarketing exists: quantity 5
    // with limitNum 2 gives 3.0, while without preciseMarketing 5 gives 5.0.
    fun getQuantityForJoinCouponNum(): Double = preciseMarketing?.let {
        (quantity - it.limitNum).toDouble()
    } ?: quantity.toDouble()

    // Branches are tried in order and the first match wins. Only the paymentPrice branch skips
    // AppUtils.DecimalFormat.
    fun getShowPrice(): String = when {
        enqFlag == 1 -> "询价"
        paymentPrice > 0 -> paymentPrice.toString()
        // Takes any positive handPrice, even one above productPrice: handPrice 12 and productPrice
        // 10 passes "12.0" here, where the next branch would pass "10.0".
        promotion == 1 && promotionType.equals("DEDUCTION_PROMOTION") -> AppUtils.DecimalFormat(
            (if (handPrice > 0) handPrice else productPrice).toString()
        )
        // Shows the lower of handPrice and productPrice: handPrice 8 and productPrice 10 passes
        // "8.0".
        handPrice > 0 -> AppUtils.DecimalFormat(
            (if (handPrice < productPrice) handPrice.toString() else productPrice.toString())
        )
        else -> AppUtils.DecimalFormat(productPrice.toString())
    }
}
