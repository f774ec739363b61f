/*
 * Binds each ProductAdsBean to a row that shows only a still picture: the layout's video player is
 * hidden and the image view is loaded from the bean's mobile image path through GlideUtils.
 */
package com.alnenex.lichi.ui.goods.adapter

import android.view.View
import android.widget.ImageView
import cn.jzvd.JzvdStd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.goods.bean.ProductAdsBean

class AdvertImageAdapter : BaseQuickAdapter<ProductAdsBean, BaseViewHolder>(R.layout.item_goods_details_image) {

    override fun convert(holder: BaseViewHolder, item: ProductAdsBean) {
        val imageView: ImageView = holder.getView(R.id.image)
        // Both visibilities are set on every bind because a recycled row keeps whatever visibility
        // it had before.
        holder.getView<JzvdStd>(R.id.playerView).visibility = View.GONE
        imageView.visibility = View.VISIBLE
        GlideUtils.loadImage(context, item.imgMobilePath, imageView)
    }

}
