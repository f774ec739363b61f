/*
 * Holds an add-on-purchase entry: its SKU text and reduced price, both nullable.
 */
package com.alnenex.lichi.ui.main.cart.bean

import java.io.Serializable

/**
 * @Description    加价购商品列表
 */
data class ProductSku(
    val productSkus: String?,
    val reductitonPrice: String?
) : Serializable,Cloneable{
    /**
     * Clone uses Object.clone, copying both fields into a new instance.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
