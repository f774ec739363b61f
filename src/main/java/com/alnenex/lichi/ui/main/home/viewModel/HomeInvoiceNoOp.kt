package com.alnenex.lichi.ui.main.home.viewModel

/**
 *首页开票
 */

suspend fun homeInvoiceNoOp() {
}
