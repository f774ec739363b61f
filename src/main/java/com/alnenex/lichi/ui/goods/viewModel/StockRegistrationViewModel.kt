package com.alnenex.lichi.ui.goods.viewModel

import androidx.lifecycle.MutableLiveData
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.goods.bean.RegistrationAdd
import com.alnenex.lichi.ui.goods.bean.RegistrationAddBean
import com.alnenex.lichi.ui.goods.bean.RegistrationAddPic
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 缺货登记: the goods name, brand (bank) and model (specification) typed on the page, and up to
 * three uploaded pictures; an empty picPath marks a free picture slot.
 */
class StockRegistrationViewModel : BaseViewModel() {
    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    val name = MutableLiveData<String>()
    val bank = MutableLiveData<String>()
    val specification = MutableLiveData<String>()
    /**
     * Each slot starts with an empty picPath, so registrationAdd treats it as free.
     */
    val image1 = MutableLiveData(RegistrationAddPic("", ""))
    val image2 = MutableLiveData(RegistrationAddPic("", ""))
    val image3 = MutableLiveData(RegistrationAddPic("", ""))

    /** Uploads one picture as the multipart part "file"; the LiveData gets the stored file. */
    fun registrationUploadImg(file: File): MutableLiveData<RegistrationAddBean> {
        val data = MutableLiveData<RegistrationAddBean>()
        val body = MultipartBody.Part.createFormData("file", file.name,
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        launchOnlyresult({ goodsRepository.registrationUploadImg(body) }, {
            data.value = it
        })
        return data
    }

    /** Sends the registration as JSON with the filled picture slots only. */
    fun registrationAdd(): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        val picList = arrayListOf<RegistrationAddPic>()
        listOf(image1, image2, image3).forEach { pic ->
            pic.value?.takeIf { !it.picPath.isNullOrEmpty() }?.let { picList.add(it) }
        }
        // The constructor order is bank, specification, then name. Missing text is sent as an
        // empty string.
        val bean = RegistrationAdd(bank.value ?: "", specification.value ?: "", name.value ?: "", picList)
        val body = Gson().toJson(bean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult({ goodsRepository.registrationAdd(body) }, {
            // A null reply becomes an empty string, so the observer still hears that the request
            // succeeded.
            data.value = it ?: ""
        })
        return data
    }
}
