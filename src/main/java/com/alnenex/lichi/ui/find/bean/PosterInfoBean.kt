package com.alnenex.lichi.ui.find.bean

/**
 * 海报信息
 */
data class PosterInfoBean(
    var address: String?,
    var clinicName: String?,
    val defaultStatus: String,
    val examineStatus: String,
    val id: String,
    val imageExamineResult: String,
    val imageId: String,
    var mobile:String?,
    var picUrl: String?,
    val source: String,
    val textExamineResult: String,
    val webUserId: String
)
