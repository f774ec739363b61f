/*
 * Holds one course product's price, stock and sale fields, plus a mutable selection flag and a
 * free check derived from zeroFlag.
 */
package com.alnenex.lichi.ui.find.bean

/**
 * isChoice is the only var, and as a constructor property it is part of equals and hashCode.
 */
data class CourseProduceData(
    val createdTime: String,
    val id: String,
    val labelId: String,
    val labelName: String,
    val mainImg: String,
    val price: String,
    val productName: String,
    val productSku: String,
    val productType: String,
    val saleStatus: String,
    val stockAvailable: Int,
    val stockLimit: Int,
    val stockPre: String,
    val stockTotal: String,
    val operationTime: String?,
    val typeName: String,
    val startTime: String?,
    val typeNo: String,
    val buttonName: String,
    val payName: String,
    val zeroFlag: Int,
    var isChoice: Boolean
) {
    /**
     * Computed on each read and not stored, so copy and equals ignore it.
     */
    val isFree: Boolean
        get() {
            // Any other value, such as 0 or 2, gives false.
            return zeroFlag==1//1为免费课程
        }
}
