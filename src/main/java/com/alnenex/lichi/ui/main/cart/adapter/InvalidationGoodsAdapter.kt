/*
 * Lists cart goods that are no longer valid, showing each one's image through GlideUtils along
 * with its name and model. The divider view is hidden on the row at position 0 and shown on every
 * later row, so the lines appear only between entries.
 */
package com.alnenex.lichi.ui.main.cart.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean

class InvalidationGoodsAdapter : BaseQuickAdapter<MainCartBean, BaseViewHolder>(R.layout.item_invalidation_goods) {
    override fun convert(helper: BaseViewHolder, item: MainCartBean) {
        val view = helper.getView<ImageView>(R.id.ivImgPath)
        GlideUtils.loadImage(context, item.imgPath, view)
        helper.setText(R.id.tvProductName, item.productName)
            .setText(R.id.tvProductModel, item.productModel)
        val lineView = helper.getView<View>(R.id.viewLine)
        // The visibility is set in both branches because recycled holders may carry the other
        // state from a previous row.
        val index = helper.layoutPosition
        if (index==0){
            lineView.hide()
        }else{
            lineView.show()
        }
    }
}
