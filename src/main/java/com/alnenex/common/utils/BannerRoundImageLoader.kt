/*
 * Loads banner images through Glide into each page's ImageView, optionally cropping them to
 * rounded corners of round pixels.
 */
package com.alnenex.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.loader.ImageLoader

/**
 * Banner 的图片加载：用 Glide 加载，round 大于 0 时切 round 像素的圆角
 */
class BannerRoundImageLoader @JvmOverloads constructor(
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY,
    var round: Int = 0
) : ImageLoader() {

    constructor(round: Int) : this(ImageView.ScaleType.FIT_XY, round)

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // 复用的 banner 页每次都重新设置缩放方式
        imageView.scaleType = scaleType
        val request = Glide.with(imageView.context).load(path)
        if (round > 0) {
            // Glide ties the request to the view's context and replaces any earlier load into the
            // same ImageView.
            request.apply(RequestOptions.bitmapTransform(RoundedCorners(round))).into(imageView)
        } else {
            request.into(imageView)
        }
    }
}
