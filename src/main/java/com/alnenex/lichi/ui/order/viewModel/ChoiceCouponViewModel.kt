/*
 * Requests coupon data from the order repository for the current order amount. Both request
 * methods read the shared money field, so set it before calling them. Each call makes a new
 * LiveData that the repository result is written into through launchOnlyresult.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.ui.order.bean.AutoCouponBean
import com.alnenex.lichi.ui.order.bean.CouponListBean
import com.alnenex.lichi.ui.order.bean.SaveCouponBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ChoiceCouponViewModel : BaseViewModel() {

    /**
     * Created on first use, so no repository is fetched until a request method runs.
     */
    private val orderViewModel: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    /**
     * Starts at -1 so observers get a value before any count is known.
     */
    var userCouponNum:MutableLiveData<Int> = MutableLiveData<Int>().apply { value = -1 }

    var money:String? = ""

    fun getCouponList(): MutableLiveData<CouponListBean> {
        return MutableLiveData()
    }


    fun canReceiverCoupon(): MutableLiveData<SaveCouponBean> {
        val mData: MutableLiveData<SaveCouponBean> = MutableLiveData()
        val map: HashMap<String, Any> = HashMap()
        map["userId"] = UserUtils.getInstance().token
        // A null money is sent as an empty string rather than left out.
        map["money"] = money?:""
        launchOnlyresult(
                {
                    orderViewModel.canReceiverCoupon(map)
                }, {
            mData.value = it
        }
        )
        return mData
    }

    fun getAutoCoupon(): MutableLiveData<AutoCouponBean>{
        val mData: MutableLiveData<AutoCouponBean> = MutableLiveData()
        val obj = JSONObject()
        obj["userId"] = UserUtils.getInstance().token
        obj["money"] = money?:""
        // Sends the same two fields as canReceiverCoupon, but as a JSON request body instead of a
        // map.
        val body =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), obj.toString())

        launchOnlyresult(
            {
                orderViewModel.getAutoCoupon(body)
            }, {
                mData.value = it
            }
        )
        // Callers must observe this returned instance, because the result callback assigns to it.
        return mData
    }

}
