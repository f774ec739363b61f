/*
 * Stores one thumbnail in GoodsDetailsActivity.videoBitmapMap, keyed by the image's video URL;
 * VideoBitmapLoader launches it through launchUI.
 */
package com.alnenex.lichi.ui.goods

import android.graphics.Bitmap
import com.alnenex.lichi.ui.goods.bean.Img
import kotlinx.coroutines.CoroutineScope

class VideoBitmapSaver(
    private val img: Img,
    private val bitmap: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GoodsDetailsActivity.videoBitmapMap[img.videoUrl!!] = bitmap
    }
}
