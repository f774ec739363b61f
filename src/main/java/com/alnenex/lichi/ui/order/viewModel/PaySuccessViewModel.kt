/*
 * Wraps order-related repository calls for the pay-success screen. Each method builds a
 * string-keyed argument map, runs the repository call through the base class's launchGo or
 * launchOnlyresult, and returns a new MutableLiveData whose value is set when that call's callback
 * runs. Because every call creates its own LiveData, callers must observe the returned object.
 * Null order ids are sent as empty strings, and the last three queries pass isShowDialog = false.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.find.bean.FindBannerBean
import com.alnenex.lichi.ui.order.bean.CheckOrderSeparateBean
import com.alnenex.lichi.ui.order.bean.MachiningOrderDetailsBean
import com.alnenex.lichi.ui.order.bean.OfficialAccountBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order_details.bean.MultipleGroupActivityBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

class PaySuccessViewModel : BaseGoodsViewModel() {

    //声明Repository实体
    private val orderViewModel by lazy {
        InjectorUtil.getOrderRepository()
    }

    /**
     * 确认拆团
     */
    fun groupOrderConfirm(orderId: String?) : MutableLiveData<BaseResult<Any>> {
        val submitOrder = MutableLiveData<BaseResult<Any>>()

        val args: HashMap<String, Any?> = HashMap()
        // A null orderId becomes an empty string, so the orderId key is always present in the
        // request.
        args["orderId"] = orderId ?: ""
        // launchGo stores the whole BaseResult, so the observer has to check its status itself;
        // the two empty lambdas add no extra handling.
        launchGo({
            submitOrder.value = orderViewModel.groupOrderConfirm(args)
        }, {}, {})

        return submitOrder

    }
    /**
     * 订单详情
     */
    fun getOrderDetails(orderId: String?): MutableLiveData<OrderDetailsBean> {

        val submitOrder = MutableLiveData<OrderDetailsBean>()

        val args: HashMap<String, Any?> = HashMap()
        args["orderId"] = orderId ?: ""
        // The block's result is passed to the second lambda as it, and only that lambda publishes
        // it to the LiveData.
        launchOnlyresult({

            orderViewModel.getOrderDetails(args)

        }, { submitOrder.value = it })
        return submitOrder
    }


    fun getWxUserOfficialAccount() : MutableLiveData<OfficialAccountBean> {

        val submitOrder = MutableLiveData<OfficialAccountBean>()

        val args: HashMap<String, Any?> = HashMap()
        // The userId parameter is filled from the stored token, not from a separate user id.
        args["userId"] = UserUtils.instance.getToken()
        launchOnlyresult({

            orderViewModel.getWxUserOfficialAccount(args)

        }, { submitOrder.value = it })
        return submitOrder
    }

    fun putWxUserOfficialAccount() : MutableLiveData<BaseResult<Any>> {

        val submitOrder = MutableLiveData<BaseResult<Any>>()

        val args: HashMap<String, Any?> = HashMap()
        args["userId"] = UserUtils.instance.getToken()
        // Only the request block is given here, unlike groupOrderConfirm, which also passes two
        // empty lambdas.
        launchGo({

            submitOrder.value = orderViewModel.putWxUserOfficialAccount(args)

        })

        return submitOrder
    }

    fun getMachiningOrderDetails(orderId: String?) : MutableLiveData<MachiningOrderDetailsBean> {

        var resultData = MutableLiveData<MachiningOrderDetailsBean>()

        val args: HashMap<String, Any?> = HashMap()
        args["orderId"] = orderId ?: ""
        launchOnlyresult({

            orderViewModel.getMachiningOrderDetails(args)

        }, { resultData.value = it })
        return resultData
    }

    fun submitGetBannerUrl() : MutableLiveData<FindBannerBean> {

        val submitOrder = MutableLiveData<FindBannerBean>()

        // The map is sent empty, so this request carries no parameters.
        val args: HashMap<String, Any?> = HashMap()
        launchOnlyresult({

            orderViewModel.submitGetBannerUrl(args)

        }, { submitOrder.value = it }, isShowDialog = false)
        return submitOrder
    }

    /**
     * 获取多人拼团活动明细
     */
    fun multipleGroupActivityDetail(activityId: String, roundId: String) : MutableLiveData<MultipleGroupActivityBean> {

        val resultData = MutableLiveData<MultipleGroupActivityBean>()

        val args: HashMap<String, Any?> = HashMap()
        // activityId and roundId are non-null parameters, so no empty-string fallback is needed.
        args["activityId"] = activityId
        args["roundId"] = roundId
        launchOnlyresult({

            orderViewModel.multipleGroupActivityDetail(args)

        }, { resultData.value = it }, isShowDialog = false)
        return resultData
    }

    fun checkOrderSeparate(orderId: String?) : MutableLiveData<CheckOrderSeparateBean> {

        val resultData = MutableLiveData<CheckOrderSeparateBean>()

        val args: HashMap<String, Any?> = HashMap()
        args["orderId"] = orderId ?: ""
        launchOnlyresult({

            orderViewModel.checkOrderSeparate(args)
        }, { resultData.value = it }, isShowDialog = false)
        return resultData
    }

}
