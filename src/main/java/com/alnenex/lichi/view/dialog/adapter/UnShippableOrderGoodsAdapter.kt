/*
 * Binds each RpblGoodsBean into an item_un_shippable_order_goods row. It loads the image through
 * GlideUtils, chooses a tag and a tagged title from type, then fills in the SKU, the quantity and
 * the payment price formatted by toPrice.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.getTagGap
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.main.cart.bean.RpblGoodsBean

// @ Description 商品信息
class UnShippableOrderGoodsAdapter :
    BaseQuickAdapter<RpblGoodsBean, BaseViewHolder>(R.layout.item_un_shippable_order_goods) {

    override fun convert(holder: BaseViewHolder, item: RpblGoodsBean) {
        val ivGoodsImg = holder.getView<ImageView>(R.id.ivGoodsImg)
        GlideUtils.loadImage(context, item.imgPath, ivGoodsImg)

        val tv_zh = holder.getView<TextView>(R.id.tv_zh)
        val tvGoodsTitle = holder.getView<TextView>(R.id.tvGoodsTitle)
        // Types 1 and 2 put their tag text in tv_zh and prefix the title with getTagGap of that
        // same text. Any other type hides the tag and shows the bare productName.
        if (item.type==1){
            tv_zh.show()
            tv_zh.text = "满赠"
            tvGoodsTitle.text = "满赠".getTagGap() + item.productName
        } else if(item.type==2) {
            tv_zh.show()
            tv_zh.text = "满购"
            tvGoodsTitle.text = "满购".getTagGap() + item.productName
        } else {
            // Every branch sets visibility, so a recycled row never keeps the previous item's tag.
            tv_zh.hide()
            tvGoodsTitle.text = "${item.productName}"
        }

        // Each setText returns the holder, so the chain ends with getView and sets the price on
        // the TextView itself.
        holder.setText(R.id.tvCode, "编码：${item.productSku}")
            .setText(R.id.tvOnlyNum, "x${item.quantity}")
            .getView<TextView>(R.id.tvOnlyPrice)
            .setText(item.paymentPrice.toPrice())
    }
}
