/*
 * Backs a registration screen: it holds the form fields as LiveData, and each method sends one
 * request through the login or address repository. Every method builds a fresh MutableLiveData,
 * starts the request with launchOnlyresult and returns that LiveData at once; the result callback
 * fills it in later. The calls follow the screen's order: request an SMS code, verify it,
 * register, pick province, city and county, then upload qualification images and check the audit
 * status.
 */
package com.alnenex.lichi.ui.login.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.bean.LoginBean
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.AddressRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.LoginRepository
import com.alnenex.lichi.ui.login.bean.AddressBean
import com.alnenex.lichi.ui.mine.person_center.bean.CenterUserBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RegisterForOneViewModel : BaseViewModel() {
    /**
     * Both repositories are fetched from InjectorUtil on first use and then reused for the life of
     * the view model.
     */
    private val loginRepository: LoginRepository by lazy { InjectorUtil.getLoginRepository() }
    private val addressRepository: AddressRepository by lazy { InjectorUtil.getAddressRepository() }

    /**
     * Only phone starts as an empty string; the other fields stay null until the screen sets them,
     * and the request builders put "" in place of a null value.
     */
    val phone = MutableLiveData<String>("")
    val code = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val clinicName = MutableLiveData<String>()
    val passwordAgain = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val area = MutableLiveData<String>()
    val recName = MutableLiveData<String>()
    val contactNumber = MutableLiveData<String>()

    //获取手机验证码
    fun senSms():MutableLiveData<Any>{
        // Callers must observe the returned instance, because two calls return two separate
        // LiveData objects that never see each other's results.
        val liveData = MutableLiveData<Any>()
        val hashMap = HashMap<String, Any>()
        hashMap["mobile"] = phone.value ?: ""
        launchOnlyresult({loginRepository.senSms(hashMap)},{
            liveData.value = it
        })
        return liveData
    }

    //检验验证码是否正确
    fun verifyRegisterCode():MutableLiveData<Any>{
        val liveData = MutableLiveData<Any>()
        val hashMap = HashMap<String, Any>()
        hashMap["mobile"] = phone.value ?: ""
        // The code checked here is read again by register under the same "phoneMsg" key.
        hashMap["phoneMsg"] = code.value ?: ""
        launchOnlyresult({loginRepository.verifyRegisterCode(hashMap)},{
            liveData.value = it
        })
        return liveData
    }

    //注册
    fun register(province: String = "", city: String = "", county: String = ""):MutableLiveData<LoginBean>{
        val liveData = MutableLiveData<LoginBean>()
        val hashMap = HashMap<String, Any>()
        // The phone number doubles as the account name sent to the server.
        hashMap["account"] = phone.value ?:""
        hashMap["phoneMsg"] = code.value?:""
        hashMap["clinicName"] = clinicName.value?:""
        hashMap["pwd"] = password.value?:""
        // The agree flag is always sent as true, whatever the screen shows.
        hashMap["agree"] = true
        hashMap["version"] = AppUtils.getAppVersionName()
        // Province, city and county come from the arguments and default to "", while area, recName
        // and contactNumber are read from the LiveData fields.
        hashMap["province"] = province
        hashMap["city"] = city
        hashMap["county"] = county
        hashMap["area"] = area.value ?: ""
        hashMap["recName"] = recName.value ?: ""
        hashMap["contactNumber"] = contactNumber.value ?: ""
        launchOnlyresult({loginRepository.register(hashMap)},{
            liveData.value = it
        })
        return liveData
    }


    //获取用户资质审核信息
    fun getUserAuthStatus():MutableLiveData<CenterUserBean>{
        val liveData = MutableLiveData<CenterUserBean>()
        val hashMap = HashMap<String, Any>()
        // The userId sent here is the token held by UserUtils, the same value that goAuth puts in
        // its form.
        hashMap["userId"] = UserUtils.getInstance().token
        launchOnlyresult({addressRepository.getUserAuth(hashMap)},{
            liveData.value = it
        }, isShowDialog = false)
        return liveData
    }

    //获取省级地址
    fun getAllProvince(): MutableLiveData<List<AddressBean>> {
        val liveData = MutableLiveData<List<AddressBean>>()
        // The map stays empty because the province list needs no filter.
        val hashMap = HashMap<String, Any>()
        launchOnlyresult({ addressRepository.getAllProvince(hashMap) }, {
            liveData.value = it
        })
        return liveData
    }

    //根据省级获取市级地址信息
    fun getCityInfo(provinceId: String): MutableLiveData<List<AddressBean>> {
        val liveData = MutableLiveData<List<AddressBean>>()
        val hashMap = HashMap<String, Any>()
        // The provinceId is expected to come from an item returned by getAllProvince, and
        // getCountyInfo then takes a city id from this list in the same way.
        hashMap["provinceId"] = provinceId
        launchOnlyresult({ addressRepository.getCityInfo(hashMap) }, {
            liveData.value = it
        })
        return liveData
    }

    //根据市级获取区信息
    fun getCountyInfo(cityId: String): MutableLiveData<List<AddressBean>> {
        val liveData = MutableLiveData<List<AddressBean>>()
        val hashMap = HashMap<String, Any>()
        hashMap["cityId"] = cityId
        launchOnlyresult({ addressRepository.getCountyInfo(hashMap) }, {
            liveData.value = it
        })
        return liveData
    }

    //图片上传
    fun uploadImg(file: File): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        val fileRequestBody: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val part = MultipartBody.Part.createFormData("file", file.name, fileRequestBody)
        launchOnlyresult({ addressRepository.uploadImg(part) }, {
            liveData.value = it
        })
        return liveData
    }

    //医疗机构资质提交
    fun goAuth(fileOne: File?, fileTwo: File?, fileThree: File?): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        // The userId part is always added first, whether or not any files are given.
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", UserUtils.getInstance().token)
        // Each null file is simply left out, so if all three are null the form carries only
        // userId.
        fileOne?.let {
            builder.addFormDataPart(
                "medicalInstitutionLicenceFile",
                it.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), it)
            )
        }
        fileTwo?.let {
            builder.addFormDataPart(
                "medicalDeviceLicenceFile",
                it.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), it)
            )
        }
        fileThree?.let {
            builder.addFormDataPart(
                "businessLicenceFile",
                it.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), it)
            )
        }
        val builder1 = builder.build()
        launchOnlyresult({ addressRepository.goAuth(builder1) }, {
            liveData.value = it
            // The result is also written to the error log after it is posted to the LiveData.
            LogUtils.e(it)
        })
        return liveData
    }
}
