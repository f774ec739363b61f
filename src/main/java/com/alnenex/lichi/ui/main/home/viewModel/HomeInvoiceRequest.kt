/*
 * Calls the home repository's invoice method with the given parameter map and stores the result in
 * this LiveData.
 */
package com.alnenex.lichi.ui.main.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.common.base.BaseResult

/**
 *首页开票
 */

suspend fun MutableLiveData<BaseResult<Any>>.homeInvoiceRequest(
    viewModel: MainHomeViewModel,
    map: HashMap<String, Any>
) {
    this.value = viewModel.homeRepository.invoice(map)
}
