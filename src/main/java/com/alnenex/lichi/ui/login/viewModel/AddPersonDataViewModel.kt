/*
 * Holds the form state for a screen that registers a phone number or binds an account using WeChat
 * ids, plus the address and clinic fields, and wraps the matching repository requests. Each
 * request method reads the current field values when it is called and builds a map or JSON body.
 * It starts the request through the base class helpers and returns a new MutableLiveData that
 * receives the result, so callers must observe the returned object. openId and unionId must be set
 * before registering or binding. Address lookups chain from province to city to county by id.
 */
package com.alnenex.lichi.ui.login.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.example.module_core.bean.LoginBean
import com.alnenex.common.base.BaseResult
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.AddressRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.ui.login.bean.AddressBean
import com.alnenex.lichi.ui.login.bean.UserBindUnionIdBean
import com.alnenex.lichi.ui.login.bean.UserBindUnionRequestBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AddPersonDataViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository is fetched only once a request method runs.
     */
    private val addressRepository: AddressRepository by lazy {
        InjectorUtil.getAddressRepository()
    }

    /**
     * Nullable: wechatRegister sends "" for null, while userBindUnionId passes it into the request
     * bean unchanged.
     */
    var openId: String? = ""

    var unionId: String? = ""

    /**
     * Starts as "" rather than null; code has no initial value, so an untouched code field is sent
     * as "".
     */
    val phone = MutableLiveData<String>().apply { value = "" }

    val password = MutableLiveData<String>().apply { value = "" }

    // 验证码
    val code = MutableLiveData<String>()

    // 是否是密码登录，默认密码登录,true:密码登录，false:验证码登录
    val isLoginForPassword = MutableLiveData(true)

    // 详细地址
    val address = MutableLiveData<String>().apply { value = "" }

    // 地区 选择 省市县
    val area = MutableLiveData<String>()

    // 收货人
    val recName = MutableLiveData<String>()

    // 联系人号码
    val contactNumber = MutableLiveData<String>()

    // 诊所名称
    val clinicName = MutableLiveData<String>()


    /**
     * 获取微信注册验证码接口
     */
    fun getWechatBindCode(): MutableLiveData<Any> {
        // A fresh LiveData per call, so observers of an earlier call never see the results of a
        // later one.
        val resultBean = MutableLiveData<Any>()

        // @JvmSuppressWildcards keeps Any from becoming a wildcard type in the Java signature of
        // the map.
        val hashMap = HashMap<String, @JvmSuppressWildcards Any>()
        // Copies the phone value at call time; later edits do not change a request already built.
        hashMap["mobile"] = phone.value ?: ""
        launchOnlyresult(
            {
                addressRepository.getWechatBindCode(hashMap)
            }, {
                resultBean.value = it
            }
        )

        return resultBean
    }

    /**
     * 微信注册接口
     */
    fun wechatRegister(): MutableLiveData<LoginBean> {
        val resultBean = MutableLiveData<LoginBean>()
        val hashMap = HashMap<String, @JvmSuppressWildcards Any>()
        hashMap["openid"] = openId ?: ""
        hashMap["mobile"] = phone.value ?: ""
        hashMap["phoneMsg"] = code.value ?: ""
        launchOnlyresult(
            {
                addressRepository.wechatRegister(hashMap)
            }, {
                resultBean.value = it
            }
        )

        return resultBean
    }

    /**
     * 绑定微信账号
     */
    fun userBindUnionId(): MutableLiveData<BaseResult<UserBindUnionIdBean>> {
        val resultBean = MutableLiveData<BaseResult<UserBindUnionIdBean>>()
        // type is "2" only when isLoginForPassword is exactly true; false or null gives "0".
        // wxMobileAuth is always null here.
        val userBindUnionRequestBean = UserBindUnionRequestBean(
            openId = openId,
            password = password.value,
            smsCode = code.value,
            unionId = unionId,
            userMobile = phone.value,
            wxMobileAuth = null,
            type = if (isLoginForPassword.value == true) {
                "2" // 密码登录
            } else {
                "0" // 验证码登录
            }
        )
        // Unlike the other requests, which send a map, this endpoint receives the bean serialized
        // as JSON.
        val jsonBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSON.toJSONString(userBindUnionRequestBean)
        )
        launchGo({
                // Stores the whole BaseResult instead of unwrapped data, so the caller also sees
                // the wrapper around UserBindUnionIdBean.
                resultBean.value = addressRepository.userBindUnionId(jsonBody)

        })

        return resultBean
    }


    /**
     * 获取省份
     */
    fun getAllProvince(): MutableLiveData<List<AddressBean>> {
        val resultBean = MutableLiveData<List<AddressBean>>()
        // Left empty, because the province list needs no parameters.
        val beans = HashMap<String, @JvmSuppressWildcards Any>()
        launchOnlyresult(
            {
                addressRepository.getAllProvince(beans)
            }, {
                resultBean.value = it
            }
        )
        return resultBean
    }

    /**
     * 获取市区
     */
    fun getCityInfo(provinceId: String): MutableLiveData<List<AddressBean>> {
        val resultBean = MutableLiveData<List<AddressBean>>()
        val beans = HashMap<String, @JvmSuppressWildcards Any>()
        // Chained lookup, for example a province id from getAllProvince goes in here, and a city
        // id from this result then goes to getCountyInfo.
        beans["provinceId"] = provinceId
        launchOnlyresult(
            {
                addressRepository.getCityInfo(beans)
            }, {
                resultBean.value = it
            }
        )
        return resultBean
    }

    /**
     * 获取县区
     */
    fun getCountyInfo(cityId: String): MutableLiveData<List<AddressBean>> {
        val resultBean = MutableLiveData<List<AddressBean>>()
        val beans = HashMap<String, @JvmSuppressWildcards Any>()
        beans["cityId"] = cityId
        launchOnlyresult(
            {
                addressRepository.getCountyInfo(beans)
            }, {
                resultBean.value = it
            }
        )
        return resultBean
    }


}
