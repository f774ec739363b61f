/*
 * Supplies a new, empty list of cart items on each call.
 */
package com.alnenex.lichi.ui.main.cart

import com.alnenex.lichi.ui.main.cart.bean.MainCartBean

internal object ErrorGoodsListFactory: () -> ArrayList<MainCartBean> {

    override fun invoke() = arrayListOf<MainCartBean>()
}
