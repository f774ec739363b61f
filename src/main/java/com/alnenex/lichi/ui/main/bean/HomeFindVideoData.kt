package com.alnenex.lichi.ui.main.bean

import com.alnenex.lichi.ui.find.bean.CollectAndLikeBean
import java.io.Serializable

/**
 * 首页发现视频数据类
 */
data class HomeFindVideoData(
    val courseId: String,
    val fileSize: String,
    val id: String,
    val previewUrl: String,
    val previewUrlImageParam: PreviewUrlImageParam?,
    val productList: List<HomeFindVideoProduct>?,
    val productSkuList: List<String>?,
    val videoId: String,
    val videoName: String,
    val videoShowName: String,
    val thumb:String?,
    val operationTime : String?,
    val videoNo: String ,
    val videoPreviewUrl: String,
    val videoUrl: String,
    val duration: Int,
    var baseInfo: CollectAndLikeBean?,
    var isChoice: Boolean
): Serializable
