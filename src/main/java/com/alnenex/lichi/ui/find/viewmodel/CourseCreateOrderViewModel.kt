/*
 * Drives the course-package order screen: it loads a package's details by `courseId`, submits an
 * order built from the form LiveData and the stored details, then fetches payment data for that
 * order through several channels. Each request method makes a new LiveData, passes a repository
 * call to `launchOnlyresult`, and sets the result on that LiveData in the success block. The
 * caller observes the returned LiveData. Set `courseId` before `courseProductDetails`, and set
 * `mCourseProductDetailsBean` before `courseOrderSubmit`, or the request carries an empty id or a
 * null SKU.
 */
package com.alnenex.lichi.ui.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.helper.AppWechat
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.ui.find.bean.CourseOrderListData
import com.alnenex.lichi.ui.find.bean.CourseProductDetailsBean
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CourseCreateOrderViewModel : BaseViewModel() {

    /**课程id*/
    var courseId = ""
    /**
     * Form fields bound from the screen; they are read only when the order is submitted, and any
     * left unset goes into the body as null.
     */
    val name = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val person = MutableLiveData<String>()
    val remark = MutableLiveData<String>()
    /**购买数量*/
    var quantity = MutableLiveData<Int>().apply { value = 1 }
    /**合计**/
    var totalPrice = "0.0"
    /**
     * Nothing in this class assigns this; the caller must store the loaded details here, since
     * submit reads `productSku` from it.
     */
    var mCourseProductDetailsBean : CourseProductDetailsBean? = null

    /**
     * Sent as `orderType` with every payment-channel request and embedded in the WeChat scheme
     * query, so all payment calls share one order category.
     */
    val orderType = "KT"

    /**
     * Lazy, so each repository is fetched from `InjectorUtil` only on the first request that needs
     * it.
     */
    private val homeRepository: HomeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    private val orderRepository: OrderRepository by lazy {
        InjectorUtil.getOrderRepository()
    }

    /**获取课程套餐详情*/
    fun courseProductDetails(): MutableLiveData<CourseProductDetailsBean> {
        val liveData = MutableLiveData<CourseProductDetailsBean>()
        val map: HashMap<String, Any> = HashMap()
        // Uses whatever `courseId` holds at call time; if it was never set, the empty default is
        // sent.
        map["id"] = courseId
        // The dialog is suppressed for the details load and for the submit, while the later calls
        // keep the base default.
        launchOnlyresult(
            {
                homeRepository.courseProductDetails(map)
            },
            {
                liveData.value = it
            },
            isShowDialog = false
        )
        return liveData
    }

    /**下单*/
    fun courseOrderSubmit(): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        // Arguments are positional: `person` fills `recommendUseName`, and the region and clinic
        // come from the shared location and user helpers at submit time.
        val properties = InputCourseOrderSubmitBean(
            name.value,
            phone.value,
            remark.value,
            person.value,
            mCourseProductDetailsBean?.productSku,
            quantity.value!!,
            LocationUtils.getLocationSx(),
            UserUtils.getInstance().user?.clinicName
        )

        // Fastjson serializes the bean to a JSON body rather than a form map, unlike the other
        // requests.
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), JSON.toJSONString(properties))

        launchOnlyresult(
            {
                homeRepository.courseOrderSubmit(requestBody)
            },
            {
                liveData.value = it
            },
            isShowDialog = false
        )
        return liveData
    }

    fun getCourseOrderDetails(orderId: String): MutableLiveData<CourseOrderListData> {
        val liveData = MutableLiveData<CourseOrderListData>()
        val map: HashMap<String, Any> = HashMap()
        map["orderId"] = orderId
        launchOnlyresult(
            {
                homeRepository.getCourseOrderDetails(map)
            },
            {
                liveData.value = it
            }
        )
        return liveData
    }

    /**支付宝支付*/
    fun payAlipay(orderId: String): MutableLiveData<AliPayBean?> {
        val liveData = MutableLiveData<AliPayBean?>()
        val map: HashMap<String, Any> = HashMap()
        map["orderId"] = orderId
        // Each payment call sends the same order id and type but a different `payType` string,
        // which selects the channel.
        map["payType"] = "ALIPAY_APP"
        map["orderType"] = orderType
        launchOnlyresult(
            {
                orderRepository.payAlipay(map)
            },
            {
                liveData.value = it
            }
        )
        return liveData
    }

    /**微信小程序scheme*/
    fun getWxScheme(orderId : String,agentPayTag: String = ""): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["path"] = "package2/appPay/appPay"
        // Built by plain interpolation without URL encoding; for orderId 42 and the default tag it
        // yields "orderId=42&from=android&version=<versionName>&orderType=KT&agentPayTag=" with an
        // empty final value.
        map["query"] = "orderId=${orderId}&from=android&version=${AppUtils.getAppVersionName()}&orderType=${orderType}&agentPayTag=${agentPayTag}"
        launchOnlyresult(
            {
                orderRepository.getWxScheme(map)
            },
            {
                liveData.value = it
            }
        )
        return liveData
    }

    /**支付宝小程序*/
    fun getZfbScheme(orderId : String): MutableLiveData<ZfbSchemeBean> {
        val liveData = MutableLiveData<ZfbSchemeBean>()
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["orderId"] = orderId
        map["payType"] = "ANDROID_ALIPAY_APP"
        map["orderType"] = orderType
        launchOnlyresult(
            {
                orderRepository.getZfbScheme(map)
            },
            {
                liveData.value = it
            }
        )
        return liveData
    }

    /**微信支付*/
    fun payWxpay(orderId : String): MutableLiveData<AppWechat?> {
        val liveData = MutableLiveData<AppWechat?>()
        val map: HashMap<String, Any> = HashMap()
        map["orderId"] = orderId
        map["payType"] = "WXPAY_APP"
        map["orderType"] = orderType
        launchOnlyresult(
            {
                orderRepository.payWxpay(map)
            },
            {
                liveData.value = it
            }
        )
        return liveData
    }

    /**
     * 切换支付方式
     */
    fun courseOrderUpdatePayType(orderId : String): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()

        val inputUpdatePayTypeBean = UpdatePayTypeInputBean(orderId)
        // Sent as a JSON body like the submit request, carrying only the order id.
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), JSON.toJSONString(inputUpdatePayTypeBean))

        launchOnlyresult(
            {
                orderRepository.courseOrderUpdatePayType(requestBody)
            },
            {
                liveData.value = it
            }
        )

        return liveData
    }


    /**
     * Fastjson names the JSON keys after these properties, so renaming one changes the field the
     * order request sends.
     */
    data class InputCourseOrderSubmitBean(
        val registerUserName: String?,
        val registerUserMobile: String?,
        val registerRemark: String?,
        val recommendUseName: String?,
        val productSku: String?,
        val quantity: Int,
        val sourceRegion: String?,
        val clinic: String?,
    )


}
