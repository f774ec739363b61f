/*
 * Backs a group-order checkout screen. It holds the price totals, the chosen address, the invoice
 * and the remark as LiveData, and offers pay-type options and invoice-type options that depend on
 * the region. Each request method creates a new LiveData, starts the call through a base-class
 * launch helper and returns at once, so callers must observe it to get the result. orderSubmit
 * reads the current selections when it is called, so the screen must set the address, remark,
 * invoice and checked options first. Submit failures reach the user only as a toast through defUI.
 */
package com.alnenex.lichi.ui.order.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnenex.common.base.BaseResult
import com.alnenex.common.base.BaseViewModel
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.OrderRepository
import com.example.module_core.bean.HomeConfigBean
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.CreateOrderBean
import com.alnenex.lichi.ui.order.bean.CreateOrderErrorBean
import com.alnenex.lichi.ui.order.bean.CreateOrderInputDataFroGroup
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.GroupBean
import com.alnenex.lichi.ui.order.bean.PayTypeBean
import com.alnenex.lichi.ui.order.bean.UserInvoiceBean
import com.alnenex.lichi.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CreateOrderForGroupViewModel : BaseViewModel() {
    /**
     * Both repositories are resolved lazily, on first use.
     */
    private val orderViewModel: OrderRepository by lazy { InjectorUtil.orderRepository }
    private val homeRepository: HomeRepository by lazy { InjectorUtil.homeRepository }
    /**
     * The three totals start at 0.0, so observers see a number before any price is set. Nothing in
     * this class writes them after that.
     */
    val expressFee = MutableLiveData<Double>().apply { value = 0.0 }
    val originalTotal = MutableLiveData<Double>().apply { value = 0.0 }
    val orderTotal = MutableLiveData<Double>().apply { value = 0.0 }
    val payTypeText = MutableLiveData<String>()
    val invoiceTypeText = MutableLiveData<String>()
    val remark = MutableLiveData<String>()
    val addressData = MutableLiveData<AddressListBean>()
    val invoiceBean = MutableLiveData<UserInvoiceBean>()
    /**
     * orderSubmit overwrites this with the id of the checked option, or with null if no option is
     * checked.
     */
    var payType: String? = ""
    /**
     * Online payment is checked by default, so a submit sends pay type "1" unless the screen
     * changes the checks. The ids, not the labels, are what get sent.
     */
    var payTypeList = arrayListOf(
        PayTypeBean("在线支付", "1", true),
        PayTypeBean("公司转账", "0", false),
        PayTypeBean("其它支付", "4", false)
    )

    // 可选发票类型按地区区分
    var invoiceTypeList: ArrayList<PayTypeBean>
    /**
     * Only this class can set it, and it never changes here, so every submit sends certificateType
     * "0".
     */
    var certificateType = 0
        private set

    init {
        // "BJ" gives the two paper invoice types, "GZ" gives electronic plain plus paper special,
        // and any other location gives all three. No entry starts checked, so the invoice type is
        // null until the screen checks one.
        if (LocationUtils.getLocation() == "BJ") {
            // 北京：纸质普票和专票
            invoiceTypeList = arrayListOf<PayTypeBean>(
                PayTypeBean("纸质增值税普通发票", "INVOICE", false),
                PayTypeBean("纸质增值税专用发票", "SPECIAL_INVOICE", false)
            )
        } else if (LocationUtils.getLocation() == "GZ") {
            // 广州
            invoiceTypeList = arrayListOf<PayTypeBean>(
                PayTypeBean("电子增值税普通发票", "ELECTRONIC_INVOICE", false),
                PayTypeBean("纸质增值税专用发票", "SPECIAL_INVOICE", false))
        } else {
            invoiceTypeList = arrayListOf<PayTypeBean>(
                PayTypeBean("电子增值税普通发票", "ELECTRONIC_INVOICE", false),
                PayTypeBean("纸质增值税普通发票", "INVOICE", false),
                PayTypeBean("纸质增值税专用发票", "SPECIAL_INVOICE", false)
            )
        }
    }
    // 获取收货地址列表
    fun getAddressList(): MutableLiveData<List<AddressListBean>> {
        // Every call makes a separate LiveData and a separate request, so calling twice leaves the
        // first observer unaffected by the second result.
        val data = MutableLiveData<List<AddressListBean>>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult({ orderViewModel.getAddressList(map) },
            { data.value = it })
        return data
    }

    // 获取用户发票列表
    fun getUserInvoiceList(): MutableLiveData<List<UserInvoiceBean>> {
        val data = MutableLiveData<List<UserInvoiceBean>>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult({ orderViewModel.getUserInvoiceList(map) },
            { data.value = it })
        return data
    }

    // 获取当前用户的支付类型
    fun getUserPayType(): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        // The result is typed Any, so the caller must cast it to whatever validateMonthCustomer
        // returns.
        launchOnlyresult({ orderViewModel.validateMonthCustomer(map) },
            { data.value = it })
        return data
    }

    // 订单提交
    fun orderSubmit(
        detailList: ArrayList<GoodsDetailsBean>,
        group: GroupBean?
    ): MutableLiveData<CreateOrderBean> {
        val data = MutableLiveData<CreateOrderBean>()

        // The first checked entry in list order wins, whether or not other entries are also
        // checked.
        payType = payTypeList.find { it.isCheck }?.id

        val invoiceType = invoiceTypeList.find { it.isCheck }?.id
        // If addressData was never set, the recipient fields are null. Coupons and activity items
        // are always sent as null.
        var mb = CreateOrderInputDataFroGroup(
            userId = UserUtils.getInstance().token,
            remark = remark.value,
            recTel = addressData.value?.mobile,
            recName = addressData.value?.recPerson,
            recAddr = addressData.value?.recAddr,
            payType = payType,
            invoiceType = invoiceType,
            invoiceId = invoiceBean.value?.id,
            channel = "app",
            couponList = null,
            detailList = detailList,
            activityDetailList = null,
            group = group,
            certificateType = certificateType.toString()
        )
        // The body is serialized here, before the launch, so selection changes after this call do
        // not alter the request.
        var requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(mb)
        )
        // The code inside this block runs after the submit request returns.
        launchGo({
            val response = orderViewModel.orderSubmit(requestBody)
            LogUtils.a("hththt", response.body.toString())
            if (response.isSuccess) {
                // The invoice type id is cached only on success. If no invoice type was checked,
                // null is stored under the key.
                AsShardPreUtils.getInstant().setStrPreference(
                    "as_invoice_cache_value",
                    invoiceType
                )
                // The response body is re-read through its string form into a CreateOrderBean,
                // which is the only value this LiveData ever receives.
                val createOrderBean = Gson().fromJson(response.body.toString(), CreateOrderBean::class.java)
                data.value = createOrderBean
            } else {
                // The failure code picks the message. "01" is a fixed text. "02" to "04" parse the
                // body as CreateOrderErrorBean and append its remark as product codes. "05" parses
                // the body as a string list and joins it with listToStr. Any other code uses the
                // server's msg.
                var msg: String? = when (response.code) {
                    "01" -> "抱歉，订单提交失败，请联系客服进行下单"
                    "02" -> {
                        val createOrderData =
                            Gson().fromJson(response.body.toString(), CreateOrderErrorBean::class.java)
                        "抱歉，您的订单中包含已失效商品，请重新下单。涉及产品编码：" + createOrderData.remark
                    }
                    "03" -> {
                        val createOrderData =
                            Gson().fromJson(response.body.toString(), CreateOrderErrorBean::class.java)
                        "抱歉，您的订单中存在库存不足的商品，请重新下单。涉及产品编码：" + createOrderData.remark
                    }
                    "04" -> {
                        val createOrderData =
                            Gson().fromJson(response.body.toString(), CreateOrderErrorBean::class.java)
                        "抱歉，您的订单中存在超出限购量的商品，请重新下单。涉及产品编码：" + createOrderData.remark
                    }
                    "05" -> {
                        val createOrderData = Gson().fromJson(
                            response.body.toString(),
                            object : TypeToken<List<String>?>() {}.type
                        ) as List<String>
                        "抱歉，您提交的订单中以下商品超过限购数量或已下过单，请确认。涉及产品编码：" + AppUtils.listToStr(
                            createOrderData
                        )
                    }
                    else -> response.msg
                }
                // On failure the returned LiveData is never set, so its observers get nothing and
                // only the toast reports the error.
                defUI.toastEvent.postValue(msg.toString())
            }
        })
        return data
    }

    // 订单支付
    fun payCurrency(orderId: String?): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, Any?>()
        // A null orderId is sent as an empty string rather than left out of the map.
        map["orderId"] = orderId ?: ""
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult({ orderViewModel.payCurrency(map) },
            { data.value = it })
        return data
    }

    // 获取用户账户信息
    fun getUserAccount(): MutableLiveData<UserAccountBean> {
        val data = MutableLiveData<UserAccountBean>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult({ homeRepository.getUserAccount(map) },
            { data.value = it })
        return data
    }

    // 获取首页配置
    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        val data = MutableLiveData<BaseResult<HomeConfigBean>>()
        val map = HashMap<String, Any?>()
        // The request map is empty, and the whole BaseResult is stored without checking for
        // success, so the observer must check success itself.
        launchGo({
            val response = homeRepository.getHomeConfig(map)
            data.value = response
        },
            { }
        )
        return data
    }

}
