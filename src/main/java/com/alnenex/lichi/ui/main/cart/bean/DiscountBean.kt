/*
 * Groups a promotion list under a type string and offers both shallow and deep copies.
 */
package com.alnenex.lichi.ui.main.cart.bean

import com.google.gson.Gson
import java.io.Serializable

data class DiscountBean (
    val promotionList: ArrayList<Promotion>,
    val type: String
): Cloneable, Serializable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    fun deepCopy(): DiscountBean {
        val gson = Gson()

        // The Gson JSON round trip builds a new list and new Promotion objects, unlike clone,
        // which shares promotionList.
        return gson.fromJson(gson.toJson(this), javaClass)
    }

}
