/*
 * A callback that opens AddressActivity from the activity's context, passing true and an empty
 * string.
 */
package com.alnenex.lichi.ui.order_details

import com.alnenex.lichi.ui.mine.address.AddressActivity

internal class StartAddressAction(private val activity: OrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        AddressActivity.startActivity(activity.mContext, true, "")
    }
}
