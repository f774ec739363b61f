/*
 * Stores the received FindLiveBean list in the result LiveData by reference, so later changes to
 * that same ArrayList are visible to anyone reading the value.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.bean.FindLiveBean
import java.util.ArrayList

/**
 *首页直播列表处理
 */

class LiveListHandler(
    private val result: MutableLiveData<ArrayList<FindLiveBean>>
) : (ArrayList<FindLiveBean>) -> Unit {

    override fun invoke(it: ArrayList<FindLiveBean>) {
        result.value = it
    }
}
