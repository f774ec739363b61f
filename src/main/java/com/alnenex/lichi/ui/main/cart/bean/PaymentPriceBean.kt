/*
 * Amount payable, shown at the bottom of the checkout page.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

/**
 * 结算页中底下价格相关
 */
data class PaymentPriceBean(
    val paymentPrice: Double //应付款
) : Cloneable, Serializable {

    //浅拷贝
    public override fun clone(): Any {
        // The only field is a Double, so no mutable object is shared.
        return super.clone()
    }
}
