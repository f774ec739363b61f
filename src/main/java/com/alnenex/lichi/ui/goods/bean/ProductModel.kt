/*
 * Holds one product's detail data: prices, promotion and limit settings, media, registration and
 * brand info, and nested beans for coupons, bundles and activities. The var fields, such as
 * isCheck, checkNum and couponTitle, can be changed after creation. The helper methods derive
 * display values from the fields: the VIP price text based on isVip, the unit and carton size from
 * interiorConfigList entries, and the Yc product flag.
 */
package com.alnenex.lichi.ui.goods.bean

import com.alnenex.lichi.ui.main.cart.bean.BuyPointGiveBean
import com.alnenex.lichi.ui.main.cart.bean.ComposeListBean
import com.alnenex.lichi.ui.main.home.bean.GoodsDetailsCouponBean
import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every constructor field, including the var ones, so
 * changing isCheck or checkNum changes the hash of an object already stored in a set or used as a
 * map key.
 */
data class ProductModel(
    val activityType: Int,
    val count: Int,
    val enqFlag: Int,
    val imgs: List<Img>?,
    val productVideos: List<Img>?,
    val pdCode: String?,
    val productType: String?,
    val productTypeName: String?,
    val conceRate: String?,
    val bookingStatus: Int,
    val separateBillStatus: Int,
    val displayPrice: Double?,
    var couponTitle: String?,
    val priceDiscount: Double,
    val productModel: String?,
    val productPrice: Double,
    val handPrice: Double?,
    val productSku: String?,
    val productSkuName: String?,
    val dvDate: String?,
    val dvDateName: String?,
    val dvDateHide: String?,
    val dmDate: String?,
    val productUnit: String?, // 包装单位
    val productVipPrice: Double,
    val promotion: Int,
    var promotionName: String?,
    var originalImage: String?,
    val promotionActivitys: List<PromotionActivity>?,
    val registrationNos: List<String>?,
    val stockEnable: Boolean,
    val unit: String?, // 大单位
    val promotionType: String?,
    val medicalInsuranceNo: String?,
    var isCheck: Boolean,
    var kf: Boolean,
    val isFixedPrice: Int,
    val tips: String,
    var checkNum: Int,
    var rankInfo: RankInfoBean?, // 套餐排行信息
    var promotionLimitCount: Int, // 限量活动人均购买
    var limitQuantity: Int, // 商品主档设置的限购数（规格定义）
    var originNum: Int, // 原始起售基数/箱装量
    var superpositionNum: Int, // 限购基数
    var promotionEndTime: Long, // 活动结束时间戳
    var productLabels: ArrayList<ProductLabels>?, // 活动标签
    var realPrice: Double, // 第一范围展示的价格
    var maxCount: Int, // 限量活动商品最大购买数量
    var handPriceActivity: HandPriceActivityBean?, // 换购商品活动
    val attributeType: Int,
    val buyPointGiveTag: String?,
    val buyPointGiveRemark: String?,
    val buyPointGiveTitle: String?,
    val composeList: ArrayList<ComposeListBean>?, // 搭配套餐组成
    val couponBlack: Boolean?, // 是否不可用券 ，true是
    val registrationFileList: List<RegistrationFileBean>?,
    val skuBrand: String?,
    val skuBrandImg: String?,
    val skuBrandProductQuantity: String?,
    val externalConfigList: ArrayList<ExternalConfigBean>?, // 外部注册信息
    val interiorConfigList: ArrayList<ExternalConfigBean>?, // 内部注册信息
    val couponActivity: GoodsDetailsCouponBean?,
    var buyPointGive: BuyPointGiveBean?,
    var buyNowSwitch: Int, // 是否显示立即购买按钮 0-不显示 1-显示
    var activityTitle: String?,
    val preciseMarketing: PreciseMarketingBean?, // 精准营销调价
    val limitTitle: String?,
    val vipPrice: String?,
    val isVip: Boolean,
    val productPriceDayDTO: ProductPriceDayDTOBean?,
    val tag114Name: String?, // 拍卖活动标签
    val changeHandPriceActivity: ChangeHandPriceActivityBean?, // 换购活动
    val ycProductFlag: Boolean?, // 是否是益采商品
    val ycProductMobileUrl: String?, // 益采商品h5链接
) : Cloneable, Serializable {
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        // Object.clone copies field references only, so reassigning a var on the copy leaves the
        // original alone, while mutating a shared list such as productLabels affects both.
        return super.clone()
    }

    /**
     * 获取要展示的vip价
     */
    fun getShowVipPrice(): String {
        // Members see handPrice, and a null handPrice becomes the text "null"; others see
        // vipPrice, or an empty string when it is null.
        return if (isVip) {
            // 会员才有的vip价
            handPrice.toString()
        } else {
            vipPrice ?: ""
        }
    }

    /**
     * 获取商品单位
     */
    fun getGoodsProductUnit(): CharSequence? {
        // Reads the unit from the first entry whose fieldType is "productUnit", not from the
        // productUnit field; showValues ["盒","箱"] gives "盒", while a blank first value, an empty
        // list or no matching entry gives null.
        return interiorConfigList?.firstOrNull { it.fieldType == "productUnit" }?.showValues?.firstOrNull()?.takeIf { it.isNotBlank() }
    }

    /**
     * 获取箱装量
     */
    fun getGoodsCarton(): CharSequence? {
        return interiorConfigList?.firstOrNull { it.fieldType == "carton" }?.showValues?.firstOrNull()?.takeIf { it.isNotBlank() }
    }

    fun isYcGoods(): Boolean {
        // A null flag counts as false.
        return ycProductFlag == true
    }
}
