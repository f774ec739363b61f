/*
 * Stores the entered useIntegerNum text, then re-runs couponPick so the coupon choice reflects it.
 */
package com.alnenex.lichi.ui.order

class UseIntegerNumChanged(private val activity: NewCreateOrderActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.useIntegerNum.value = it
        activity.couponPick()
    }
}
