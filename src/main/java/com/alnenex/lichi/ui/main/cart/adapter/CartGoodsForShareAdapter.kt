/*
 * Binds a cart line into a read-only row for a shareable cart view. The row shows the image, name,
 * model, SKU, the price or an inquiry label, and the quantity. It also shows a horizontal strip of
 * up to five combination-goods images and dims lost items. Each bind creates a new
 * CartZhGoodsImageAdapter for the row's nested RecyclerView.
 */
package com.alnenex.lichi.ui.main.cart.adapter

import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.toPrice
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean
import com.alnenex.lichi.view.itemView.MySketchImageView

class CartGoodsForShareAdapter : BaseQuickAdapter<MainCartBean, BaseViewHolder>(R.layout.item_cart_goods_for_share) {

    override fun convert(holder: BaseViewHolder, item: MainCartBean) {
        holder.getView<MySketchImageView>(R.id.ivImgPath).apply {
            options.setMaxSize(1080, 1080)
            // The image loads only when the view's cached uri differs from imgPath, so binding a
            // holder again with the same image starts no new load.
            if (displayCache?.uri != item.imgPath) {
                displayImage(item.imgPath)
            }
        }

        holder.setText(R.id.tvProductName, item.productName)
            .setText(R.id.tvProductModel, item.productModel)
            .setText(R.id.tvProductSku, item.productSku)

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        // When enqFlag is 1, a fixed inquiry label replaces the price and the unit is hidden. Any
        // other value shows finalPrice.
        if (item.enqFlag == 1) {
            tvPrice.text = "询价"
            tvPriceUnit.hide()
        } else {
            tvPrice.text = item.finalPrice.toPrice()
            tvPriceUnit.show()
        }
        holder.getView<TextView>(R.id.tvNum).text = "x" + item.quantity

        val llZHGoods = holder.getView<LinearLayout>(R.id.ll_zh)
        // A null composeList counts as 0, so the strip is hidden.
        if ((item.composeList?.size ?: 0) > 0) {
            llZHGoods.show()
            val rvZhGoods = holder.getView<RecyclerView>(R.id.recycler_zh).apply {
                layoutManager = LinearLayoutManager(this@CartGoodsForShareAdapter.context, LinearLayoutManager.HORIZONTAL, false)
            }
            CartZhGoodsImageAdapter().apply {
                rvZhGoods.adapter = this
                // Only the first five images are shown, but the count text uses the full list
                // size. For example, 8 entries show 5 images, and the text says 8.
                setList(item.composeList?.take(5))
            }
            holder.setText(R.id.tv_zh_goods_num, "共${item.composeList?.size ?: 0}种组合商品")
        } else {
            llZHGoods.hide()
        }

        // A lost item shows the lost label, hides the price block and is drawn at 0.6 opacity.
        // Other items get the reverse at full opacity.
        holder.setGone(R.id.tv_lose, !item.isLost)
        holder.setGone(R.id.llPrice, item.isLost)
        holder.getView<LinearLayout>(R.id.ll_content).alpha = if (item.isLost) 0.6f else 1f
    }
}
