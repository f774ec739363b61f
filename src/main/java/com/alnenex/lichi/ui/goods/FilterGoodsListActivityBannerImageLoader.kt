/*
 * Creates a new rounded banner image loader on each call, stretching images to fill the view with
 * FIT_XY.
 */
package com.alnenex.lichi.ui.goods

import android.widget.ImageView
import com.alnenex.common.utils.BannerRoundImageLoader

internal object FilterGoodsListActivityBannerImageLoader : Function0<BannerRoundImageLoader> {
    override fun invoke(): BannerRoundImageLoader = BannerRoundImageLoader(ImageView.ScaleType.FIT_XY, 0)

}
