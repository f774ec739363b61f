/*
 * Fetches the user's browsing-history list and deletes entries from it, passing each request map
 * to the person repository through the base view model's launchOnlyresult and returning a new
 * LiveData that receives the result. Paging for the list is driven by lastId, which callers update
 * between calls. isEdit is neither read nor written in this class.
 */
package com.alnenex.lichi.ui.mine.footprint.viewModel

import androidx.lifecycle.MutableLiveData

import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.mine.footprint.bean.FootPrintBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

class FootPrintViewModel : BaseGoodsViewModel() {

    private val personRepository: PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }
    val isEdit = MutableLiveData(false)
    val lastId = MutableLiveData<String>("")

    /**
     * 浏览记录
     */
    fun footprintPage(): MutableLiveData<ArrayList<FootPrintBean>> {
        // A fresh LiveData per call, so an observer sees only the result of this one request.
        val liveData = MutableLiveData<ArrayList<FootPrintBean>>()
        val paramsMap = HashMap<String, Any>()
        paramsMap["userId"] = UserUtils.getInstance().token
        paramsMap["channel"] = "app"
        paramsMap["browseType"] = 1
        paramsMap["count"] = 10
        // lastId starts empty, so the first request leaves out the lastId key and each later
        // request asks for the next 10 records after it.
        if (lastId.value!!.isNotEmpty()) {
            paramsMap["lastId"] = lastId.value!!
        }
        launchOnlyresult(
            {
                personRepository.footprintPage(paramsMap)
            },
            {
                liveData.value = it
            }
        )
        return liveData
    }

    /**
     * 浏览记录删除
     */
    fun footprintRemove(ids: String): MutableLiveData<Any> {
        // ids is sent as a single string exactly as the caller built it, with the same browseType
        // value of 1 as the list request.
        val paramsMap = HashMap<String, Any>()
        paramsMap["userId"] = UserUtils.getInstance().token
        paramsMap["ids"] = ids
        paramsMap["browseType"] = 1
        val liveData = MutableLiveData<Any>()
        launchOnlyresult(
            {
                personRepository.footprintRemove(paramsMap)
            },
            {
                liveData.value = it
            }
        )
        return liveData
    }
}
