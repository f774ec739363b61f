package com.alnenex.lichi.ui.main.home.viewModel

/**
 *  请求底部图标完成终止处理
 */
private object HomeLayoutIconDoneHandler : () -> Unit {
    /**
     * Runs when the request finishes and does nothing, so nothing observes completion.
     */
    override fun invoke() {
        //TODO 终止返回 是否有必要呈现给用户？
    }
}
