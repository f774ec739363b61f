/*
 * Wraps goods-search requests to the goods repository, starts each one through the base view
 * model's launch helpers and delivers the result through LiveData. Most methods create a new
 * LiveData on each call and write it only from the success callback, so a caller must observe the
 * instance it gets back, and later calls never update an earlier one. The Aliyun token is the
 * exception: it goes into the shared mAliyunAccessTokenBean field, so every observer of that field
 * sees the latest token. isAiSearch starts at false and is not read in this class.
 */
package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.goods.bean.AliyunAccessTokenBean
import com.alnenex.lichi.ui.goods.bean.SearchAiTipsBean
import com.alnenex.lichi.ui.goods.bean.SearchHotBean
import com.alnenex.lichi.ui.goods.bean.SearchSkuBean
import com.alnenex.lichi.ui.goods.bean.SearchTagBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

class SearchGoodsViewModel : BaseGoodsViewModel() {

    /**
     * Resolved on first use, so the repository is looked up only once a request is actually made.
     */
    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }
    val isAiSearch = MutableLiveData<Boolean>(false)
    /**
     * 阿里云 access token
     */
    val mAliyunAccessTokenBean = MutableLiveData<AliyunAccessTokenBean?>()
    /**
     * 搜索关键字
     */
    fun searchKeywords(): MutableLiveData<ArrayList<String>?> {
        val mutableLiveData = MutableLiveData<ArrayList<String>?>()
        // No parameters are added, so the request goes out with an empty map.
        val params = HashMap<String, Any?>()
        launchOnlyresult(
            block = { goodsRepository.searchKeywords(params) },
            success = { data ->
                mutableLiveData.value = data
            }
        )
        return mutableLiveData
    }

    /**
     * AI 搜索提示
     */
    fun searchAiTips(): MutableLiveData<ArrayList<SearchAiTipsBean>?> {
        val mutableLiveData = MutableLiveData<ArrayList<SearchAiTipsBean>?>()
        val params = HashMap<String, Any?>()
        launchOnlyresult(
            block = { goodsRepository.searchAiTips(params) },
            success = { data ->
                mutableLiveData.value = data
            }
        )
        return mutableLiveData
    }

    fun searchTagList(tagName: String): MutableLiveData<List<SearchTagBean>?> {
        val mutableLiveData = MutableLiveData<List<SearchTagBean>?>()
        val params = HashMap<String, Any?>()
        // The typed text is sent under the key tagName, e.g. typing "shoe" sends {tagName=shoe}.
        params["tagName"] = tagName
        launchOnlyresult(
            block = { goodsRepository.searchTagList(params) },
            success = { data ->
                mutableLiveData.value = data
            },
            isShowDialog = false
        )
        return mutableLiveData
    }

    fun searchSkuTwo(sku:String): MutableLiveData<BaseResult<SearchSkuBean>> {
        val mutableLiveData = MutableLiveData<BaseResult<SearchSkuBean>>()
        val params = HashMap<String, Any?>()
        params["sku"] = sku

        // Unlike the other requests, this stores the whole BaseResult rather than only its data,
        // so the observer receives the wrapper itself.
        launchGo (
            {
                mutableLiveData.value = goodsRepository.searchSku(params)
            },
            isShowDialog = false
        )
        return mutableLiveData
    }

    /**
     * 热搜
     */
    fun searchHotList(): MutableLiveData<ArrayList<SearchHotBean>?> {
        val mutableLiveData = MutableLiveData<ArrayList<SearchHotBean>?>()
        val params = HashMap<String, Any?>()
        launchOnlyresult(
            block = { goodsRepository.searchHotList(params) },
            success = { data ->
                mutableLiveData.value = data
            },
            isShowDialog = false
        )
        return mutableLiveData
    }

    /**
     * 获取阿里云 access token
     */
    fun getAliyunAccessToken(): MutableLiveData<AliyunAccessTokenBean?> {
        val params = HashMap<String, Any?>()
        // The result is written to the shared field rather than to a new LiveData, so calling this
        // again replaces the previous token for all observers.
        launchOnlyresult(
            block = { goodsRepository.getAliyunAccessToken(params) },
            success = { data ->
                mAliyunAccessTokenBean.value = data
            },
            isShowDialog = false
        )
        // The same field instance is returned on every call, so repeated calls hand back one
        // LiveData.
        return mAliyunAccessTokenBean
    }

}
