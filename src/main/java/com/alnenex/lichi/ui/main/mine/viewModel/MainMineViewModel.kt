/*
 * ViewModel for the "mine" screen that turns each server call into a LiveData the screen can
 * observe. Each fetch method builds a request map or JSON body, usually putting UserUtils' token
 * under the "userId" key. It then runs the repository call through launchOnlyresult or launchGo
 * from BaseUseViewModel and writes the result into a new MutableLiveData that it returns. Each
 * call therefore yields a separate LiveData, and the caller must observe the one returned by that
 * call. getUserAccount and getCouponList also write to the shared fields userAccountBean and
 * couponTotal. The three repositories are created lazily, on first use.
 */
package com.alnenex.lichi.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseResult
import com.alnenex.lichi.helper.AppWechat
import com.alnenex.lichi.http.repository.HomeRepository
import com.alnenex.lichi.http.repository.OrderRepository
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.main.bean.UpdateBean
import com.alnenex.lichi.ui.main.bean.UserBehaviorTipRecordBean
import com.alnenex.lichi.ui.main.home.bean.MessageCountBean
import com.alnenex.lichi.ui.main.mine.adapter.MineMenuBean
import com.alnenex.lichi.ui.main.mine.bean.MineBannerBean
import com.alnenex.lichi.ui.main.mine.bean.MyLastOrderBean
import com.alnenex.lichi.ui.main.mine.bean.OrderBean
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import com.alnenex.lichi.ui.main.mine.bean.UserSubAccountBean
import com.alnenex.lichi.ui.main.mine.bean.YqxGameDrawBean
import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean
import com.alnenex.lichi.ui.order.bean.AliPayBean
import com.alnenex.lichi.ui.order.bean.NewCouponListBean
import com.alnenex.lichi.ui.order.bean.OrderDetailsBean
import com.alnenex.lichi.view.dialog.bean.SubAccountBean
import com.alnenex.lichi.viewModel.BaseUseViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MainMineViewModel : BaseUseViewModel() {
    /**
     * Built by OrderRepository.createOrderViewModel and kept apart from orderRepository below.
     * Coupons, last order, order details, both payments, the draw, the icon list and the red dot
     * go through this instance; getOrderList uses orderRepository.
     */
    private val orderViewModel by lazy { OrderRepository.createOrderViewModel() }
    /**
     * Internal rather than private, so code elsewhere in the module can reach the home repository
     * through this ViewModel.
     */
    internal val homeRepository by lazy { HomeRepository.createHomeRepository() }
    private val personRepository by lazy { PersonRepository.createPersonRepository() }
    /**
     * Seeded once from LocationUtils when the ViewModel is built. No method here refreshes it.
     */
    val cityStr = MutableLiveData<String>().apply {
        value = LocationUtils.getLocationName()
    }
    /**
     * Starts as false, and no method in this class changes it.
     */
    val switchSubAccount = MutableLiveData<Boolean>(false)
    val mClinicNameExamine = MutableLiveData<Boolean>()//是否 显示认证
    val mlichiCoinSwitch = MutableLiveData<Boolean>()
    /**
     * A snapshot of the cached user's vipStatus taken at construction. It falls back to 0 when
     * there is no cached user or the status is null.
     */
    val vipStatus = MutableLiveData<Int>(UserUtils.getInstance().user?.vipStatus ?: 0)
    val isShowVip = MutableLiveData(false)

    fun getMessageCount(): MutableLiveData<MessageCountBean> {
        val liveData = MutableLiveData<MessageCountBean>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        // isShowDialog = false keeps this background refresh from showing a loading dialog, as in
        // most fetches below.
        launchOnlyresult(
            { homeRepository.getMessageCount(map) },
            { liveData.value = it },
            isShowDialog = false,
        )
        return liveData
    }

    fun getUserAccount(): MutableLiveData<UserAccountBean> {
        val liveData = MutableLiveData<UserAccountBean>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            { homeRepository.getUserAccount(map) },
            {
                // Writes the result twice: to the returned LiveData for this caller and to the
                // shared userAccountBean field.
                liveData.value = it
                // userAccountBean is declared further down, but property initializers run during
                // construction, so it exists before any method can be called.
                userAccountBean.value = it
            },
            isShowDialog = false,
        )
        return liveData
    }

    /**
     * Lazily created like the repositories above. Only getOrderList uses it.
     */
    private val orderRepository by lazy { OrderRepository.createOrderRepository() }

    fun getOrderList(): MutableLiveData<OrderBean> {
        val liveData = MutableLiveData<OrderBean>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            { orderRepository.getOrderList(map) },
            { liveData.value = it },
            isShowDialog = false,
        )
        return liveData
    }

    val userAccountBean = MutableLiveData<UserAccountBean>()
    /**
     * Holds the coupon count as text, filled only by getCouponList.
     */
    val couponTotal = MutableLiveData<String>()
    /**
     * Sends a JSON body instead of a map. pageSize 1 on page 1 keeps the payload to one entry,
     * because only the total field of the response is read. state is fixed at 2.
     */
    fun getCouponList() {
        val jsonObject = JSONObject()
        jsonObject["userId"] = UserUtils.getInstance().token
        jsonObject["state"] = 2
        jsonObject["page"] = 1
        jsonObject["pageSize"] = 1
        val parseObject = jsonObject.toString()
        val requestBody =
            parseObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult(
            { orderViewModel.getCouponList(requestBody) },
            {
                // A null response or null total becomes "0". A response with total 5 sets "5".
                couponTotal.value = (it?.total ?: 0).toString()
            },
            isShowDialog = false,
        )
    }


    /**
     * A plain list rather than LiveData, so changes to it do not notify observers. No method in
     * this class fills it.
     */
    val menuList = ArrayList<MineMenuBean>()

    fun setPopUp() {
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        // Runs through launchGo and discards the response, so callers get no result or completion
        // signal.
        launchGo({
            homeRepository.setPopUp(map)
        }, isShowDialog = false)
    }

    /**
     * 获取配置项
     */
    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        // Keeps the whole BaseResult wrapper rather than only its data, so the caller can inspect
        // the result envelope itself. The request map is sent empty.
        val liveData = MutableLiveData<BaseResult<HomeConfigBean>>()
        val map = HashMap<String, Any?>()
        launchGo(
            { liveData.value = homeRepository.getHomeConfig(map) },
            { },
            isShowDialog = false,
            isShowToast = false,
        )
        return liveData
    }


    /**
     * 获取子账号列表
     */
    fun getUserSubAccount(): MutableLiveData<SubAccountBean> {
        val liveData = MutableLiveData<SubAccountBean>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            { personRepository.getUserSubAccount(map) },
            { liveData.value = it },
            isShowDialog = false,
        )
        return liveData
    }

    /**
     * 子账号登录
     */
    fun switchUserSubAccount(switchUserId: String): MutableLiveData<UserSubAccountBean> {
        val liveData = MutableLiveData<UserSubAccountBean>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        map["switchUserId"] = switchUserId
        launchOnlyresult(
            { personRepository.switchUserSubAccount(map) },
            { liveData.value = it },
        )
        return liveData
    }


    /**
     * 获取个人中心信息
     */
    fun centerGetUser(): MutableLiveData<CenterUserBean> {
        val apiServiceLiveData = MutableLiveData<CenterUserBean>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            { personRepository.centerGetUser(map) },
            { apiServiceLiveData.value = it },
            isShowDialog = false,
        )
        return apiServiceLiveData
    }


    /**
     * 检测更新
     */
    fun appUpdateForSetting(): MutableLiveData<UpdateBean> {
        val liveData = MutableLiveData<UpdateBean>()
        val map = HashMap<String, Any?>()
        // Only the fixed platform value is sent, with no user token.
        map["platform"] = "ANDROID"
        launchOnlyresult({ homeRepository.appUpdateForSetting(map) }, { liveData.value = it }, isShowDialog = false)
        return liveData
    }


    /**
     * 个人中心配置项
     */
    fun mineBanner(): MutableLiveData<MineBannerBean> {
        val liveData = MutableLiveData<MineBannerBean>()
        // java.util.HashMap is the same class Kotlin's HashMap aliases, so the map behaves as in
        // the other methods.
        val map = java.util.HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult({ personRepository.mineBanner(map) }, { liveData.value = it }, isShowDialog = false)
        return liveData
    }

    //获取最后一单
    fun getMyLastOrder(): MutableLiveData<MyLastOrderBean> {
        val liveData = MutableLiveData<MyLastOrderBean>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        // Filters the query with a fixed orderStatus value of 6.
        map["orderStatus"] = 6
        launchOnlyresult(
            { orderViewModel.getMyLastOrder(map) },
            { liveData.value = it },
            isShowDialog = false,
        )
        return liveData
    }

    fun getOrderDetails(orderId: String?): MutableLiveData<OrderDetailsBean> {
        val liveData = MutableLiveData<OrderDetailsBean>()
        val map = HashMap<String, Any?>()
        // A null orderId is sent as an empty string, so the orderId key is always present in the
        // request.
        map["orderId"] = orderId ?: ""
        launchOnlyresult(
            { orderViewModel.getOrderDetails(map) },
            { liveData.value = it },
        )
        return liveData
    }

    //支付宝支付
    fun payAlipay(orderId: String): MutableLiveData<AliPayBean> {
        val liveData = MutableLiveData<AliPayBean>()
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        // payAlipay and payWxpay differ only in this payType string and in the result type they
        // deliver. Both leave the dialog setting at its default.
        map["payType"] = "ALIPAY_APP"
        launchOnlyresult(
            { orderViewModel.payAlipay(map) },
            { liveData.value = it }
        )
        return liveData
    }

    fun payWxpay(orderId: String): MutableLiveData<AppWechat> {
        val liveData = MutableLiveData<AppWechat>()
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        // The WeChat variant of payAlipay above; its result arrives as an AppWechat.
        map["payType"] = "WXPAY_APP"
        launchOnlyresult(
            { orderViewModel.payWxpay(map) },
            { liveData.value = it }
        )
        return liveData
    }

    fun yqxGameDraw(): MutableLiveData<YqxGameDrawBean> {
        val liveData = MutableLiveData<YqxGameDrawBean>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        // An extra empty lambda is passed positionally after the success callback, and the dialog
        // is suppressed.
        launchOnlyresult(
            { orderViewModel.yqxGameDraw(map) },
            { liveData.value = it }, { }, isShowDialog = false
        )
        return liveData
    }

    /**
     *个人中心ico接口
     */
    fun userCenterIcoList(): MutableLiveData<ArrayList<MineMenuBean>> {
        val liveData = MutableLiveData<ArrayList<MineMenuBean>>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        // Sends the installed app's version name from AppUtils along with the token.
        map["version"] = AppUtils.getAppVersionName()
        launchOnlyresult(
            { orderViewModel.userCenterIcoList(map) },
            { liveData.value = it },
            isShowDialog = false,
        )
        return liveData
    }

    /*
    获取推广活动红点信息
     */
    fun popularizeActivityRedDot(): MutableLiveData<String> {
        // The result is delivered as a raw String, left for the caller to interpret.
        val liveData = MutableLiveData<String>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            { orderViewModel.popularizeActivityRedDot(map) },
            { liveData.value = it },
            isShowDialog = false,
        )
        return liveData
    }

    //未读记录
    fun getCrcReceiveMark(): MutableLiveData<Int> {
        // getCrcReceiveMark and getCrcRedeemNumber have the same shape and each deliver a single
        // Int from personRepository.
        val apiServiceLiveData = MutableLiveData<Int>()
        val map = java.util.HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            { personRepository.getCrcReceiveMark(map) },
            { apiServiceLiveData.value = it },
            isShowDialog = false,
        )
        return apiServiceLiveData
    }

    //兑换次数
    fun getCrcRedeemNumber(): MutableLiveData<Int> {
        val apiServiceLiveData = MutableLiveData<Int>()
        val map = java.util.HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            { personRepository.getCrcRedeemNumber(map) },
            { apiServiceLiveData.value = it },
            isShowDialog = false,
        )
        return apiServiceLiveData
    }

    /**
     * 查询用户行为提示记录表信息
     */
    fun getUserBehaviorTipRecordList(): MutableLiveData<UserBehaviorTipRecordBean> {
        // Reads the tip records for the current token. putUserBehaviorTipRecordList below adds a
        // record.
        val liveData = MutableLiveData<UserBehaviorTipRecordBean>()
        val map = HashMap<String, Any?>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult(
            { personRepository.getUserBehaviorTipRecordList(map) },
            { liveData.value = it },
            isShowDialog = false
        )
        return liveData
    }

    /**
     * 添加用户行为提示记录
     */
    fun putUserBehaviorTipRecordList(): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        // Built the same way as getCouponList's JSON body, but the only field is the fixed
        // configType and no userId is included.
        val jsonObject = JSONObject()
        jsonObject["configType"] = "INTEGRAL_EXPIRE_TIP"
        val parseObject = jsonObject.toString()
        val requestBody =
            parseObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchOnlyresult(
            { personRepository.putUserBehaviorTipRecordList(requestBody) },
            { liveData.value = it },
            isShowDialog = false
        )
        // Typed as Any because whatever the repository returns is passed through unchanged.
        return liveData
    }

}
