/*
 * Holds one product record for the cart package. Of its fields, only maxCount, showPrice,
 * shoppingCartQuantity and sku_promotion are var and can change after construction; all others are
 * fixed. It implements Serializable, so any non-null nested bean must also be serializable for
 * Java serialization to succeed.
 */
package com.alnenex.lichi.ui.main.cart.bean

import com.alnenex.lichi.ui.goods.bean.ChangeHandPriceActivityBean
import com.alnenex.lichi.ui.goods.bean.ProductPriceDayDTOBean

import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every constructor field, including the var ones.
 * Changing shoppingCartQuantity after insertion into a hash set therefore changes its hash.
 */
data class OftenBuyRecord(
    val attributeType: String?,
    val bookingStatus: String?,
    val brandNo: String?,
    val composeList: ArrayList<ComposeListBean>?,
    val count: Int,
    val handPrice: Double,
    val enqFlag: Int,
    val handPriceActivity: OftenBuyHandPriceActivity?,
    val imgPath: String?,
    val limitQuantity: Int,
    val promotionLimitCount: Int,
    val limitdays: String?,
    val originNum: Int,
    var maxCount: Int,
    val pdCode: String?,
    val productBrand: String?,
    val productModel: String?,
    val productName: String?,
    val productPrice: Double,
    val productSku: String,
    var showPrice: String,
    //当前的数量
    var shoppingCartQuantity: Int,
    val productType: String?,
    val promotionTagList: List<PromotionTagBean>?,

    val saleFlag: Int,
    val superpositionNum: Int,
    var sku_promotion: ArrayList<SkuPromotion>?,

    val tag: String?,
    val productPriceDayDTO: ProductPriceDayDTOBean?,

    val changeHandPriceActivity: ChangeHandPriceActivityBean?,

    ) : Serializable
