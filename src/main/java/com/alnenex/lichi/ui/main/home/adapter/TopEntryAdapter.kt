/*
 * Binds top entry items as either text or image. When showType is "1", content is shown as text.
 * Any other value loads content as an image, with a width derived from the layout's height and the
 * item's aspect ratio.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.home.bean.HomeSearchComponentBea

class TopEntryAdapter : BaseQuickAdapter<HomeSearchComponentBea, BaseViewHolder>(R.layout.item_top_entry,null) {

    override fun convert(holder: BaseViewHolder, item: HomeSearchComponentBea) {
        val tv = holder.getView<TextView>(R.id.tv_text)
        val iv = holder.getView<ImageView>(R.id.iv_image)
        // Both views are hidden first so a recycled holder shows only the one chosen below.
        tv.hide()
        iv.hide()
        if("1" == item.showType){
            tv.show()
            tv.text = item.content
        }else{
            iv.show()
            // 按图片宽高比计算宽度
            val lay = iv.layoutParams
            // Multiplying before dividing keeps integer precision: with a height of 60 and an
            // image of 300×100, the width is 60*300/100 = 180. This needs lay.height to be a fixed
            // pixel size.
            lay.width = lay.height * item.imgWidth / item.imgHeight
            iv.layoutParams = lay
            GlideUtils.loadImage(context, item.content, iv)
        }
    }
}
