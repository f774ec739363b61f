package com.alnenex.lichi.ui.main.home.viewModel

import com.alnenex.common.network.ResponseThrowable

/**
 *  请求底部图标 onError 终止处理
 */
private object HomeLayoutIconErrorHandler : (ResponseThrowable) -> Unit {
    /**
     * Errors are dropped here, so a failed request leaves the icon state unchanged.
     */
    override fun invoke(it: ResponseThrowable) {
        //TODO 错误返回 是否有必要呈现给用户？
    }
}
