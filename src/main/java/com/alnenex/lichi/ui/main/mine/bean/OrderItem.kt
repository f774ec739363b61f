package com.alnenex.lichi.ui.main.mine.bean

/**
 * @property aloneReturn String
 * @property attributeType String
 * @property batchNum String
 * @property bookingStatus String
 * @property composeParentId Any
 * @property composeQuantity Any
 * @property enqFlag Int
 * @property front String
 * @property medicalInsuranceNo String
 * @property orderId String
 * @property paymentPrice String
 * @property pdCode String
 * @property pdModel String
 * @property pdcode String
 * @property price String
 * @property productImgPath String?
 * @property productName String
 * @property productSku String
 * @property quantity Int
 * @property type String
 */
data class OrderItem(
    val aloneReturn: String,
    val attributeType: String,
    val batchNum: String,
    val bookingStatus: String,
    val composeParentId: Any,
    val composeQuantity: Any,
    val enqFlag: Int,
    val front: String,
    val medicalInsuranceNo: String,
    val orderId: String,
    val paymentPrice: String,
    val pdCode: String,
    val pdModel: String,
    val pdcode: String,
    val price: String,
    val productImgPath: String?,
    val productName: String,
    val productSku: String,
    val quantity: Int,
    val type: String
)
