/*
 * Runs paged course searches using the keyword and product-type filter held in mutable properties,
 * and returns each result through a new LiveData. Callers set keyWord and vasType before calling
 * courseSearchList. The vasType values come from the codes in productTypeList, where the first,
 * blank entry means no type filter.
 */
package com.alnenex.lichi.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.find.bean.FindSearchCourseBean
import com.alnenex.lichi.ui.main.mine.bean.RegularData

class FindSearchViewModel : BaseViewModel() {
    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    var keyWord = ""
    var vasType = ""
    val productTypeList =
        arrayListOf(
            RegularData("", "课程/视频", true),
            RegularData("1", "课程"),
            RegularData("2", "视频"),
        )

    /**
     * 课程搜索列表
     */
    fun courseSearchList(page: Int): MutableLiveData<FindSearchCourseBean> {
        val data = MutableLiveData<FindSearchCourseBean>()
        val queries = HashMap<String, Any>()
        queries["page"] = page
        queries["pageSize"] = 20
        queries["keyWord"] = keyWord
        // An empty vasType leaves the key out of the query, so choosing the blank first entry of
        // productTypeList sends no type filter at all.
        if (!StringUtils.isEmpty(vasType)) {
            queries["vasType"] = vasType
        }

        launchOnlyresult(
            {
                homeRepository.courseSearchList(queries)
            },
            {
                data.value = it
            },
            isShowToast = false
        )
        // Each call returns its own LiveData, which is filled only when the request succeeds, so
        // the caller observes every page separately.
        return data
    }
}
