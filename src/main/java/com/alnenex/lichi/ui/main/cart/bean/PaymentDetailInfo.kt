/*
 * Checkout discount group data, copied shallowly by clone or deeply through a Gson JSON round
 * trip.
 */
package com.alnenex.lichi.ui.main.cart.bean

import com.google.gson.Gson
import java.io.Serializable

/**
 * 结算页中商品数据信息
 */
data class PaymentDetailInfo(
    var amountMoney: String, //总优惠价格
    val title: String, //优惠标题
    var isOpen: Boolean, //控制是否展开结构体
    val type: Int, //优惠类型
    var list: MutableList<PaymentDetailList>? //结构体
) : Cloneable, Serializable {

    //浅拷贝
    public override fun clone(): Any {
        // The clone shares the same list object with the source.
        return super.clone()
    }

    //深拷贝
    fun deepCopy(): PaymentDetailInfo {
        // The JSON round trip builds new list and entry objects.
        return Gson().fromJson<PaymentDetailInfo>(
            Gson().toJson(this),
            javaClass
        )
    }
}
