/*
 * A callback that opens the activity's order price details dialog.
 */
package com.alnenex.lichi.ui.order_details

internal class ShowOrderPriceDetailsAction(private val activity: OrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.showOrderPriceDetailsDialog()
    }
}
