package com.alnenex.lichi.ui.maintenance.bean

/**
 * Every field is nullable, so a partially filled form can still be built; quantity and estimated
 * weight are kept as text, not numbers.
 */
data class MaintenanceInputData(
    /*姓名*/
    val userName: String?,
    /*电话*/
    val mobile: String?,
    /*地址省*/
    val srcProvince: String?,
    /*地址市*/
    val srcCity: String?,
    /*地址县区*/
    val srcDistrict: String?,
    /*地址详情*/
    val addressDetail: String?,
    /*发货方式*/
    val sendType: Int?,
    /*产品SKU*/
    val productSku: String?,
    /*数量*/
    val quantity: String?,
    /*故障描述*/
    val faultDescription: String?,
    /*上传图片*/
    val images: ArrayList<String>?,
    /*快递单号*/
    val snNo: String?,
    /*成交时间*/
    val makeTime: String?,
    /*估重*/
    val estimatedWeight: String?,
) {


}
