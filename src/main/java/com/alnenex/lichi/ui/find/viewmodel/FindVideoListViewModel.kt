/*
 * Loads paged video listings, either for the home feed or for a category and label, and fetches
 * the SKU specifications of a course. videoTypePageAfter is the public entry point and uses isMain
 * to pick one of the two private loaders. Both loaders clear isRequestMore in their completion
 * callback. Each call returns a new LiveData that is set when the request succeeds.
 */
package com.alnenex.lichi.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.find.bean.VasSkuDetailsBean
import com.alnenex.lichi.ui.main.bean.HomeFindVideoBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

class FindVideoListViewModel : BaseGoodsViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    var typeNoStr = ""        //分类id
    /**
     * Both video loaders set this to false when they finish, and no code in this class ever sets
     * it to true.
     */
    var isRequestMore = false

    /**
     * 视频二级分类数据
     */
    private fun videoTypePage(page: Int, childrenId: String): MutableLiveData<HomeFindVideoBean> {
        val data = MutableLiveData<HomeFindVideoBean>()
        val queries = HashMap<String, Any>()
        queries["page"] = page
        queries["pageSize"] = 20
        queries["typeNoStr"] = typeNoStr
        // A blank childrenId omits labelId, so the query is filtered by typeNoStr alone.
        if (!StringUtils.isEmpty(childrenId)) {
            queries["labelId"] = childrenId
        }

        launchOnlyresult({
            homeRepository.videoTypePage(queries)
        }, {
            data.value = it
        }, complete = {
            isRequestMore = false
        },
            isShowToast = false
        )
        return data
    }

    /**
     * 视频首页数据
     */
    private fun videoHomePage(page: Int): MutableLiveData<HomeFindVideoBean> {
        val data = MutableLiveData<HomeFindVideoBean>()
        // The home-feed query carries only paging fields and ignores typeNoStr and any label.
        val queries = HashMap<String, Any>()
        queries["page"] = page
        queries["pageSize"] = 20

        launchOnlyresult({
            homeRepository.videoHomePage(queries)
        }, {
            data.value = it
        }, complete = {
            isRequestMore = false
        },
            isShowToast = false
        )
        return data
    }

    /**
     * 课程获取规格
     */
    fun productVasSkuDetail(productSku: String): MutableLiveData<List<VasSkuDetailsBean>> {
        val data = MutableLiveData<List<VasSkuDetailsBean>>()
        val queries = HashMap<String, Any>()
        queries["productSku"] = productSku

        // This request keeps the default toast behaviour and has no completion callback, so it
        // leaves isRequestMore untouched.
        launchOnlyresult({
            homeRepository.productVasSkuDetail(queries)
        }, {
            data.value = it
        })
        return data
    }

    fun videoTypePageAfter(
        page: Int,
        labelId: String,
        isMain: Boolean
    ): MutableLiveData<HomeFindVideoBean> {
        // For example, (2, "7", true) ignores "7" and loads page 2 of the home feed, while (2,
        // "7", false) loads page 2 filtered by typeNoStr with labelId "7".
        val data = if (isMain) {
            videoHomePage(page)
        } else {  //其他标签
            videoTypePage(page, labelId)
        }

        return data
    }
}
