/*
 * Uploads a picture file to the goods repository for image search and returns a new LiveData that
 * receives the result once the callback fires. isShowPic is a separate flag that starts false.
 */
package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.goods.bean.UploadImgForSearchBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CameraSearchViewModel : BaseViewModel() {
    val isShowPic: MutableLiveData<Boolean> = MutableLiveData(false);

    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    fun uploadImgForSearch(file: File): MutableLiveData<UploadImgForSearchBean> {
        val data = MutableLiveData<UploadImgForSearchBean>()
        // asRequestBody reads the file when OkHttp writes the request, so the file must still
        // exist until the upload actually runs.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        launchOnlyresult(
            { goodsRepository.uploadImgForSearch(part) },
            {
                data.value = it
            }
        )
        return data;
    }
}
