/*
 * Each call returns a new BannerRoundImageLoader that scales images with FIT_XY and uses 8dp,
 * converted to pixels.
 */
package com.alnenex.lichi.ui.main.mine

import android.widget.ImageView
import com.alnenex.common.utils.BannerRoundImageLoader
import com.scwang.smartrefresh.layout.util.DensityUtil

object BannerImageLoaderFactory : () -> BannerRoundImageLoader {
    override fun invoke(): BannerRoundImageLoader =
        BannerRoundImageLoader(ImageView.ScaleType.FIT_XY, DensityUtil.dp2px(8f))
}
