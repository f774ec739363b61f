/*
 * Forwards each LowerImageBean it receives straight into the result LiveData; LiveData.setValue
 * must run on the main thread.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.home.bean.LowerImageBean

/**
 *首页上层图片、下层图片
 */

class HomeTopLowerImgHandler(
    private val result: MutableLiveData<LowerImageBean>
) : (LowerImageBean) -> Unit {

    override fun invoke(data: LowerImageBean) {
        result.value = data
    }
}
