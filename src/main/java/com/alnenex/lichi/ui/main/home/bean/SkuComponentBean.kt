package com.alnenex.lichi.ui.main.home.bean

/**
 * 组合商品SKU组件列表
 */
data class SkuComponentBean(
    val pdCode:String?,//商品代码
    val proName:String?,//商品名稱
    val productSku:String,//商品SKU
    val productName:String?,//商品名稱
    val productModel:String?,//商品型號
    val imgPath:String?,//縮圖
    val typeNo:String?,//商品類別
    val productShowName:String?,//商品簡述
    val typeName:String?,//商品類別
    val proBrand:String?,//製造商
    val discount:String?,//商品折扣率
    val endTime:String?,//優惠結束時間
    val productType:String?,//商品種類類
    val enqFlag:Int,//詢價標记
    val progress:Int,//優惠進度
    val availableStock:Boolean,//商品優惠可用庫存
    val priceType:String?,//商品价格类型
    val price:String?,//商品原價
    val displayPrice:String?,//商品优惠价
    val saleFlag:Int,//優惠標记
    val buttonType:Int//商品购物车选择框
)
