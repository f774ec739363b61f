/*
 * Backs cart sharing in two steps. One call lists the cart items that can be shared. Another saves
 * a share built from the chosen SKUs and the mineLoginPrice flag, and yields the share id. Each
 * call makes its own LiveData, so a caller observes the one it gets back.
 */
package com.alnenex.lichi.ui.cart.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.ui.cart.bean.ShopCartShareSaveInputBean
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.ui.main.cart.bean.ShareCartInputBean
import com.example.module_core.utils.UserUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 分享购物车：可分享的购物车商品，保存分享（返回分享 id，拼进分享链接）。
 */
class ShareCartViewModel : BaseViewModel() {

    private val goodsRepository by lazy { GoodsRepository() }

    //好友是否看分享人的价格
    var mineLoginPrice: Boolean = false

    //可分享的购物车商品
    fun shopCartShareBeAbleList(): MutableLiveData<List<MainCartBean>> {
        val data: MutableLiveData<List<MainCartBean>> = MutableLiveData()
        val map = hashMapOf<String, Any?>()
        // The list request sends the user's token under the key userId.
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult(
            { goodsRepository.shopCartShareBeAbleList(map) },
            { data.value = it }
        )
        return data
    }

    //保存分享，返回分享 id
    fun shopCartShareSave(skuList: List<ShareCartInputBean>): MutableLiveData<String?> {
        val data: MutableLiveData<String?> = MutableLiveData()
        // mineLoginPrice is read when the body is built, so it must be set before this call; true
        // is sent as 1 and false as 0.
        val body = JSON.toJSONString(ShopCartShareSaveInputBean(if (mineLoginPrice) 1 else 0, skuList))
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult(
            { goodsRepository.shopCartShareSave(body) },
            { data.value = it }
        )
        return data
    }
}
