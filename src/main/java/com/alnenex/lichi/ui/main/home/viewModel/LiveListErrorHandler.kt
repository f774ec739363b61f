package com.alnenex.lichi.ui.main.home.viewModel

import com.alnenex.common.network.ResponseThrowable

/**
 *  查询直播列表 onError 终止处理
 */
private object LiveListErrorHandler : (ResponseThrowable) -> Unit {
    /**
     * Live list errors are discarded, so the last published list stays.
     */
    override fun invoke(it: ResponseThrowable) {
        //TODO 错误返回 是否有必要呈现给用户？
    }
}
