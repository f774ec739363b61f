/*
 * Serves a web page screen by turning its requests into network calls for image upload, SKU
 * lookup, order details, payment launch, pay-type changes and live-channel data. Each public
 * method builds a parameter map, a JSON body or a multipart part, then hands a repository call and
 * a success callback to launchOnlyresult from BaseUseViewModel. It returns a new MutableLiveData
 * right away, and that LiveData gets a value only when the callback runs. The orderType field is
 * shared state: the caller sets it before payAlipay or payWxpay, and those two calls send it only
 * when it is non-empty.
 */
package com.alnenex.lichi.ui.web.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.helper.AppWechat
import com.alnenex.lichi.helper.UUIDHelper
import com.alnenex.lichi.http.repository.GoodsRepository
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.MaintenanceRepository
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.ui.cart.bean.AddGoodsForCodeBean
import com.alnenex.lichi.ui.find.viewmodel.UpdatePayTypeInputBean
import com.alnenex.lichi.ui.main.bean.FindLiveBean
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.MachiningOrderDetailsBean
import com.alnenex.lichi.ui.order.bean.MaintenanceOrderBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean
import com.alnenex.lichi.ui.order_details.bean.ModifyPayTypeBean
import com.alnenex.lichi.ui.web.bean.OrderPayResultBean
import com.alnenex.lichi.ui.web.bean.PolyvChannelPlayLogBean
import com.alnenex.lichi.ui.web.bean.ShowAppTitleShareBean
import com.alnenex.lichi.ui.web.bean.UploadImageBean
import com.alnenex.lichi.viewModel.BaseUseViewModel

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class WebViewModel : BaseUseViewModel() {
    /**
     * Repositories are resolved from InjectorUtil on first use, not when the view model is built.
     */
    private val maintenanceRepository: MaintenanceRepository by lazy {   //维保
        InjectorUtil.maintenanceRepository }

    private val orderRepository: OrderRepository by lazy {   //订单
        InjectorUtil.orderRepository
    }

    private val homeRepository: HomeRepository by lazy {   //首页
        InjectorUtil.homeRepository
    }

    /**
     * Both share fields start as empty strings rather than null, so observers get an empty value
     * until a caller posts real share data.
     */
    val sharePath: MutableLiveData<String> = MutableLiveData("") //分享地址
    val shareTitle: MutableLiveData<String> = MutableLiveData("") //分享标题
    /**
     * Read by payAlipay and payWxpay. It must be assigned before those calls, and an empty value
     * leaves the orderType key out of the request.
     */
    var orderType: String = "" //订单类型

    var payResultPath: String = "" // 支付结果的h5页面
    var shareBean: ShowAppTitleShareBean? = null  //分享来源数据


    /**
     * 上传图片
     */
    fun uploadImg(file: File):MutableLiveData<UploadImageBean>{
        // Each call makes a new LiveData, so a caller has to observe the returned instance and not
        // one from an earlier call.
        val resultNet = MutableLiveData<UploadImageBean>()
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        launchOnlyresult({
            maintenanceRepository.uploadImgNew(body)
        }, {
            resultNet.value = it
        })
        return resultNet
    }

    /**
     * 解析sku
     */
    fun getSkuDetail(sku: String):MutableLiveData<AddGoodsForCodeBean>{
        val resultNet = MutableLiveData<AddGoodsForCodeBean>()
        // The SKU string goes into the request map as it is, with no trimming or check for empty.
        val map = HashMap<String, Any>()
        map["sku"] = sku
        launchOnlyresult({ goodsRepository.getSkuDetail(map) }, {
            resultNet.value = it
        })
        return resultNet
    }
    //支付宝支付
    fun payAlipay(orderId:String) : MutableLiveData<AliPayBean>{
        val result = MutableLiveData<AliPayBean>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        // Fixed payType marks this as an app Alipay payment. For example, orderId "A1" with
        // orderType "" sends only orderId and payType.
        map["payType"] = "ALIPAY_APP"
        if (!StringUtils.isEmpty(orderType)){
            map["orderType"] = orderType
        }
        launchOnlyresult({ orderViewModel.payAlipay(map) },
            {
                result.value = it
            })
        return result
    }

    //微信支付
    fun payWxpay(orderId:String) : MutableLiveData<AppWechat>{
        val result = MutableLiveData<AppWechat>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        // Same map shape as payAlipay, with WXPAY_APP as the payType and the result delivered as
        // AppWechat.
        map["payType"] = "WXPAY_APP"
        if (!StringUtils.isEmpty(orderType)){
            map["orderType"] = orderType
        }
        launchOnlyresult({ orderViewModel.payWxpay(map) },
            {
                result.value = it
            })

        return result
    }

    //查询订单详情
    fun getOrderDetails(orderId:String?) : MutableLiveData<OrderDetailsBean>{
        val result = MutableLiveData<OrderDetailsBean>()
        val map = HashMap<String, Any>()
        // A null or empty orderId is sent as an empty string, so the request always carries the
        // orderId key.
        map["orderId"] = if (!orderId.isNullOrEmpty()) orderId else ""
        launchOnlyresult({ orderViewModel.getOrderDetails(map) },
            {
                result.value = it
            })

        return result
    }

    fun getUserAccount() : MutableLiveData<UserAccountBean>{
        val result = MutableLiveData<UserAccountBean>()
        val map = HashMap<String, Any>()
        // The userId key is filled with the stored user token.
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult({ homeRepository.getUserAccount(map) },
            {
                result.value = it
            })

        return result
    }

    fun modifyPayType2(payType:String,orderId:String) : MutableLiveData<Any>{
        val result = MutableLiveData<Any>()

        val modifyPayTypeBean = ModifyPayTypeBean(orderId,payType)
        // fastjson turns the bean into a JSON string, and that string is posted as a UTF-8
        // application/json body.
        val body = JSON.toJSONString(modifyPayTypeBean)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult({ orderRepository.modifyPayType2(body) },
            {
                result.value = it
            }, isShowDialog = false)

        return result
    }

    fun getMachiningOrderDetails(orderId:String?) : MutableLiveData<MachiningOrderDetailsBean>{
        val result = MutableLiveData<MachiningOrderDetailsBean>()
        val map = HashMap<String, Any>()
        // Same null-to-empty handling as getOrderDetails, so a missing id still sends orderId =
        // "".
        map["orderId"] = if (!orderId.isNullOrEmpty()) orderId else ""
        launchOnlyresult({ orderViewModel.getMachiningOrderDetails(map) },
            {
                result.value = it
            })

        return result
    }

    fun getOrderPayResult(orderId:String?) :MutableLiveData<OrderPayResultBean>{
        val result = MutableLiveData<OrderPayResultBean>()
        val map = HashMap<String, Any>()
        // The result comes back as OrderPayResultBean, and the caller reads the outcome from the
        // returned LiveData.
        map["orderId"] = if (!orderId.isNullOrEmpty()) orderId else ""

        launchOnlyresult({ orderViewModel.getOrderPayResult(map) },
            {
                result.value = it
            })

        return result
    }

    fun getMaintenanceOrderDetails(orderId:String?) : MutableLiveData<MaintenanceOrderBean>{
        val result = MutableLiveData<MaintenanceOrderBean>()
        val map = HashMap<String, Any>()
        map["orderId"] = if (!orderId.isNullOrEmpty()) orderId else ""

        launchOnlyresult({ orderViewModel.getMaintenanceOrderDetails(map) },
            {
                result.value = it
            })
        return result
    }

    /**
     * The orderType parameter hides the orderType field, so here only the argument is used.
     */
    fun getWxScheme(orderId: String,orderType:String = "",agentPayTag:String = ""): MutableLiveData<String> {
        val results = MutableLiveData<String>()
        val map = HashMap<String, Any>()
        map["path"] = "package2/appPay/appPay"
        // The query is built by joining strings, with no URL encoding, and keys with empty
        // defaults are still sent. For example, orderId 42, version 1.0 and default arguments give
        // "orderId=42&from=android&version=1.0&orderType=&agentPayTag=".
        map["query"] = "orderId=$orderId&from=android&version=${AppUtils.getAppVersionName()}&orderType=${orderType}&agentPayTag=${agentPayTag}"

        launchOnlyresult({ orderViewModel. getWxScheme(map) },
            {
                results.value = it
            })
        return results
    }

    fun getZfbScheme(orderId: String,orderType:String = ""): MutableLiveData<ZfbSchemeBean> {
        val results = MutableLiveData<ZfbSchemeBean>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        // Unlike payAlipay, this uses payType ANDROID_ALIPAY_APP, and it adds orderType only when
        // the parameter, not the field, is non-empty according to isNoEmpty.
        map["payType"] = "ANDROID_ALIPAY_APP"
        if (orderType.isNoEmpty()){
            map["orderType"] = orderType
        }
        launchOnlyresult({ orderViewModel. getZfbScheme(map) },
            {
                results.value = it
            })
        return results
    }

    fun updatePayType(orderId: String):MutableLiveData<Any>{
        val result = MutableLiveData<Any>()
        // The bean is built from the orderId alone and serialized to a JSON body in the same way
        // as modifyPayType2.
        val updatePayTypeInputBean = UpdatePayTypeInputBean(orderId)
        val body = JSON.toJSONString(updatePayTypeInputBean)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult({ orderViewModel.updatePayType(body) },
            {
                result.value = it
            })
        return result
    }

    fun payCurrency(orderId:String):MutableLiveData<Any>{
        val result = MutableLiveData<Any>()
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        // Sends the order together with the stored token as userId, in a plain map and not a JSON
        // body.
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult({ orderRepository.payCurrency(map) },
            {
                result.value = it
            })
        return result
    }

    fun polyvChannelPlayLog(clientUrl:String,channelId:String):MutableLiveData<Any>{
        val result = MutableLiveData<Any>()
        // The client URL and channel id are wrapped in a bean and posted as JSON to log a play of
        // the channel.
        val polyvChannelPlayLog = PolyvChannelPlayLogBean(clientUrl, channelId)
        val body = JSON.toJSONString(polyvChannelPlayLog)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        launchOnlyresult({ orderViewModel.polyvChannelPlayLog(body) },
            {
                result.value = it
            })
        return result
    }

    fun getLiveDetailsForPolyv(channelId: String?):MutableLiveData<FindLiveBean>{
        val result = MutableLiveData<FindLiveBean>()
        val map = HashMap<String, Any>()
        map["channelId"] = if (!channelId.isNullOrEmpty()) channelId else ""
        // With no token, the caller is sent as a guest with a UUID from UUIDHelper. Otherwise the
        // token is used and the role becomes "user". The checks on userId and role test the same
        // token, so they always agree.
        map["userId"] = if (StringUtils.isEmpty(UserUtils.getInstance().token))  UUIDHelper.getUUID() else UserUtils.getInstance().token
        // If there is no stored user or it has no userName, a name from UUIDHelper.getUUIDName is
        // used.
        map["userName"] = UserUtils.getInstance().getUser()?.userName ?: UUIDHelper.getUUIDName()
        map["role"] = if (StringUtils.isEmpty(UserUtils.getInstance().token)) "guest" else "user"
        launchOnlyresult({ goodsRepository.getLiveDetailsForPolyv(map) },
            {
                result.value = it
            }, isShowDialog = false)
        return result
    }

    /**
     * This is declared after the methods that use it. Because it is lazy, it is only resolved on
     * first use, and methods run after construction, so the order does no harm.
     */
    private val goodsRepository: GoodsRepository by lazy {
        InjectorUtil.goodsRepository
    }
    /**
     * Despite its name this is an OrderRepository, read from the same InjectorUtil property as
     * orderRepository. Most order calls above go through this one.
     */
    private val orderViewModel: OrderRepository by lazy {
        InjectorUtil.orderRepository
    }

}
