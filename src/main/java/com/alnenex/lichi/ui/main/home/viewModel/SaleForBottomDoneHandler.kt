package com.alnenex.lichi.ui.main.home.viewModel

/**
 *  查询降价拍卖（下）终止处理
 */
private object SaleForBottomDoneHandler : () -> Unit {
    /**
     * Completion of the bottom sale request is ignored.
     */
    override fun invoke() {
        //TODO 终止返回 是否有必要呈现给用户？
    }
}
