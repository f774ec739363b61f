/*
 * Zero-argument callback that only runs the finishLoad function it wraps.
 */
package com.alnenex.lichi.ui.order_details.viewModel

internal class MainOrderViewModelGetOrderList3(private val finishLoad: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        finishLoad()
    }
}
