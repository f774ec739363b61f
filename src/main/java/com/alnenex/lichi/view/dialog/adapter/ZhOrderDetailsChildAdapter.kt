/*
 * Binds each ComposeListBean sub-item into an adapter_zh_order_details_child row with its image,
 * name, SKU, quantity and a "¥"-prefixed price. It tints the row that matches the parent's
 * checkSku and included quantity.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.cart.bean.ComposeListBean

class ZhOrderDetailsChildAdapter(var checkSku: String, var composeIncludeQuantity: Int) :
    BaseQuickAdapter<ComposeListBean, BaseViewHolder>(R.layout.adapter_zh_order_details_child) {

    override fun convert(holder: BaseViewHolder, item: ComposeListBean) {
        val ivImgPath = holder.getView<ImageView>(R.id.ivImgPath)
        GlideUtils.loadImage(context, item.imgPath, ivImgPath)
        holder.setText(R.id.tvProductName, item.productName)
            .setText(R.id.tv_code, "编码 ${item.productSku}")
            .setText(R.id.tvNum, "x${item.totalQuantity}")
            .setText(R.id.tv_price, "¥"+AppUtils.DecimalFormat(item.paymentPrice))

        // 选中的商品行高亮
        val ll_content = holder.getView<ConstraintLayout>(R.id.ll_content)
        // Both the SKU and the quantity must match. With checkSku "A" and composeIncludeQuantity
        // 2, an "A" row with totalQuantity 2 is tinted, while one with 3 stays white.
        if (checkSku==item.productSku && composeIncludeQuantity==item.totalQuantity){
            ll_content.setBackgroundColor(ContextCompat.getColor(context,R.color.color_FFF7F2))
        } else {
            // The white reset keeps a recycled row from carrying over an earlier highlight.
            ll_content.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
        }
    }
}
