/*
 * Keeps the current area warehouse in process-wide state and mirrors its name into a LiveData for
 * observers. Reads before any set, or after a null set, get a blank AreaWarehouse flagged false.
 */
package com.example.module_core.helper

import androidx.lifecycle.MutableLiveData
import com.alnenex.lichi.ui.main.bean.AreaWarehouse

/**
 * desc 区域仓库帮助类
 */
object AreaWareHouseHelper {
    private var areaWareHouse: AreaWarehouse? = null
    var areaWareHouseName = MutableLiveData<String>()
    // 获取仓库信息
    fun getAreaWareHouseStr(): AreaWarehouse {
        return areaWareHouse ?: AreaWarehouse(false, "", "")
    }
    // 设置仓库信息
    fun setAreaWareHouseStr(str: AreaWarehouse?) {
        areaWareHouse = str ?: AreaWarehouse(false, "", "")
        // A null argument yields an empty name rather than null. LiveData.setValue must be called
        // on the main thread.
        areaWareHouseName.value = str?.warehouseName ?: ""
    }
    // 仓库名称设置重载
    fun setAreaWareHouseStr(userDefaultWarehouse: String?, userDefaultWarehouseName: String?) {
        areaWareHouse = AreaWarehouse(
            false,
            userDefaultWarehouse ?: "",
            userDefaultWarehouseName ?: ""
        )
        areaWareHouseName.value = userDefaultWarehouseName ?: ""
    }
}
