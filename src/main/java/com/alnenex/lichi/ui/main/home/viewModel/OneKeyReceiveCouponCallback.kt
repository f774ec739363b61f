/*
 * An empty completion callback for the one-key coupon claim; invoking it does nothing.
 */
package com.alnenex.lichi.ui.main.home.viewModel

/**
 *一键领取券
 */
object OneKeyReceiveCouponCallback : () -> Unit {

    override fun invoke() {
    }
}
