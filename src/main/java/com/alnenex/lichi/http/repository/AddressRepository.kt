/*
 * Provides address lookup, identity verification, WeChat binding and registration, and image
 * upload endpoints as suspend calls for coroutine callers. Each method forwards its map or body
 * unchanged to the shared Retrofit ApiService inherited from BaseRepository and returns the
 * server's BaseResult as it arrives. Nothing is caught here, so network or parsing failures reach
 * the caller. getInstance hands out one process-wide instance.
 */
package com.alnenex.lichi.http.repository

import com.example.module_core.bean.LoginBean
import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.ui.login.bean.AddressBean
import com.alnenex.lichi.ui.login.bean.UserBindUnionIdBean
import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class AddressRepository : BaseRepository() {

    /**
     * 获取所有省份
     */
    suspend fun getAllProvince(queryMap: Map<String, Any?>): BaseResult<List<AddressBean>> {
        return mService.getAllProvince(queryMap)
    }

    /**
     * 获取城市集合
     */
    suspend fun getCityInfo(provinceCode: Map<String, Any?>): BaseResult<List<AddressBean>> {
        return mService.getCityInfo(provinceCode)
    }

    /**
     * 获取区县集合
     */
    suspend fun getCountyInfo(cityCode: Map<String, Any?>): BaseResult<List<AddressBean>> {
        return mService.getCountyInfo(cityCode)
    }

    /**
     * 获取用户认证信息
     */
    suspend fun getUserAuth(queryMap: Map<String, Any?>): BaseResult<CenterUserBean> {
        return mService.auth(queryMap)
    }

    /**
     * 获取微信绑定验证码
     */
    suspend fun getWechatBindCode(parameters: Map<String, Any?>): BaseResult<Any> {
        return mService.getWechatBindCode(parameters)
    }

    /**
     * 注册
     */
    suspend fun wechatRegister(parameters: Map<String, Any?>): BaseResult<LoginBean> {
        return mService.wechatRegister(parameters)
    }

    /**
     * 上传图片
     */
    suspend fun uploadImg(requestBody: MultipartBody.Part): BaseResult<String> {
        // The image goes out as a single multipart part, and the result data is a plain String.
        return mService.uploadImg(requestBody)
    }

    /**
     * 提交认证信息
     */
    suspend fun goAuth(requestBody: RequestBody): BaseResult<Any> {
        return mService.goAuth(requestBody)
    }

    /**
     * This takes a prebuilt request body instead of a query map, so the caller decides how the
     * payload is encoded.
     */
    suspend fun userBindUnionId(requestBody: RequestBody): BaseResult<UserBindUnionIdBean> {
        return mService.userBindUnionId(requestBody)
    }

    companion object {
        @Volatile
        private var instance: AddressRepository? = null

        fun getInstance() = instance ?: synchronized(this) {
            instance ?: AddressRepository().also { instance = it }
        }
    }

}
