package com.alnenex.lichi.ui.find.viewmodel

/**
 * 提交课程订单 入参
 */
data class InputCourseOrderSubmitBean(
   /** 报名人姓名  */
    val registerUserName: String?,
   /** 报名人手机号  */
    val registerUserMobile: String?,
    /** 备注  */
    val registerRemark: String?,
    /** 推荐人姓名  */
    val recommendUseName: String?,
    /** 商品SKU  */
    val productSku: String?,
    /** 商品数量  */
    val quantity: Int,
    /** 报名人员地址编码  */
    val sourceRegion: String?,
    /** 诊所ID  */
    val clinic: String?
)
