package com.alnenex.lichi.goble

/*
*描述：开快递的参数
*/
data class OpenAfterSalesExpressBean(
    val salesOrderId: String
)
