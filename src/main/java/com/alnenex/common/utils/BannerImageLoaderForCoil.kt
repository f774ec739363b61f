/*
 * Lets the Banner widget load its images with Coil.
 */
package com.alnenex.common.utils

import android.content.Context
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.youth.banner.loader.ImageLoader

class BannerImageLoaderForCoil(
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY,
) : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // The scale type is set again on every call, because banner image views can be reused.
        imageView.scaleType = scaleType
        val request = ImageRequest.Builder(imageView.context)
            .data(path)
            .target(imageView)
            .build()
        // Uses Coil's shared loader; enqueue runs asynchronously and sets the image on the view
        // when loading finishes.
        Coil.imageLoader(imageView.context).enqueue(request)

    }
}
