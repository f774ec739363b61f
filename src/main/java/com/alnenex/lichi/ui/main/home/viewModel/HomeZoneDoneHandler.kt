package com.alnenex.lichi.ui.main.home.viewModel

/**
 *  查询专区推荐终止处理
 */
private object HomeZoneDoneHandler : () -> Unit {
    /**
     * Completion is ignored. Success is tracked only by the success handler's flag.
     */
    override fun invoke() {
        //TODO 终止返回 是否有必要呈现给用户？
    }
}
