package com.alnenex.lichi.view.itemView

import android.content.Context
import android.util.AttributeSet
import com.alnenex.lichi.R
import me.panpf.sketch.SketchImageView

/**
 * The app's Sketch image view: the placeholder shows while an image loads and when it fails.
 */
class MySketchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SketchImageView(context, attrs, defStyleAttr) {

    init {
        // One placeholder serves both loading and failure for every instance.
        options.setLoadingImage(R.mipmap.ic_placeholder).setErrorImage(R.mipmap.ic_placeholder)
    }
}
