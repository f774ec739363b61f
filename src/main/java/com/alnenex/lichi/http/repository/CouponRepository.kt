/*
 * Wraps the coupon-related ApiService endpoints as suspend calls, covering coupon activities,
 * product and cart coupons, claiming, automatic coupon lists and a blacklist check. Every method
 * passes its query map or request body straight to the inherited service and returns the server's
 * BaseResult without catching errors. One instance is shared through double-checked locking in
 * getInstance.
 */
package com.alnenex.lichi.http.repository

import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.ui.main.home.bean.CouponActivityIndexBean
import com.alnenex.lichi.ui.main.home.bean.GoodsDetailsCouponBean
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import okhttp3.RequestBody

open class CouponRepository : BaseRepository() {

    suspend fun couponActivityIndex(queryMap: Map<String, Any?>): BaseResult<CouponActivityIndexBean> {
        return mService.couponActivityIndex(queryMap)
    }

    suspend fun enterCouponActivity(queryMap: Map<String, Any?>): BaseResult<Any> {
        return mService.enterCouponActivity(queryMap)
    }

    suspend fun getProductCouponActivity(queryMap: Map<String, Any?>): BaseResult<List<NewCouponBean>> {
        return mService.getProductCouponActivity(queryMap)
    }

    /**
     * This sends a request body rather than a query map, and the result groups coupon lists under
     * string keys in a mutable HashMap.
     */
    suspend fun getShoppingCoupon(requestBody: RequestBody): BaseResult<HashMap<String, ArrayList<NewCouponBean>>> {
        return mService.getShoppingCoupon(requestBody)
    }

    suspend fun getProductDetailCouponActivity(queryMap: Map<String, Any?>): BaseResult<GoodsDetailsCouponBean> {
        return mService.getProductDetailCouponActivity(queryMap)
    }

    /**
     * This sends a request body, and the result maps string keys to read-only coupon lists.
     */
    suspend fun getProductCouponActivityList(queryMap: RequestBody): BaseResult<Map<String, List<NewCouponBean>>> {
        return mService.getProductCouponActivityList(queryMap)
    }

    suspend fun autoObtainList(queryMap: Map<String, Any?>): BaseResult<ArrayList<NewCouponBean>> {
        return mService.autoObtainList(queryMap)
    }

    suspend fun receiveCoupon(queryMap: Map<String, Any?>): BaseResult<Any> {
        return mService.receiveCoupon(queryMap)
    }

    suspend fun submitOrderAutoCoupon(queryMap: Map<String, Any?>): BaseResult<String> {
        return mService.submitOrderAutoCoupon(queryMap)
    }

    suspend fun getAllCurrencyCouponActivity(queryMap: Map<String, Any?>): BaseResult<List<NewCouponBean>> {
        return mService.getAllCurrencyCouponActivity(queryMap)
    }

    /**
     * This is the only call in this class whose result data is a list of strings.
     */
    suspend fun valildateBlack(queryMap: RequestBody): BaseResult<ArrayList<String>> {
        return mService.valildateBlack(queryMap)
    }

    companion object {
        @Volatile
        private var instance: CouponRepository? = null

        fun getInstance() = instance ?: synchronized(this) {
            instance ?: CouponRepository().also { instance = it }
        }
    }
}
