/*
 * Sends the clicked product number to the fragment's goods-details screen, as a (String) -> Unit
 * callback.
 */
package com.alnenex.lichi.ui.main.cart

class ShowAllGroupGoodsClick(private val fragment: MainCartFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.goToGoodsDetails(it)
    }
}
