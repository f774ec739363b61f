/*
 * Shows each HomeZoneData banner image from bannerUrl, center-cropped with all corners rounded by
 * 12dp. A white placeholder shows while loading and on failure, and Glide caches the image on
 * disk.
 */
package com.alnenex.lichi.ui.main.type.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.home.bean.HomeZoneBean

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class PromotionAdapter : BaseQuickAdapter<HomeZoneBean.HomeZoneData, BaseViewHolder>(R.layout.item_promotion) {

    override fun convert(helper: BaseViewHolder, item: HomeZoneBean.HomeZoneData) {
        val image = helper.getView<ImageView>(R.id.image)
        // CenterCrop runs first, so the corners are rounded on the already cropped bitmap. dip2px
        // turns 12dp into a pixel radius, and the margin is 0.
        val requestOptions = RequestOptions
            .bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        GlideUtils.dip2px(context, 12f),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            )
            .placeholder(R.mipmap.ic_placeholder_white)
            .error(R.mipmap.ic_placeholder_white)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // Loading into a recycled ImageView replaces any earlier Glide request on that view.
        Glide.with(context).load(item.bannerUrl).apply(requestOptions).into(image)
    }
}
