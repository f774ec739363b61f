/*
 * Success callback that stores the live-list bean in the given LiveData through setValue, so it
 * must run on the main thread.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.bean.FindLiveListBean

private class LiveForPolyvSuccessHandler(
    private val result: MutableLiveData<FindLiveListBean>
) : (FindLiveListBean) -> Unit {
    override fun invoke(bean: FindLiveListBean) {
        // 直播列表（保利威）
        result.value = bean
    }
}
