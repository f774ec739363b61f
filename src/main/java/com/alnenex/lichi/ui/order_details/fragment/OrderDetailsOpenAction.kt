/*
 * Callback that takes an order id and opens the order details activity for it, passing the view
 * model's current sub-user id or an empty string when unset.
 */
package com.alnenex.lichi.ui.order_details.fragment

import com.alnenex.lichi.ui.order_details.OrderDetailsActivity

internal class OrderDetailsOpenAction(private val fragment: MainOrderFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        OrderDetailsActivity.startActivity(
            fragment.mContext,
            it,
            fragment.viewModel.subUserId.value ?: ""
        )
    }
}
