/*
 * Holds the form fields of an address-edit screen as LiveData and turns them into request maps for
 * saving, deleting and region lookups. Each request method builds a fresh map and passes the
 * repository call to launchOnlyresult. It then returns a new LiveData that the success callback
 * fills, so callers observe the returned object rather than a shared field. id ties the form to an
 * existing address and stays empty otherwise.
 */
package com.alnenex.lichi.ui.mine.address.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.AddressRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.PersonRepository
import com.alnenex.lichi.ui.login.bean.AddressBean

class EditAddressViewModel : BaseViewModel() {
    val name = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    /**
     * province, city and country start as empty strings, so they read as "" before a region is
     * picked; name, phone and addr start null and become "" only inside editAddress.
     */
    val province = MutableLiveData<String>().apply { value = "" }
    val city = MutableLiveData<String>().apply { value = "" }
    val country = MutableLiveData<String>().apply { value = "" }
    val addr = MutableLiveData<String>()
    /**
     * Default flag as an Int, starting at 0, sent unchanged as isDefault.
     */
    val isDefault = MutableLiveData<Int>().apply { value = 0}
    var id = ""

    /**
     * Both repositories are created on first use through InjectorUtil.
     */
    private val personRepository: PersonRepository by lazy {
        InjectorUtil.getPersonRepository()
    }

    private val addressRepository: AddressRepository by lazy {
        InjectorUtil.getAddressRepository()
    }

    fun editAddress(): MutableLiveData<Any>{
        val mineResult = MutableLiveData<Any>()
        val paramsMap = HashMap<String, Any>()
        // The userId key is filled from the token held by UserUtils.
        paramsMap["userId"] = UserUtils.getInstance().token
        paramsMap["recPerson"] = name.value ?: ""
        paramsMap["telephone"] = phone.value ?: ""
        paramsMap["province"] = province.value ?: ""
        paramsMap["city"] = city.value ?: ""
        // The key is "county" while its value comes from the country field.
        paramsMap["county"] = country.value ?: ""
        paramsMap["addr"] = addr.value ?: ""
        paramsMap["isDefault"] = isDefault.value ?: 0
        // With id "" the map has no "id" key, while id "12" adds "id" = "12".
        if (!StringUtils.isEmpty(id)){
            paramsMap["id"] = id
        }
        launchOnlyresult({
            personRepository.editAddress(paramsMap)
        }, {
            mineResult.value = it
        })
        return mineResult
    }

    fun deleteAddress(): MutableLiveData<Any>{
        val mineResult = MutableLiveData<Any>()
        val paramsMap = HashMap<String, Any>()
        paramsMap["userId"] = UserUtils.getInstance().token
        // id is sent as addrId without a check, so an empty id sends "".
        paramsMap["addrId"] = id
        launchOnlyresult({
            personRepository.deleteAddress(paramsMap)
        }, {
            mineResult.value = it
        })
        return mineResult
    }

    /**
     * Region lookups run without isShowDialog = true, unlike edit and delete; getCityInfo takes a
     * province id and getCountyInfo a city id.
     */
    fun getAllProvince(): MutableLiveData<List<AddressBean>>{
        val actibityResult = MutableLiveData<List<AddressBean>>()
        val paramsMap = HashMap<String, Any>()
        // The province request sends an empty map.
        launchOnlyresult({
            addressRepository.getAllProvince(paramsMap)
        }, {
            actibityResult.value = it
        }, isShowDialog = false)
        return actibityResult
    }

    fun getCityInfo(provinceId: String): MutableLiveData<List<AddressBean>>{
        val actibityResult = MutableLiveData<List<AddressBean>>()
        val paramsMap = HashMap<String, Any>()
        paramsMap["provinceId"] = provinceId
        launchOnlyresult({
            addressRepository.getCityInfo(paramsMap)
        }, {
            actibityResult.value = it
        }, isShowDialog = false)
        return actibityResult
    }

    fun getCountyInfo(cityId: String): MutableLiveData<List<AddressBean>>{
        val actibityResult = MutableLiveData<List<AddressBean>>()
        val paramsMap = HashMap<String, Any>()
        paramsMap["cityId"] = cityId
        launchOnlyresult({
            addressRepository.getCountyInfo(paramsMap)
        }, {
            actibityResult.value = it
        }, isShowDialog = false)
        return actibityResult
    }

}
