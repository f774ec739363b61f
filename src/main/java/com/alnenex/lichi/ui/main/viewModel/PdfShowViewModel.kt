/*
 * Asks the home repository to rename an uploaded file, sending its OSS URL, the new name and the
 * UserUtils token under the userId key. The string result reaches callers through LiveData.
 */
package com.alnenex.lichi.ui.main.viewModel

import androidx.lifecycle.MutableLiveData

import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil

class PdfShowViewModel : BaseViewModel() {

    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }


    /**
     * 上传文件-修改文件名
     */
    fun fileChangeName(file: String,filename: String): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        val hashMap = HashMap<String, Any>()
        hashMap["userId"] =  UserUtils.instance.getToken()
        hashMap["ossFileUrl"] = file
        hashMap["filename"] = filename

        launchOnlyresult({
            homeRepository.fileChangeName(hashMap)
        }, {//成功
            data.value=it
        }, isShowDialog = false)
        // Returned at once and still empty; it gets a value only when the request succeeds.
        return data
    }
}
