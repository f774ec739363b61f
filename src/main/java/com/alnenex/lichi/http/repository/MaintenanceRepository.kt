/*
 * Forwards the image-maintenance calls to mService and returns each BaseResult as is. These calls
 * cover brand letters, preview, brand products, photo upload and order submission. Map calls pass
 * caller-built parameters, uploads pass a single MultipartBody.Part, and order submission passes a
 * prebuilt RequestBody. The private constructor leaves the companion's lazily created instance as
 * the way to obtain one.
 */
package com.alnenex.lichi.http.repository

import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.ui.main.type.bean.BrandBean
import com.alnenex.lichi.ui.maintenance.bean.MaintenancePreViewBean
import com.alnenex.lichi.ui.maintenance.bean.MaintenanceProductBean
import com.alnenex.lichi.ui.web.bean.UploadImageBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

//图片维修仓库
open class MaintenanceRepository private constructor() : BaseRepository() {
    //图片维护品牌首字母
    suspend fun getBrandLetters(map: Map<String, Any?>): BaseResult<BrandBean> {
        return mService.getBrandLetters(map)
    }


    //获取图片维护型号
    suspend fun getPreView(map: Map<String, Any?>): BaseResult<MaintenancePreViewBean> {
        return mService.getPreView(map)
    }


    //图片维护获取产品
    suspend fun getBrandTypeProducts(map: Map<String, Any?>): BaseResult<MaintenanceProductBean> {
        return mService.getBrandTypeProducts(map)
    }


    //图片维护上传照片
    suspend fun uploadImgNew(part: MultipartBody.Part): BaseResult<UploadImageBean> {
        // uploadImgNew and uploadImg take the same MultipartBody.Part type but call different
        // service methods. The new one returns an UploadImageBean, while the older one returns a
        // bare String.
        return mService.uploadImgNew(part)
    }


    //图片维护上传照片
    suspend fun uploadImg(part: MultipartBody.Part): BaseResult<String> {
        return mService.uploadImg(part)
    }


    //图片维护提交订单
    suspend fun maintainModuleSubmitOrder(body: RequestBody): BaseResult<Any> {
        return mService.maintainModuleSubmitOrder(body)
    }


    //此处为单例对象
    companion object {
        @Volatile
        private var INSTANCE: MaintenanceRepository? = null

        val instance: MaintenanceRepository
            get() {
                // This is the same double-checked creation as the other repositories: only the
                // first caller to pass both null checks constructs the object.
                return INSTANCE ?: synchronized(this) {
                    INSTANCE ?: MaintenanceRepository()
                        .also { INSTANCE = it }
                }
            }
    }
}
