/*
 * Reads and saves the user's poster details and uploads an image. posterInfo is lazy, so its
 * request starts on the first read and is not repeated. setPosterInfo sends the edited input as
 * JSON, and uploadImg sends a file through a second repository.
 */
package com.alnenex.lichi.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.find.bean.PosterInfoBean
import com.alnenex.lichi.ui.find.bean.PosterInputBean
import com.alnenex.lichi.ui.web.bean.UploadImageBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * 营销海报详情：用户的海报信息（诊所名、电话、地址、二维码图片），编辑后保存，上传二维码图片。
 */
class MarketingPosterDetailsViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }
    private val maintenanceRepository by lazy { InjectorUtil.getMaintenanceRepository() }

    // 首次读取时请求
    val posterInfo: MutableLiveData<PosterInfoBean> by lazy {
        // also starts the request on the new LiveData, which the lazy delegate then keeps. Later
        // reads get this same LiveData and whatever value it last received.
        MutableLiveData<PosterInfoBean>().also { data ->
            launchOnlyresult({ homeRepository.getPosterInfo(HashMap()) }, { data.value = it })
        }
    }

    fun setPosterInfo(input: PosterInputBean): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val body = JSON.toJSONString(input).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // A null result becomes an empty string, so observers still hear that the save finished.
        launchOnlyresult({ homeRepository.setPosterInfo(body) }, { data.value = it ?: "" })
        return data
    }

    fun uploadImg(file: File): MutableLiveData<UploadImageBean> {
        val data = MutableLiveData<UploadImageBean>()
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        launchOnlyresult({ maintenanceRepository.uploadImgNew(part) }, { data.value = it })
        return data
    }
}
