/*
 * Data binding adapters for ImageView. A resource id is set directly. A String source is loaded
 * through Glide, and the circleSrc variant also crops the image to a circle. Data binding picks
 * between the two android:src adapters by the type of the bound expression.
 */
package com.alnenex.common.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.alnenex.common.R
import kotlin.jvm.JvmStatic

object ImageAdapter {

    @JvmStatic
    @BindingAdapter(value = ["android:src"], requireAll = false)
    fun setImageUrl(imageView: ImageView, src: Int) {
        imageView.setImageResource(src)
    }

    @JvmStatic
    @BindingAdapter(value = ["android:src", "android:placeholder"], requireAll = false)
    fun setImageUrl(imageView: ImageView, src: String?, placeholder: Int) {
        // With requireAll=false an unset placeholder arrives as 0. Both the placeholder and the
        // error drawable then fall back to R.mipmap.ic_placeholder, and a nonzero id is used for
        // both states.
        val options = RequestOptions()
            .fitCenter()
            .placeholder(if (placeholder != 0) placeholder else R.mipmap.ic_placeholder)
            .error(if (placeholder != 0) placeholder else R.mipmap.ic_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(imageView.context).load(src).apply(options).into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["android:circleSrc", "android:placeholder"], requireAll = false)
    fun setCircleImageUrl(imageView: ImageView, circleSrc: String?, placeholder: Int) {
        // The only difference from setImageUrl is the added circleCrop; the placeholder, error and
        // disk cache rules are the same.
        val options = RequestOptions()
            .fitCenter()
            .placeholder(if (placeholder != 0) placeholder else R.mipmap.ic_placeholder)
            .error(if (placeholder != 0) placeholder else R.mipmap.ic_placeholder)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(imageView.context).load(circleSrc).apply(options).into(imageView)
    }
}
