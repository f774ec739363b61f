package com.alnenex.lichi.ui.find.bean

/*
    * @param typeNo 类型编号
    *
    * */
data class CourseProduceInputData(
    var typeNo: String,
    var productType: String,
    var page: Int,
    var pageSize: Int=20
)
