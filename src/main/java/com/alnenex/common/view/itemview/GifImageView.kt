/*
 * An image view that loads the loading mipmap as a GIF into itself through GlideUtils during
 * construction, needing no further setup.
 */
package com.alnenex.common.view.itemview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.alnenex.common.R
import com.alnenex.common.utils.GlideUtils

class GifImageView(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        GlideUtils.loadGif(context, R.mipmap.loading, this)
    }
}
