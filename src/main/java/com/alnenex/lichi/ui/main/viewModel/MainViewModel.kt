/*
 * Main screen ViewModel that sends backend requests through four repositories, each created lazily
 * from InjectorUtil. Each query method builds a new parameter map and starts the request through
 * the BaseViewModel helpers launchGo or launchOnlyresult. It then returns a new MutableLiveData
 * that the result callback fills later, so callers must observe the instance returned by that same
 * call. The remaining methods send device, push and log data and return nothing. Shared state is
 * read from UserUtils, BaseApplication.DID_DATA and MyApp's location fields, and bindCID may write
 * DID_DATA.
 */
package com.alnenex.lichi.ui.main.viewModel

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.app.MyApp
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseApplication
import com.alnenex.common.base.BaseResult
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.goods.bean.BusinessGetTag114Bean
import com.alnenex.lichi.ui.main.bean.ChangeBaseUrlBean
import com.alnenex.lichi.ui.main.bean.ResetCheckBean
import com.alnenex.lichi.ui.main.bean.UserLoginInfoBean
import com.alnenex.lichi.ui.main.home.bean.MessageCountBean
import com.alnenex.lichi.ui.main.home.bean.SearchSourceBean
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean
import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean
import okhttp3.RequestBody

class MainViewModel : BaseViewModel() {

    /**
     * Each repository is resolved on first access. homeRepository is internal, so other code in
     * this module can reach it directly.
     */
    internal val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    private val liChiLogRepository by lazy { InjectorUtil.getLiChiLogRepository() }
    private val personRepository by lazy { InjectorUtil.getPersonRepository() }
    private val goodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /**
     * The first lambda performs the request and the second receives its unwrapped result. The
     * userId key carries the UserUtils token.
     */
    fun getMessageCount(): MutableLiveData<MessageCountBean> {
        val data = MutableLiveData<MessageCountBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult({
            homeRepository.getMessageCount(map)
        }, {
            data.value = it
        }, {
        }, isShowDialog = false)
        return data
    }

    /**
     * Here the request block assigns the whole BaseResult to the LiveData, so observers get the
     * wrapper rather than only its payload.
     */
    fun invoice(): MutableLiveData<BaseResult<Any>> {
        val data = MutableLiveData<BaseResult<Any>>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        launchGo({
            data.value = homeRepository.invoice(map)
        }, {

        }, isShowDialog = false)
        return data
    }


    /**
     * Collects app version, device id, model, SDK level, IP and the location fields cached on
     * MyApp into one map. Nothing is returned, and the result callback is empty.
     */
    fun addAppPhoneLog(isOpenMsgPower: Boolean) {
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        map["userToken"] = UserUtils.getInstance().token
        map["appVer"] = AppUtils.getAppVersionName()
        map["deviceID"] = BaseApplication.DID_DATA
        map["deviceType"] = "Android"
        map["deviceInfo"] = DeviceUtils.getManufacturer()
        map["deviceModel"] = DeviceUtils.getModel()
        map["sysInfo"] = DeviceUtils.getSDKVersionCode()
        // getIPAddress(true) asks for an IPv4 address. A null value becomes an empty string
        // because the map's value type Any does not accept null.
        map["deviceIP"] = NetworkUtils.getIPAddress(true) ?: ""
        map["deviceLocation"] = MyApp.getInstance().PROVINCE_CITY
        map["deviceLat"] = MyApp.getInstance().LOCATION_LAT
        map["deviceLng"] = MyApp.getInstance().LOCATION_LNG
        // The boolean is sent as a string, so true becomes "1" and false becomes "0".
        map["isOpenMsgPower"] = if (isOpenMsgPower) "1" else "0"
        launchOnlyresult({
            homeRepository.addAppPhoneLog(map)
        }, {

        }, isShowDialog = false)
    }

    /**
     * Calls homeRepository.change and passes the ChangeBaseUrlBean it returns to the LiveData.
     */
    fun isOpen(): MutableLiveData<ChangeBaseUrlBean> {
        val data = MutableLiveData<ChangeBaseUrlBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult({
            homeRepository.change(map)
        }, {
            data.value = it
        }, isShowDialog = false)
        return data
    }

    fun bindCID(s: String?, huaweiToken: String?) {
        val map = HashMap<String, Any>()
        // When DID_DATA is empty, it is filled from ANDROID_ID and written back to the shared
        // static field. Later readers such as addAppPhoneLog then reuse it. If ANDROID_ID is null,
        // a fixed literal is stored instead.
        if (StringUtils.isEmpty(BaseApplication.DID_DATA)) {
            BaseApplication.DID_DATA = Settings.System.getString(
                BaseApplication.getInstance().contentResolver,
                Settings.System.ANDROID_ID
            ) ?: "00000000000"
        }
        map["deviceID"] = BaseApplication.DID_DATA
        // A null push id or Huawei token is sent as an empty string rather than left out.
        map["CID"] = s ?: ""
        map["area"] = LocationUtils.getLocationSx()
        // Sends an empty phone string when no user object is stored.
        map["userPhone"] = UserUtils.getInstance().user?.mobile ?: ""
        map["huaweiToken"] = huaweiToken ?: ""
        launchOnlyresult({
            liChiLogRepository.bindCID(map)
        }, {

        }, isShowDialog = false)
    }

    fun resetCheck(): MutableLiveData<BaseResult<ResetCheckBean>> {
        val map = HashMap<String, Any>()
        // Unlike the other methods, this request sends the token under the key "token".
        map["token"] = UserUtils.getInstance().token
        val data = MutableLiveData<BaseResult<ResetCheckBean>>()
        launchGo({
            data.value = homeRepository.resetCheck(map)
        }, {

        }, isShowDialog = false)

        return data
    }

    /**
     * Forwards the caller's RequestBody unchanged and discards the result.
     */
    fun mainActivitySensor(route: RequestBody) {
        launchGo({
            homeRepository.mainSensor(route)
        }, {

        }, isShowDialog = false)
    }

    fun getAppLocationCity() {
        val map = HashMap<String, Any>()
        // Sends an empty parameter map.
        launchOnlyresult({
            homeRepository.getAppLocationCity(map)

        }, {
            // Only a non-null result is saved under "AS_LOCATION_BEAN", so a null response leaves
            // any earlier stored bean in place.
            if (it != null) {
                AsShardPreUtils.getInstant().putBean("AS_LOCATION_BEAN", it)

            }
        }, isShowDialog = false)
    }


    //获取首页配置
    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        val data = MutableLiveData<BaseResult<HomeConfigBean>>()
        val map = HashMap<String, Any>()
        // Only the request block is passed, so this call relies on the helper's default for the
        // other callback.
        launchGo({
            data.value = homeRepository.getHomeConfig(map)
        }, isShowDialog = false)
        return data
    }

    //获取用户信息
    fun centerGetUser(): MutableLiveData<CenterUserBean> {
        val data = MutableLiveData<CenterUserBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult({
            personRepository.centerGetUser(map)
        }, {
            data.value = it
        }, isShowDialog = false)
        return data
    }

    //获取用户账户信息
    fun getUserAccount(): MutableLiveData<UserAccountBean> {
        val data = MutableLiveData<UserAccountBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        // isShowDialog is not passed here, so the helper's default value applies.
        launchOnlyresult({
            homeRepository.getUserAccount(map)
        }, {
            data.value = it
        })

        return data
    }

    fun userLoginInfo(): MutableLiveData<UserLoginInfoBean> {
        val data = MutableLiveData<UserLoginInfoBean>()
        val map = HashMap<String, Any>()
        map["userId"] = UserUtils.getInstance().token
        launchOnlyresult({
            personRepository.userLoginInfo(map)

        }, {
            data.value = it
        }, isShowDialog = false)

        return data
    }

    fun searchSource(): MutableLiveData<SearchSourceBean> {
        val data = MutableLiveData<SearchSourceBean>()
        val map = HashMap<String, Any>()
        // The search source request takes no parameters, so the map stays empty.
        launchOnlyresult({
            personRepository.searchSource(map)
        }, {
            data.value = it
        }, isShowDialog = false)
        return data
    }


    /**
     * Passes the prebuilt RequestBody through unchanged, with an empty result callback.
     */
    fun logSave(route: RequestBody) {
        launchGo({
            homeRepository.logSave(route)
        }, {}, isShowDialog = false)
    }

    fun businessGetTag114(): MutableLiveData<BusinessGetTag114Bean> {
        val data = MutableLiveData<BusinessGetTag114Bean>()
        val map = HashMap<String, Any>()
        // Sends an empty map and passes the unwrapped result to the returned LiveData.
        launchOnlyresult({
            goodsRepository.businessGetTag114(map)
        }, {
            data.value = it
        }, isShowDialog = false)
        return data
    }

}
