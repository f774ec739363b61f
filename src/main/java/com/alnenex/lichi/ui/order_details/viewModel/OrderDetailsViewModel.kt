/*
 * Backs an order details screen: each public method builds a request, passes the repository call
 * to launchOnlyresult from BaseGoodsViewModel, and returns a new MutableLiveData that the result
 * lambda fills. The shared orderId and subUserId LiveData hold the current order. Most methods
 * read orderId at call time, so the screen must set it first, or an empty string is sent. Requests
 * go either as a map of query parameters or as a JSON body that fastjson serializes from a bean.
 * Every call returns a new LiveData object, so observers must attach to each one returned;
 * repeated calls never share a result.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.bean.ShopCartInput
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.helper.AppWechat
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean
import com.alnenex.lichi.ui.mine.send_document.bean.SendRecordGetInfoBean
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean
import com.alnenex.lichi.ui.order_details.bean.ChangeAddrBean
import com.alnenex.lichi.ui.order_details.bean.ChangeInvoiceBean
import com.alnenex.lichi.ui.order_details.bean.ChangeRemarkBean
import com.alnenex.lichi.ui.order_details.bean.ModifyPayTypeBean
import com.alnenex.lichi.ui.order_details.bean.MultipleGroupActivityBean
import com.alnenex.lichi.ui.order_details.bean.OrderCertificateBean
import com.alnenex.lichi.ui.order_details.bean.OrderInvoiceBean
import com.alnenex.lichi.viewModel.BaseGoodsViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each method here uses the same pattern: fill the params or body, launch the repository call, and
 * return the LiveData at once. Its value arrives later.
 */
class OrderDetailsViewModel : BaseGoodsViewModel() {

    /**
     * The repositories are built lazily on first use. personRepository serves the certificate,
     * send-record and user-info calls.
     */
    private val orderRepository by lazy {
        OrderRepository.createOrderRepository()
    }
    private val personRepository by lazy {
        PersonRepository.createPersonRepository()
    }

    //订单id
    val orderId = MutableLiveData<String>()
    //子账号id
    val subUserId = MutableLiveData<String>()

    /**
     * Only getUserAccount uses this repository, so it is never built unless that method is called.
     */
    private val homeRepository by lazy {
        HomeRepository.createHomeRepository()
    }

    //订单详情
    fun orderDetail(): MutableLiveData<OrderDetailsBean> {
        // A null orderId is sent as an empty string rather than skipped, so the request always
        // carries the key.
        val result = MutableLiveData<OrderDetailsBean>()
        val params = hashMapOf<String, Any>()
        // The userId key is filled with the token from UserUtils. The other methods below that
        // send userId do the same.
        params["userId"] = UserUtils.getInstance().token
        params["orderId"] = orderId.value ?: ""
        // vaildFlag is always sent as 1; no caller can change it.
        params["vaildFlag"] = 1
        // StringUtils.isEmpty also counts null as empty, so when subUserId is unset the key is
        // left out rather than sent blank.
        if (!StringUtils.isEmpty(subUserId.value)) {
            params["subUserId"] = subUserId.value!!
        }
        // The first lambda runs the repository call and the second stores its value. LiveData's
        // value setter must run on the main thread, so launchOnlyresult must call it there.
        launchOnlyresult({ orderRepository.getOrderDetails(params) }, { result.value = it })
        return result
    }

    //取消订单
    fun cancelOrder(): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val params = hashMapOf<String, Any>()
        params["userId"] = UserUtils.getInstance().token
        params["orderId"] = orderId.value ?: ""
        launchOnlyresult({ orderRepository.cancelOrder(params) }, { result.value = it })
        return result
    }

    //再次购买
    fun buyAgain(): MutableLiveData<ArrayList<ShopCartProduct>> {
        val result = MutableLiveData<ArrayList<ShopCartProduct>>()
        val params = hashMapOf<String, Any>()
        params["userId"] = UserUtils.getInstance().token
        params["orderId"] = orderId.value ?: ""
        launchOnlyresult({ orderRepository.buyAgain(params) }, { result.value = it })
        return result
    }

    //加入购物车
    override fun shopCartAdd(shopCartProducts: ArrayList<ShopCartProduct>): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val shopCartInput = ShopCartInput(UserUtils.getInstance().token, shopCartProducts)
        val jsonString = JSON.toJSONString(shopCartInput)
        val requestBody =
            jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Unlike the other calls in this class, this one passes a third, empty lambda to
        // launchOnlyresult.
        launchOnlyresult({ orderRepository.shopCartAdd(requestBody) }, { result.value = it }, { })
        return result
    }

    //支付宝支付
    fun payAlipay(orderId: String): MutableLiveData<AliPayBean> {
        val result = MutableLiveData<AliPayBean>()
        val params = hashMapOf<String, Any>()
        // orderId comes from the argument, not from the orderId LiveData, so this can pay for an
        // order other than the one loaded.
        params["orderId"] = orderId
        params["payType"] = "ALIPAY_APP"
        launchOnlyresult({ orderRepository.payAlipay(params) }, { result.value = it })
        return result
    }

    //微信支付
    fun payWxpay(orderId: String): MutableLiveData<AppWechat> {
        val result = MutableLiveData<AppWechat>()
        val params = hashMapOf<String, Any>()
        params["orderId"] = orderId
        params["payType"] = "WXPAY_APP"
        launchOnlyresult({ orderRepository.payWxpay(params) }, { result.value = it })
        return result
    }

    //微信小程序地址
    fun getWxScheme(orderId: String, orderType: String = "", agentPayTag: String = ""): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        val params = hashMapOf<String, Any>()
        // The mini program path is fixed, and the page is chosen only through the query string.
        params["path"] = "package2/appPay/appPay"
        // The query string is built by plain interpolation, so empty defaults still appear as
        // keys. For example, orderId 7 with no other arguments gives
        // orderId=7&from=android&version=<app version>&orderType=&agentPayTag=.
        params["query"] =
            "orderId=${orderId}&from=android&version=${AppUtils.getAppVersionName()}&orderType=${orderType}&agentPayTag=${agentPayTag}"
        launchOnlyresult({ orderRepository.getWxScheme(params) }, { result.value = it })
        return result
    }

    //支付宝小程序地址
    fun getZfbScheme(orderId: String, orderType: String = ""): MutableLiveData<ZfbSchemeBean> {
        val result = MutableLiveData<ZfbSchemeBean>()
        val params = hashMapOf<String, Any>()
        params["orderId"] = orderId
        params["payType"] = "ANDROID_ALIPAY_APP"
        // Unlike getWxScheme, an empty orderType is left out entirely here instead of being sent
        // with an empty value.
        if(orderType.isNoEmpty()){
            params["orderType"] = orderType
        }
        launchOnlyresult({ orderRepository.getZfbScheme(params) }, { result.value = it })
        return result
    }

    //删除订单
    fun removeOrder(): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val params = hashMapOf<String, Any>()
        params["userId"] = UserUtils.getInstance().token
        // The order to remove comes from the shared orderId, so it must be set before this is
        // called.
        params["orderId"] = orderId.value ?: ""
        launchOnlyresult({ orderRepository.removeOrder(params) }, { result.value = it })
        return result
    }

    //确认收货
    fun receiveOrder(orderId: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val params = hashMapOf<String, Any>()
        params["userId"] = UserUtils.getInstance().token
        // Uses the passed orderId, so an order can be confirmed without loading its details into
        // this view model first.
        params["orderId"] = orderId
        launchOnlyresult({ orderRepository.receiveOrder(params) }, { result.value = it })
        return result
    }

    //修改订单地址
    fun modifyOrderAddr(
        recName: String,
        recTel: String,
        recAddr: String
    ): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // The bean takes its arguments in order: token, order id, then recipient name, phone and
        // address. Swapping two of the String arguments would still compile and would send the
        // wrong fields.
        val changeAddrBean = ChangeAddrBean(UserUtils.getInstance().token, orderId.value ?: "", recName, recTel, recAddr)
        val jsonString = JSON.toJSONString(changeAddrBean)
        val requestBody =
            jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult({ orderRepository.modifyOrderAddr(requestBody) }, { result.value = it })
        return result
    }

    //修改订单备注
    fun modifyOrderRemark(remark: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // Same body pattern as the address change: token, then the current order id, then the
        // remark text.
        val changeRemarkBean = ChangeRemarkBean(UserUtils.getInstance().token, orderId.value ?: "", remark)
        val jsonString = JSON.toJSONString(changeRemarkBean)
        val requestBody =
            jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult({ orderRepository.modifyOrderRemark(requestBody) }, { result.value = it })
        return result
    }

    //修改订单发票
    fun modifyOrderInvoice(invoiceType: String, invoiceId: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // invoiceType and invoiceId are passed through unchecked; an empty orderId is sent as "".
        val changeInvoiceBean = ChangeInvoiceBean(UserUtils.getInstance().token,orderId.value ?: "", invoiceType, invoiceId)
        val jsonString = JSON.toJSONString(changeInvoiceBean)
        val requestBody =
            jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult({ orderRepository.modifyOrderInvoice(requestBody) }, { result.value = it })
        return result
    }

    //发票列表
    fun invoiceList(): MutableLiveData<ArrayList<OrderInvoiceBean>> {
        val result = MutableLiveData<ArrayList<OrderInvoiceBean>>()
        val params = hashMapOf<String, Any>()
        params["userId"] = UserUtils.getInstance().token
        // Lists invoices for the current order, so orderId decides which invoices come back.
        params["orderId"] = orderId.value ?: ""
        launchOnlyresult({ orderRepository.invoiceList(params) }, { result.value = it })
        return result
    }

    //获取订单证书/申请证书列表接口
    fun getOrderCertificateList(): MutableLiveData<List<OrderCertificateBean>> {
        val result = MutableLiveData<List<OrderCertificateBean>>()
        val params = hashMapOf<String, Any>()
        params["userId"] = UserUtils.getInstance().token
        // Certificates are looked up per order through personRepository, not orderRepository.
        params["orderId"] = orderId.value ?: ""
        launchOnlyresult(
            { personRepository.getOrderCertificateList(params) },
            { result.value = it }
        )
        return result
    }

    //下载发送证书
    fun sendRecordGetInfo(): MutableLiveData<SendRecordGetInfoBean> {
        val result = MutableLiveData<SendRecordGetInfoBean>()
        val params = hashMapOf<String, Any>()
        // Sends only the user token and no order id, so the result does not depend on orderId.
        params["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            { personRepository.sendRecordGetInfo(params) },
            { result.value = it }
        )
        return result
    }

    //发送或下载证书
    fun sendRecordDownloadCertificate(
        email: String,
        defaultEmail: Int,
        autoSendOrderCertificate: Int,
        folderType: Int
    ): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val params = hashMapOf<String, Any>()
        params["userId"] = UserUtils.getInstance().token
        params["orderId"] = orderId.value ?: ""
        // The email goes out under the key dataEmail. The three Int flags are sent as given, with
        // no range check here.
        params["dataEmail"] = email
        params["defaultEmail"] = defaultEmail
        params["autoSendOrderCertificate"] = autoSendOrderCertificate
        params["folderType"] = folderType
        launchOnlyresult(
            { personRepository.sendRecordDownloadCertificate(params) },
            { result.value = it }
        )
        return result
    }

    //查询是否提交过售后
    fun checkOrderAfter(): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val params = hashMapOf<String, Any>()
        params["userId"] = UserUtils.getInstance().token
        // Reports whether after-sales was already requested for the current order. The result type
        // is left as Any.
        params["orderId"] = orderId.value ?: ""
        launchOnlyresult({ orderRepository.checkOrderAfter(params) }, { result.value = it })
        return result
    }

    //金币支付
    fun payCurrency(): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        val params = hashMapOf<String, Any>()
        // Pays for the order held in orderId rather than one passed in, unlike the Alipay and
        // WeChat methods.
        params["orderId"] = orderId.value ?: ""
        params["userId"] = UserUtils.getInstance().token
        launchOnlyresult({ orderRepository.payCurrency(params) }, { result.value = it })
        return result
    }

    //获取个人信息
    fun centerGetUser(): MutableLiveData<CenterUserBean> {
        val result = MutableLiveData<CenterUserBean>()
        val params = hashMapOf<String, Any>()
        params["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            { personRepository.centerGetUser(params) },
            { result.value = it }, isShowDialog = false
        )
        return result
    }

    //查询余额
    fun getUserAccount(): MutableLiveData<UserAccountBean> {
        val result = MutableLiveData<UserAccountBean>()
        val params = hashMapOf<String, Any>()
        params["userId"] = UserUtils.getInstance().token
        // Account balance is fetched with only the token, from homeRepository.
        launchOnlyresult(
            { homeRepository.getUserAccount(params) },
            { result.value = it }
        )
        return result
    }

    //明码标价未提交订单-修改订单支付方式
    fun modifyPayType2(payType: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        // Unlike the other JSON bodies, this bean carries no user token, only the order id and the
        // new pay type.
        val modifyPayTypeBean = ModifyPayTypeBean(orderId.value ?: "", payType)
        val jsonString = JSON.toJSONString(modifyPayTypeBean)
        val requestBody =
            jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult(
            { orderRepository.modifyPayType2(requestBody) },
            { result.value = it },isShowDialog = false
        )
        return result
    }

    //二次组团下单页面接口共用信息查询
    fun multipleGroupActivityDetail(activityId: String, roundId: String): MutableLiveData<MultipleGroupActivityBean> {
        val result = MutableLiveData<MultipleGroupActivityBean>()
        val params = hashMapOf<String, Any>()
        // Uses only the activity and round ids passed in. Neither orderId nor the user token is
        // sent.
        params["activityId"] = activityId
        params["roundId"] = roundId
        // Like the other calls, the LiveData is returned before the request finishes, so callers
        // must observe it rather than read its value at once.
        launchOnlyresult({ orderRepository.multipleGroupActivityDetail(params) }, { result.value = it },isShowDialog = false)
        return result
    }

}
