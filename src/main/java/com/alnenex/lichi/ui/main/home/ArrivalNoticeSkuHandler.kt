/*
 * Receives the chosen SKU, requests an arrival notice for it, and passes each emitted result to a
 * new ArrivalNoticeResultHandler bound to the same fragment.
 */
package com.alnenex.lichi.ui.main.home

/**
 * SKU 选择回调 - 到货通知：调用 arrivalNoticeAdd，根据 needInfoStatus 处理。
 */
internal class ArrivalNoticeSkuHandler(
    private val fragment: MainHomeFragment
) : (String) -> Unit {
    override fun invoke(sku: String) {
        fragment.viewModel.arrivalNoticeAdd(sku).observe(
            fragment.mContext,
            ArrivalNoticeResultHandler(fragment)::invoke
        )
    }
}
