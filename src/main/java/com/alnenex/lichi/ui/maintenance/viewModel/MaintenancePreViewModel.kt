/*
 * Requests preview data from MaintenanceRepository and returns it through a LiveData created on
 * each call.
 */
package com.alnenex.lichi.ui.maintenance.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.MaintenanceRepository
import com.alnenex.lichi.ui.maintenance.bean.MaintenancePreViewBean

class MaintenancePreViewModel : BaseViewModel() {

    /**
     * A getter, so MaintenanceRepository.instance is read on every access rather than stored here.
     */
    private val maintenanceRepository get() = MaintenanceRepository.instance




    fun preImg(): MutableLiveData<MaintenancePreViewBean> {
        val resultLiveData: MutableLiveData<MaintenancePreViewBean> = MutableLiveData()
        // The map stays empty, so getPreView receives no parameters.
        val map: HashMap<String, Any> = HashMap()

        launchOnlyresult({ maintenanceRepository.getPreView(map) }, { resultLiveData.value = it }, isShowDialog = true)
        return resultLiveData
    }

}
