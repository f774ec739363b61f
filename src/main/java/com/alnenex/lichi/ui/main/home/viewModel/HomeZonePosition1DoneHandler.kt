package com.alnenex.lichi.ui.main.home.viewModel

/**
 *  查询专区推荐终止处理
 */
private object HomeZonePosition1DoneHandler : () -> Unit {
    /**
     * Completion is ignored. No flag or state changes here.
     */
    override fun invoke() {
        //TODO 终止返回 是否有必要呈现给用户？
    }
}
