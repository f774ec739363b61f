/*
 * Turns several kinds of source data into one serializable line-item model for showing goods on an
 * order screen. The sources are product models, promotion-step details, cart entries,
 * ForMiniInfoBean entries and gift details. Each companion factory maps one source type. It
 * replaces null text with empty strings and sets fields the source lacks to fixed values, such as
 * enqFlag 0 or couponBlack false. isDefault holds one of the label constants to mark gift,
 * full-purchase and exchange-purchase lines. Only the product, cart and ForMiniInfoBean factories
 * set isShouldChangePrice to true.
 */
package com.alnenex.lichi.ui.order.bean

import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.goods.bean.ProductModel
import com.alnenex.lichi.ui.main.cart.bean.BuyPointGiveBean
import com.alnenex.lichi.ui.main.cart.bean.ComposeListBean
import com.alnenex.lichi.ui.main.cart.bean.GiftDetail
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.PrmDoingsStepDetail
import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion
import java.io.Serializable

/**
 * Prices and quantity are held as display strings, not numbers. price and noShowPriceString are
 * var, so callers can rewrite the shown text after the bean is built. composeList defaults to a
 * new empty list but may also be null.
 */
data class ShowOrderGoodsBean(
    val productSku: String,
    val imagePath: String,
    val productName: String,
    val productModel: String,
    var price: String,
    var noShowPriceString: String = "",
    val quantity: String,
    val enqFlag: Int,
    val bookingStatus: Int,
    // 是否为拆单商品
    val separateBillStatus: Int,
    var couponBlack: Boolean?,
    val isDefault: String = "",
    var attributeType: Int = 0,
    var composeList: ArrayList<ComposeListBean>? = ArrayList(),
    val isFixedPrice: Int = 0,
    var buyPointGive: BuyPointGiveBean? = null,  // 购点送
    var couponData: SkuPromotion? = null,  // 优惠券信息
    var isShouldChangePrice: Boolean = false,
) : Serializable {
    /**
     * These label strings are written into isDefault by the gift and promotion-step factories.
     * That is how a line is tagged as a gift, full-purchase or exchange-purchase item.
     */
    companion object {
        const val ZHEN_PIN = "赠品"
        const val MAN_GOU = "满购"
        const val HUAN_GOU = "换购"
        /**
         * price is realPrice formatted through toPrice. When enqFlag is 1, noShowPriceString gets
         * the inquiry label; otherwise it is empty. quantity comes from checkNum, and couponData
         * stays null.
         */
        fun productModel2ShowOrderGoodsBean(item: ProductModel): ShowOrderGoodsBean {

            // Only the first image is used; a null or empty image list gives an empty path.
            val imagePath =
                if (item.imgs.isNullOrEmpty()) {
                    ""
                } else {
                    // The first image's path can itself be null, so the constructor call below
                    // falls back to "".
                    item.imgs[0].imgPath
                }
            // The positional "" after couponBlack fills isDefault, so product-model lines carry no
            // label.
            return ShowOrderGoodsBean(
                item.productSku ?: "",
                imagePath ?: "",
                item.productSkuName ?: "",
                item.productModel ?: "",
                item.realPrice.toString().toPrice(),
                if (item.enqFlag == 1) "询价" else "",
                item.checkNum.toString(),
                item.enqFlag,
                item.bookingStatus,
                item.separateBillStatus,
                item.couponBlack,
                "",
                composeList = item.composeList,
                isFixedPrice = item.isFixedPrice,
                buyPointGive = item.buyPointGive,
                isShouldChangePrice = true,
            )

        }

        /**
         * Marks the line as an exchange purchase. paymentPrice is passed through toString without
         * toPrice formatting. enqFlag and separateBillStatus are fixed at 0, and
         * isShouldChangePrice keeps its false default.
         */
        fun prmDoingsStepDetail2ShowOrderGoodsBean(item: PrmDoingsStepDetail): ShowOrderGoodsBean {
            return ShowOrderGoodsBean(
                item.productSku,
                item.imgPath,
                item.productName,
                item.productModel,
                item.paymentPrice.toString(),
                quantity = item.checkNum.toString(),
                isDefault = HUAN_GOU,
                bookingStatus = item.bookingStatus,
                enqFlag = 0,
                separateBillStatus = 0,
                couponBlack = false
            )
        }

        /**
         * The caller computes price and noShowPriceString and passes them in; this factory only
         * copies them. couponBlack is always false here, and couponData is carried over from the
         * cart entry.
         */
        fun mainCartBean2ShowOrderGoodsBean(
            item: MainCartBean,
            price: String,
            noShowPriceString: String
        ): ShowOrderGoodsBean {
            return ShowOrderGoodsBean(
                item.productSku,
                item.imgPath ?: "",
                item.productName,
                item.productModel,
                price,
                noShowPriceString,
                item.quantity.toString(),
                item.enqFlag,
                item.bookingStatus,
                item.separateBillStatus,
                false,
                attributeType = item.attributeType,
                composeList = item.composeList,
                isFixedPrice = item.isFixedPrice,
                buyPointGive = item.buyPointGive,
                couponData = item.couponData,
                isShouldChangePrice = true,
            )
        }

        /**
         * Same mapping as for cart entries, but neither buyPointGive nor couponData is copied, so
         * both stay null.
         */
        fun forMiniInfoBean2ShowOrderGoodsBean(
            item: ForMiniInfoBean,
            price: String,
            noShowPriceString: String
        ): ShowOrderGoodsBean {
            return ShowOrderGoodsBean(
                item.productSku,
                item.imgPath ?: "",
                item.productName ?: "",
                item.productModel ?: "",
                price,
                noShowPriceString,
                item.quantity.toString(),
                item.enqFlag,
                item.bookingStatus,
                item.separateBillStatus,
                false,
                attributeType = item.attributeType,
                composeList = item.composeList,
                isFixedPrice = item.isFixedPrice,
                isShouldChangePrice = true,
            )
        }

        /**
         * A type of exactly "FULL_GIFT" gives a gift line with an empty price. Any other type,
         * null included, gives a full-purchase line priced from promotionPrice. In both cases
         * quantity comes from choiceNum.
         */
        fun giftDetail2ShowOrderGoodsBean(item: GiftDetail): ShowOrderGoodsBean {
            return if (item.type == "FULL_GIFT") {
                // 赠品
                ShowOrderGoodsBean(
                    item.productSku ?: "",
                    item.imgPath ?: "",
                    item.productName ?: "",
                    item.productModel ?: "",
                    price = "",
                    quantity = item.choiceNum.toString(),
                    isDefault = ShowOrderGoodsBean.ZHEN_PIN,
                    bookingStatus = item.bookingStatus,
                    enqFlag = 0,
                    separateBillStatus = item.separateBillStatus,
                    couponBlack = false,
                )
            } else {
                // Non-gift branch: an empty string is used when promotionPrice is null.
                ShowOrderGoodsBean(
                    item.productSku ?: "",
                    item.imgPath ?: "",
                    item.productName ?: "",
                    item.productModel ?: "",
                    item.promotionPrice ?: "",
                    quantity = item.choiceNum.toString(),
                    isDefault = ShowOrderGoodsBean.MAN_GOU,
                    bookingStatus = item.bookingStatus,
                    enqFlag = 0,
                    separateBillStatus = item.separateBillStatus,
                    couponBlack = false,
                )
            }
        }
    }
}
