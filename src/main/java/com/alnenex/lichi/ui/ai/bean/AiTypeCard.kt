/*
 * Groups string constants naming five card kinds: order, service, product, product list and
 * express.
 */
package com.alnenex.lichi.ui.ai.bean

object AiTypeCard{
    //订单
    const val TYPE_CARD_ORDER ="ORDER"

    //服务
    const val TYPE_CARD_SERVICE ="SERVICE"

    //商品
    const val TYPE_CARD_PRODUCT ="PRODUCT"

    //商品列表
    const val TYPE_CARD_PRODUCT_LIST ="PRODUCT_LIST"

    //快递信息
    const val TYPE_CARD_EXPRESS ="EXPRESS"

}
