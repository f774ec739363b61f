/*
 * Shows image ads in a row where every image shares one height, set through setHeight. Each width
 * is scaled from the image's own dimensions to keep its aspect ratio.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.home.bean.HomeMidImg

/**
 * 图片广告部分
 */
class HomeCenterImageAdapter : BaseQuickAdapter<HomeMidImg, BaseViewHolder>(R.layout.item_home_center_full_image) {

    var mHeight: Int = 0

    /**
     * convert reads mHeight, so all rows are rebound to apply the new height. Until this is
     * called, mHeight is 0 and images are laid out 0×0.
     */
    fun setHeight(height: Int) {
        mHeight = height
        this.notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HomeMidImg) {
        val ivHead = holder.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadImage(context, item.imgUrl, ivHead)

        //动态设置控件的宽度等比例缩放
        val params = ivHead.layoutParams
        // For example, mHeight 300 with a 600×400 image gives 300 × 600 / 400 = 450 wide.
        params.width = (mHeight * item.imgWidth / item.imgHeight).toInt()
        params.height = mHeight
        ivHead.layoutParams = params
    }
}
