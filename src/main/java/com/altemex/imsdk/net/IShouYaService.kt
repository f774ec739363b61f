package com.altemex.imsdk.net

import com.altemex.imsdk.net.bean.response.BaseResponseBean
import com.altemex.imsdk.net.bean.response.ResponseUploadedFile
import com.tencent.qcloud.tuicore.bean.ResponseEmoji
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The chat server's API used by the app: file upload and the sticker packages.
 */
interface IShouYaService {

    /**
     * The file travels as a single multipart part; the reply wraps the uploaded file's data.
     */
    @Multipart
    @POST("file/upload")
    fun uploadFile(@Part file: MultipartBody.Part): Call<BaseResponseBean<ResponseUploadedFile>>

    /**
     * The sticker packages arrive as a list inside the common response wrapper.
     */
    @GET("emoji/list")
    fun queryEmoji(): Call<BaseResponseBean<List<ResponseEmoji>>>
}
