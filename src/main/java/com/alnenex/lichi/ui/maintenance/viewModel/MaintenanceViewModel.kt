/*
 * Holds the form state for a repair-order screen as LiveData fields, loads province, city and
 * county lists, brands and brand products, uploads photos, and submits the assembled order as
 * JSON. Each loader creates a fresh LiveData, starts the repository call through launchOnlyresult,
 * and sets the result on that LiveData in the second callback, so callers must observe the object
 * returned to them. The product query reads productBank and the submit reads most form fields, so
 * those are expected to be filled first.
 */
package com.alnenex.lichi.ui.maintenance.viewModel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.alnenex.common.base.BaseViewModel
import com.alnenex.lichi.http.repository.AddressRepository
import com.alnenex.lichi.http.repository.InjectorUtil
import com.alnenex.lichi.http.repository.MaintenanceRepository
import com.alnenex.lichi.ui.login.bean.AddressBean
import com.alnenex.lichi.ui.main.type.bean.BrandBean
import com.alnenex.lichi.ui.maintenance.bean.MaintenanceInputData
import com.alnenex.lichi.ui.maintenance.bean.MaintenanceProductBean
import com.alnenex.lichi.ui.maintenance.bean.MaintenanceProductData

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MaintenanceViewModel : BaseViewModel() {

    /**
     * userName and shouAddress start as empty strings, sendType as 1 and estimatedWeight as "1";
     * the other fields stay null until the screen sets them.
     */
    val userName = MutableLiveData<String>().apply { value = "" }
    val mobile = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val addressDetail = MutableLiveData<String>() //详细地址
    val sendType = MutableLiveData<Int>().apply { value = 1 }
    val shouAddress = MutableLiveData<String>().apply {
        value = "" //收货地址
    }
    val quantity = MutableLiveData<String>()
    val faultDescription = MutableLiveData<String>()
    val productBank = MutableLiveData<BrandBean.BrandData>()
    val snNO = MutableLiveData<String>()
    val productName = MutableLiveData<MaintenanceProductData>()
    /**
     * image1 and image2 feed the images list of the submitted order; both are declared var, so the
     * LiveData objects themselves can be swapped.
     */
    var image1 = MutableLiveData<String>()
    var image2 = MutableLiveData<String>()
    val makeTime =  MutableLiveData<String>()
    val estimatedWeight =  MutableLiveData<String>().apply {
        value = "1"
    }
    /**
     * Each repository is fetched from InjectorUtil on first use and then reused for the life of
     * this view model.
     */
    private val addressRepository: AddressRepository by lazy {
        InjectorUtil.getAddressRepository()
    }
    private val maintenanceRepository: MaintenanceRepository by lazy {
        InjectorUtil.getMaintenanceRepository()
    }
    //获取所有省
    fun getAllProvince(): MutableLiveData<List<AddressBean>> {
        val homeData = MutableLiveData<List<AddressBean>>()
        val params= HashMap<String,Any>()
        launchOnlyresult({
            addressRepository.getAllProvince(params) },
            {
                homeData.value = it
            }, isShowDialog = false)
        return homeData
    }


    //获取对应省市
    fun getCityInfo(provinceId:String): MutableLiveData<List<AddressBean>> {

        val homeData = MutableLiveData<List<AddressBean>>()
        val params= HashMap<String,Any>()
        // The id goes under the key "provinceId"; getCountyInfo does the same with "cityId".
        params["provinceId"] = provinceId
        launchOnlyresult({
            addressRepository.getCityInfo(params) },
            {
                homeData.value = it
            }, isShowDialog = false)
        return homeData
    }

    //获取对应县区
    fun getCountyInfo(cityId:String): MutableLiveData<List<AddressBean>> {

        val homeData = MutableLiveData<List<AddressBean>>()
        val params= HashMap<String,Any>()
        params["cityId"] = cityId
        launchOnlyresult({
            addressRepository.getCountyInfo(params) },
            {
                homeData.value = it
            }, isShowDialog = false)
        return homeData
    }

    fun getBrandLetters():MutableLiveData<BrandBean>{
        val homeData = MutableLiveData<BrandBean>()
        val params= HashMap<String,Any>()
        launchOnlyresult({
            maintenanceRepository.getBrandLetters(params) },
            {
                homeData.value = it
            })
        return homeData
    }

    fun getBrandTypeProducts():MutableLiveData<MaintenanceProductBean>{
        val homeData = MutableLiveData<MaintenanceProductBean>()
        val params= HashMap<String,Any>()
        // With no brand chosen, brandNo is still sent, as an empty string.
        params["brandNo"] = productBank.value?.brandNo?:""
        launchOnlyresult({
            maintenanceRepository.getBrandTypeProducts(params) },
            {
                homeData.value = it
            })
        return homeData
    }

    fun uploadImg(file: File):MutableLiveData<String>{
        val homeData = MutableLiveData<String>()
        val mediaType = "image/*".toMediaTypeOrNull()
        val requestFile = RequestBody.create(mediaType, file)
        val image = MultipartBody.Part.createFormData("file", file.getName(), requestFile)
        launchOnlyresult({
            maintenanceRepository.uploadImg(image) },
            {
                homeData.value = it
            })
        return homeData
    }

    fun maintainModuleSubmitOrder(srcProvince:String?,srcCity:String?,srcDistrict:String?):MutableLiveData<Any>{
        val homeData = MutableLiveData<Any>()
        val imageList = arrayListOf<String>()
        // Only non-empty images are added, so the list holds zero, one or two entries in
        // image1-then-image2 order; with only image2 set, images is just [image2].
        if (!StringUtils.isEmpty(image1.value)){
            imageList.add(image1.value!!)
        }
        if (!StringUtils.isEmpty(image2.value)){
            imageList.add(image2.value!!)
        }
        // Missing text fields become empty strings, while sendType and quantity are read with !!,
        // so a null quantity, which has no initial value, throws NullPointerException here before
        // any request starts; makeTime and estimatedWeight pass through as they are, null
        // included.
        val inputData = MaintenanceInputData(userName = userName.value?:""
            ,mobile = mobile.value?:""
            ,srcProvince = srcProvince?:""
            ,srcCity = srcCity?:""
            ,srcDistrict = srcDistrict?:""
            ,addressDetail = addressDetail.value?:""
            ,sendType = sendType.value!!
            ,productSku = productName.value?.productSku?:""
            ,quantity = quantity.value!!
            ,faultDescription = faultDescription.value?:""
            ,images = imageList
            ,snNo = snNO.value?:""
            ,makeTime = makeTime.value
            ,estimatedWeight = estimatedWeight.value
        )
        val mediaType = "application/json; charset=utf-8"
            .toMediaTypeOrNull()
        // fastjson serializes the input object, and the string is posted as a UTF-8 JSON request
        // body.
        val body = RequestBody.create(mediaType, JSON.toJSONString(inputData))

        launchOnlyresult({
            maintenanceRepository.maintainModuleSubmitOrder(body) },
            {
                // The returned LiveData gets the submit response only when the result callback
                // runs.
                homeData.value = it
            })
        return homeData

    }


}
