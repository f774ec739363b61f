/*
 * Receives quantity changes from the SKU choice dialog and does nothing with them.
 */
package com.alnenex.lichi.ui.goods

internal object FilterGoodsListActivityQuantityChanged : Function1<Int, Unit> {
    override fun invoke(p1: Int) {

    }
}
