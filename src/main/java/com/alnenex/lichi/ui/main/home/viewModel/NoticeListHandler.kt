/*
 * Hands each received notice list directly to the noticeList LiveData, replacing the previous
 * value; an empty list is published as it is.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.home.bean.NoticeBean

/**
 *通知公告
 */
class NoticeListHandler(
    private val noticeList: MutableLiveData<List<NoticeBean>>
) : (List<NoticeBean>) -> Unit {

    override fun invoke(it: List<NoticeBean>) {
        noticeList.value = it
    }
}
