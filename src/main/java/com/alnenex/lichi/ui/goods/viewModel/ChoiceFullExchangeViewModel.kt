/*
 * Requests the shopping cart list from the goods repository, returning a new LiveData per call
 * that receives the list once the result callback runs.
 */
package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

class ChoiceFullExchangeViewModel : BaseGoodsViewModel() {

    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    fun shopCartList(isLoadShow: Boolean): MutableLiveData<List<MainCartBean>> {
        val data = MutableLiveData<List<MainCartBean>>()
        val params = HashMap<String, Any>()
        params["userId"] = UserUtils.instance.getToken()

        // isShowDialog follows isLoadShow, while isShowToast is passed as false on every call.
        launchOnlyresult(
            { goodsRepository.shopCartList(params) },
            {
                data.value = it
            },
            isShowDialog = isLoadShow,
            isShowToast = false
        )

        return data;
    }
}
