package com.alnenex.lichi.ui.main.home.viewModel

import com.alnenex.common.network.ResponseThrowable

/**
 *  查询弹窗 onError 终止处理
 */
private object HomePopErrorHandler : (ResponseThrowable) -> Unit {
    /**
     * Popup errors are discarded silently, and no observer is told of the failure.
     */
    override fun invoke(it: ResponseThrowable) {
        //TODO 错误返回 是否有必要呈现给用户？
    }
}
