/*
 * Binds each MineMenuBean to an item_mine_menu row with its label, icon, red dot, count badge and
 * top tag.
 */
package com.alnenex.lichi.ui.main.mine.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R

/**
 *  Description: 我的页面
 */
class MineMenuAdapter : BaseQuickAdapter<MineMenuBean, BaseViewHolder>(R.layout.item_mine_menu){

    override fun convert(helper: BaseViewHolder, item: MineMenuBean) {
        helper.setText(R.id.tvText,item.name)
        val ivImage = helper.getView<ImageView>(R.id.ivImage)
        // A non-empty icoUrl is loaded through GlideUtils; otherwise the local src resource is
        // shown.
        if (StringUtils.isEmpty(item.icoUrl)){
            ivImage.setImageResource(item.src)
        }else{
            GlideUtils.loadImage(context,item.icoUrl,ivImage)
        }
        helper.setVisible(R.id.viewRed,item.isShowRead)
        // The count text is always set, but it is visible only when redNum is above zero.
        helper.setText(R.id.tvCount1,item.redNum.toString()).setVisible(R.id.tvCount1,item.redNum > 0)
        // The tag shows only if crcOtherSet exists, tagSwitch and isShow are both true, and
        // tagName is non-empty.
        helper.setVisible(R.id.tvTopText,item.crcOtherSet?.tagSwitch==true&& item.crcOtherSet?.isShow==true && !StringUtils.isEmpty(item.crcOtherSet?.tagName)).setText(R.id.tvTopText,item.crcOtherSet?.tagName)
    }
}
