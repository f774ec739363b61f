/*
 * Success callback that publishes the detail bean to the LiveData it was given; it uses setValue,
 * so it must be called on the main thread.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.HomeMidComponentDetailBean

private class HomeMidComponentDetailSuccessHandler(
    private val result: MutableLiveData<HomeMidComponentDetailBean>
) : (HomeMidComponentDetailBean) -> Unit {
    override fun invoke(bean: HomeMidComponentDetailBean) {
        // 首页中部banner位置详情
        result.value = bean
    }
}
