/*
 * Binds one brand cell: the brand name and a logo loaded with Glide that fades in. A placeholder
 * shows while the logo loads and a logo image shows if the load fails.
 */
package com.alnenex.lichi.ui.main.type.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.type.bean.BrandBean

class BrandChildAdapter :
    BaseQuickAdapter<BrandBean.BrandData, BaseViewHolder>(R.layout.item_brand_child) {
    override fun convert(holder: BaseViewHolder, item: BrandBean.BrandData) {
        holder.setText(R.id.tvText, item.brandName)

        holder.getView<ImageView>(R.id.ivImage).apply {
            // skipMemoryCache makes each rebind load again from the disk cache, while
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
            val options = RequestOptions()
                .placeholder(R.mipmap.ic_placeholder_white)
                .error(R.mipmap.ic_logo_goods)
                .skipMemoryCache(true)//不用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)//本地缓存所有内容
            // Loads against the adapter's context and into the ImageView bound by apply.
            Glide.with(this@BrandChildAdapter.context).asDrawable().load(item.brandImg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(this)
        }
    }
}
