/*
 * Stores the live bean in the given LiveData; because it uses setValue, callers must invoke it on
 * the main thread.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.LiveBean

/**
 *  查询直播列表处理
 */
private class LiveListSuccessHandler(
    private val result: MutableLiveData<LiveBean>
) : (LiveBean) -> Unit {
    override fun invoke(bean: LiveBean) {
        //直播
        result.value = bean
    }
}
