/*
 * Records likes, collects and shares on the current video and loads the goods tied to a product
 * SKU. The three video calls read id when they run, so it must be set first. Each builds a JSON
 * body {"id": id} through idBody and hands it to the home repository, with the result in a
 * LiveData made for that call.
 */
package com.alnenex.lichi.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.find.bean.CollectAndLikeBean
import com.alnenex.lichi.ui.find.bean.VasSkuDetailsBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 产品视频播放：当前视频的点赞、收藏、分享记录和视频里的商品。
 */
class FindVideoPlayViewModel : BaseGoodsViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    // 当前视频id
    var id = ""

    /**
     * Rebuilt on each call, so a changed id is picked up with no further step.
     */
    private fun idBody() = JSON.toJSONString(mapOf("id" to id))
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    fun videoLike(): MutableLiveData<CollectAndLikeBean> {
        val data = MutableLiveData<CollectAndLikeBean>()
        launchOnlyresult({ homeRepository.videoLike(idBody()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun videoCollect(): MutableLiveData<CollectAndLikeBean> {
        val data = MutableLiveData<CollectAndLikeBean>()
        launchOnlyresult({ homeRepository.videoCollect(idBody()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun videoUpdateShare(): MutableLiveData<CollectAndLikeBean> {
        val data = MutableLiveData<CollectAndLikeBean>()
        launchOnlyresult({ homeRepository.videoUpdateShare(idBody()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun productVasSkuDetail(productSku: String): MutableLiveData<MutableList<VasSkuDetailsBean>> {
        val data = MutableLiveData<MutableList<VasSkuDetailsBean>>()
        // This request also passes isShowToast = false. It sends the SKU under productSku in a map
        // rather than in a JSON body.
        launchOnlyresult({ homeRepository.productVasSkuDetail(mapOf("productSku" to productSku)) }, { data.value = it },
            isShowDialog = false, isShowToast = false)
        return data
    }
}
