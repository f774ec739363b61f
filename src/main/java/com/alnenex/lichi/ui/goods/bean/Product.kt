package com.alnenex.lichi.ui.goods.bean

import com.google.gson.annotations.SerializedName

/**
 * Plain data holder; page, grid, rankInfo, couponTitle and shopcartCouunt are var, so the list
 * UI can change them after parsing while every other field stays fixed.
 */
data class Product(
    var page: Int,
    val activityType: Int,  //活动标识
    val availableStock: Boolean, //是否有库存
    val enqFlag: Int, //1:询价，2：提货单
    val imgPath: String, //商品图片链接地址
    val isGroup: Boolean, //是否是组合商品
    val money: Double, //商品价格
    val displayPrice: String, //商品价格
    val mainLabel: String?, // 主标签 -- null取Tags字段；  [热卖,性价比,新品]
    val pdCode: String, //商品ID
    val preorder: Boolean, //是否是预售商品
    val proModel: String, //商品型号
    val relevancy: Boolean, //是否有授权
    val relevancyData: Boolean, //是否有授权的商品数据
    val proName: String,     //商品名称
    val proSku: String,  //商品代号
    val top: String, // 参与复购活动：-1，未参与 ：0、未购买N元，N元=下个复购梯度限制与本单金额差额；    今复购金额：正整数，复购金额
    // 点亮金额：可点亮，金额=下个复购梯度限制值；    已点亮：N%，为当前复购折扣的优惠比例，有小数则保留一位小数，否则取整数
    val handPrice: Double, // 经销价/成交价
    val skuQuantity: String, //规格
    val promotionType: String, //促销活动类型    1可用优惠券 2限用优惠券 3不可用优惠券 4单品团盟 5组合优惠 6团购活动 20单品特价 null:没有优惠券
    val buyPointGiveTag: String?, // 单品满赠 " 10点=1元 " for example
    val promotion: Int,
    val promotionActivitys: List<String>?, // [1单80 3件9折 满3000 减100 1000减1现 1000减2现 1000减3现 ]
    val promotionTitles: List<PromotionTitles>?, // [单品优惠 组合优惠 复购优惠 满赠 赠送电子券]
    @SerializedName("isGrid") var grid: Int = 1,
    var rankInfo: RankInfoBean?,
    var couponTitle: String,
    val showAddShoppingCart: Boolean,  //是否显示加入购物车
    var shopcartCouunt: Int, //UI购物车数量
    val cusSales: Int,
    val productTypeName: String?, // 套餐跳转 (1,2) 商品分组
    val productBrand: String?, // 品牌图标
    val preciseMarketing: PreciseMarketingBean?, // 营销标签字段，任务按条件获得,多个则需要 "，" 拆分
    val vipPrice: String?, // 会员限时抢
    val isVip: Boolean, // 是否vip
    val productPriceDayDTO: ProductPriceDayDTOBean?, // 会员限时抢
    val tag114Name: String?, // 会员限时抢标签名称
){
    // For a VIP the shown price is handPrice rendered with Double.toString (e.g. 12.5 gives
    // "12.5", 12.0 gives "12.0"); otherwise it is vipPrice as given, and an empty string when
    // vipPrice is null, so callers never get null.
    val showVipPrice: String get() {
        return if (isVip) handPrice.toString() else vipPrice ?: ""
    }
}
