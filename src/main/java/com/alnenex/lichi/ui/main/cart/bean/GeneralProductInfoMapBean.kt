/*
 * Serializable holder of enabled and disabled amounts and goods lists, with a shallow clone.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

/**
 * desc   :购物券信息
 */
data class GeneralProductInfoMapBean(
    var enableAmount : String?,
    var disableAmount: String?,
    var disableList:List<DisAbleUseCouponGoodsBean>?,
    var enableList:List<DisAbleUseCouponGoodsBean>?,
):Cloneable,Serializable {
    /**
     * Object.clone copies references, so the clone and the original share both lists.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
