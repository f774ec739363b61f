/*
 * Publishes the zone bean, then sets the view model's homeZoneRequestSuccess flag to true.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean

private class HomeZoneSuccessHandler(
    private val result: MutableLiveData<HomeZoneBean>,
    private val model: MainHomeViewModel
) : (HomeZoneBean) -> Unit {
    override fun invoke(bean: HomeZoneBean) {
        //专区推荐
        result.value = bean
        // This is set after setValue, so observers notified synchronously during that call still
        // read the old flag.
        model.homeZoneRequestSuccess = true
    }
}
