/*
 * Success callback that stores the zone bean in the given LiveData through setValue, so it may
 * only run on the main thread.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.NewHomeZoneBean

private class HomeZonePosition1SuccessHandler(
    private val result: MutableLiveData<NewHomeZoneBean>
) : (NewHomeZoneBean) -> Unit {
    override fun invoke(bean: NewHomeZoneBean) {
        //专区推荐
        result.value = bean
    }
}
