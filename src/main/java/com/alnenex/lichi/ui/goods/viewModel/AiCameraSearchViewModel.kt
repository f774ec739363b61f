/*
 * Uploads a photo file for image search and hands the parsed result back through a new LiveData
 * for each call.
 */
package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.goods.bean.UploadImgForSearchBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class AiCameraSearchViewModel :BaseViewModel() {
    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    fun aiUploadImgForSearch(file: File): MutableLiveData<UploadImgForSearchBean> {
        // Each call returns its own LiveData, so the caller must observe the one it gets back.
        val data = MutableLiveData<UploadImgForSearchBean>()
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file is sent as the part body with a multipart/form-data media type, under the form
        // field named file.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        launchOnlyresult(
            { goodsRepository.aiUploadImgForSearch(body) }
            ,{
                data.value = it
            }
        )
        return data
    }
}
