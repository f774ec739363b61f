/*
 * Makes thumbnails for the list's video entries and caches them in
 * GoodsDetailsActivity.videoBitmapMap through VideoBitmapSaver.
 */
package com.alnenex.lichi.ui.goods

import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.extension.getVideoThumbnail
import com.alnenex.lichi.ui.goods.bean.Img
import kotlinx.coroutines.CoroutineScope

class VideoBitmapLoader(
    private val list: ArrayList<Img>,
    private val activity: GoodsDetailsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (img in list) {
            // Skips entries with no video URL or with a thumbnail already cached.
            if (!StringUtils.isEmpty(img?.videoUrl) && GoodsDetailsActivity.videoBitmapMap[img?.videoUrl] == null) {
                // A null thumbnail skips the entry without caching it.
                val bitmap = img?.videoUrl!!.getVideoThumbnail() ?: continue
                activity.viewModel.launchUI(VideoBitmapSaver(img!!, bitmap))
            }
        }
    }
}
