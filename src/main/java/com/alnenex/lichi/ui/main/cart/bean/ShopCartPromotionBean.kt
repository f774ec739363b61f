/*
 * Carries the cart's totals, discounts, promotion lists and price maps as one object. Amounts come
 * as both String and Double, and most nested values are nullable, so readers must null-check them.
 */
package com.alnenex.lichi.ui.main.cart.bean

import com.alnenex.lichi.ui.order.bean.AddressListBean
import java.io.Serializable

/**
 * Several properties are var or mutable collections, so an instance can change after construction,
 * and equals and hashCode cover every one of them.
 */
data class ShopCartPromotionBean(
    val amount: String,
    val orderTotal: String,
    //优惠的金额
    val discountAmount: Double,
    //原邮费
    val expressFee: Double,
    val postageLimitDecimal: Double,
    //商品价格
    val productCouponPrice: String,
    //商品原价
    val originalTotal: String,
    val promotions: List<Promotion>?,
    //已节省
    val specialSaveSum: String,
    //总共
    val total: String,
    val generalCoupon: String,
    val promotionRemark: String,
    //所有的优惠数据
    val allPromotion: List<AllPromotion>?,
    val nextPromotion: AllPromotion?,
    // 游戏满减
    val gameDrawPromotion: AllPromotion?,
    val nextGeneralCoupon: AllPromotion?,
    val paymentDetailInfoList: List<PaymentDetailInfo>?,
    val sku_promotion: MutableList<SkuPromotion>?,
    val skuCoupon: MutableList<SkuPromotion>?,
    var stock_deficiency_skus: StockDeficiencySkusData?,
    var paymentPriceList: HashMap<String, String>?,
    var normalBuyPrice: HashMap<String, PaymentPriceBean>?,
    var prmDoings: PrmDoingsBean?,//下单赋积分
    var buyPointGive: HashMap<String, BuyPointGiveBean>?,
    var couponOrderDTOReturn: CouponOrderDTOReturnBean?,
    val wholeOrderInfo: WholeOrderInfoBean?,
    var integral: OrderIntegralBean?,
    var productPriceDaySnapshotMsgList: MutableList<String>?,//产品价格实时快照数据
    var generalDisableAmount: String?,//产品不参与通用优惠券优惠
    var generalDisableRemark: String?,
    var generalProductInfoMap: GeneralProductInfoMapBean?,
    var rpblGiveAll: Boolean,//轻松赚全选
    var rpblTip: String?,    //轻松赚提示
    var userAddr: AddressListBean?,
    var rpblList: MutableList<RpblGoodsBean>?

) : Cloneable, Serializable {

    // @Throws only exposes the checked exception to Java callers; because the class implements
    // Cloneable, Object.clone does not raise it.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone copies fields shallowly, so lists, maps and nested beans stay shared with
        // the original; callers must cast the Any result.
        return super.clone()
    }
}
