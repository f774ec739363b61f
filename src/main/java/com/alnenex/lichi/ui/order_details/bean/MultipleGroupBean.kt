/*
 * Carries one group-buy product's details and headcounts for computing the shortfall.
 */
package com.alnenex.lichi.ui.order_details.bean

//拼团商品信息
data class MultipleGroupBean(
    val groupTypeNum: Int,
    val currentNum: Int,
    val activityId: String,
    val pdCode: String,
    val productSku: String,
    val productName: String,
    val productModel: String,
    val imagePath: String,
    val roundId:String
) {
    //成团还差的人数
    fun gepNum():Int{
        // Example: 5 required, 3 joined returns 2.
        return  groupTypeNum - currentNum
    }
}
