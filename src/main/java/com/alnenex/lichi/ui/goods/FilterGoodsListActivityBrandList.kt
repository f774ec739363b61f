/*
 * Returns a fresh, empty, mutable list of product brands on each call.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.goods.bean.ProductBrand

internal object FilterGoodsListActivityBrandList : Function0<ArrayList<ProductBrand>> {
    override fun invoke(): ArrayList<ProductBrand> = arrayListOf()

}
