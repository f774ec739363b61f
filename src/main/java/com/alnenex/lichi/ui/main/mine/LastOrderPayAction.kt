/*
 * Opens the order details for the given last order through the fragment's orderHelper, using the
 * fragment's context.
 */
package com.alnenex.lichi.ui.main.mine

import com.alnenex.lichi.ui.main.mine.bean.MyLastOrderBean

class LastOrderPayAction(
    private val order: MyLastOrderBean?,
    private val fragment: MainMineFragment
) : () -> Unit {
    override fun invoke() {
        order?.let {
            // Does nothing when the order or its orderId is null, and the !! below relies on this
            // check.
            if (it.orderId != null) {
                fragment.orderHelper.gotoOrderDetails(
                    fragment.mContext, it.orderId!!
                )
            }
        }
    }
}
