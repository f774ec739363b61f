/*
 * Glide target that shares the membership mini-program page to WeChat once the cover image loads,
 * compressing the bitmap first. If loading fails, it shares the same title and path without an
 * image.
 */
package com.alnenex.lichi.ui.mine.vip

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class VipShareBitmapTarget(
    private val vipDetailsActivity: VipDetailsActivity
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bs = vipDetailsActivity.mShareHelper.compressBitmap(resource, 100)
        vipDetailsActivity.mShareHelper.wxAppletShare("买齿科材料开通超级VIP，可享专属特价等多重权益!", "package3/membership/pages/home/index", bs)
    }

    /**
     * Calls super to keep SimpleTarget's failure handling before falling back to the share without
     * an image.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        vipDetailsActivity.mShareHelper.wxAppletShare("买齿科材料开通超级VIP，可享专属特价等多重权益!", "package3/membership/pages/home/index")
    }
}
