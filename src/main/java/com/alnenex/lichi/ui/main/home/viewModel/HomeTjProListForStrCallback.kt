/*
 * Runs when the recommended-product request ends: it posts the marker "homeTjProList" to the
 * string LiveData and asks the view model to end refresh and load-more.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

/**
 *推荐商品请求结束：发出标记并结束刷新、加载
 */
class HomeTjProListForStrCallback(
    private val str: MutableLiveData<String>,
    private val viewModel: MainHomeViewModel
) : () -> Unit {

    override fun invoke() {
        str.value = "homeTjProList"
        viewModel.defUI.dismissRefreshAndLoad.call()
    }
}
