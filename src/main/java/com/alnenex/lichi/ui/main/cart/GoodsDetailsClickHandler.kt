/*
 * Forwards each string it receives to the fragment's goToGoodsDetails.
 */
package com.alnenex.lichi.ui.main.cart

internal class GoodsDetailsClickHandler(
    private val fragment: MainCartFragment
) : (String) -> Unit {

    override fun invoke(it: String) {
        fragment.goToGoodsDetails(it)
    }
}
