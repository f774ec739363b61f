/*
 * Holds three observable boolean flags, each starting false, on top of the shared goods view-model
 * state.
 */
package com.alnenex.lichi.ui.ai.viewModel

import androidx.lifecycle.MutableLiveData

import com.alnenex.lichi.viewModel.BaseGoodsViewModel

class AiViewModel : BaseGoodsViewModel() {
    val isAnswering = MutableLiveData<Boolean>(false)
    var isTk = MutableLiveData<Boolean>(false)
    var isNet=MutableLiveData<Boolean>(false)
}
