package com.alnenex.lichi.ui.main.home.viewModel

/**
 *  查询降价拍卖（上）终止处理
 */
private object SaleForTopDoneHandler : () -> Unit {
    /**
     * Completion of the top sale request is ignored.
     */
    override fun invoke() {
        //TODO 终止返回 是否有必要呈现给用户？
    }
}
