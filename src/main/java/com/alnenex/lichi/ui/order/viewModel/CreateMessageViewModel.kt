/*
 * Keeps the message remark as LiveData, so views can observe it and set it.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.common.base.BaseViewModel

class CreateMessageViewModel: BaseViewModel() {
    // 留言
    val remark = MutableLiveData<String>()
}
