package com.alnenex.lichi.ui.main.home.viewModel

/**
 *  查询直播列表终止处理
 */
private object LiveListDoneHandler :() -> Unit {
    /**
     * Completion is ignored, and no loading state is cleared here.
     */
    override fun invoke() {
        //TODO 终止返回 是否有必要呈现给用户？
    }
}
