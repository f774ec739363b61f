/*
 * Carries what is needed to play one video. The companion factory builds it from a
 * HomeFindVideoData item. It implements Serializable so instances can go through Java
 * serialization.
 */
package com.alnenex.lichi.ui.find.bean

import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.ui.main.bean.HomeFindVideoData
import java.io.Serializable

/**
 * @Description: 视频播放信息
 */
data class VideoPlayerBean(
    val id: String,
    val videoUrl: String?,
    val sku: String?,
    val videoName: String,
    val thumb: String?,
    val baseInfo: CollectAndLikeBean?,
) : Serializable {
    companion object {
        /**
         * 转视频播放信息
         */
        fun getVideoPlayerBeanForHomeFindVideoData(data: HomeFindVideoData): VideoPlayerBean {
            // Starts as an empty string, so a null or empty productSkuList gives an empty sku
            // rather than null.
            var sku = ""
            // The null-safe size check ensures the list is non-null and non-empty before the !!
            // below.
            if ((data.productSkuList?.size ?: 0) > 0) {
                sku = data.productSkuList!!.listToStr()
            }
            return VideoPlayerBean(
                id = data.id,
                videoUrl = data.videoUrl,
                sku = sku,
                videoName = data.videoShowName,
                thumb = data.thumb,
                baseInfo = data.baseInfo,
            )
        }
    }
}
