/*
 * Binds each ComposeListBean into an adapter_zh_goods_details row with its image, name, SKU and
 * quantity. It also shows a shipping note in ll_caidan whose text and visibility depend on two
 * constructor flags.
 */
package com.alnenex.lichi.view.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.ui.main.cart.bean.ComposeListBean

// @ Description 商品明细
class ZhGoodsDetailsAdapter(var isShowYs: Boolean = false,var isShowNormal: Boolean=false) :
    BaseQuickAdapter<ComposeListBean, BaseViewHolder>(R.layout.adapter_zh_goods_details) {

    override fun convert(holder: BaseViewHolder, item: ComposeListBean) {
        val ivImgPath = holder.getView<ImageView>(R.id.ivImgPath)
        GlideUtils.loadImage(context, item.imgPath, ivImgPath)
        holder.setText(R.id.tvProductName, item.productName)
            .setText(R.id.tv_code, "编码 ${item.productSku}")
            .setText(R.id.tvNum, "x${item.quantity}")

        val ll_caidan = holder.getView<TextView>(R.id.ll_caidan)
        // isShowYs takes priority when both flags are true. The flags are read at bind time, so
        // changing them only affects rows bound afterwards.
        if (isShowYs){
            // With bookingStatus 0 and separateBillStatus 0, this mode hides the note while the
            // isShowNormal mode shows it. The two modes therefore mark opposite sets of items.
            ll_caidan.visibility  = if (item.bookingStatus == 0 && item.separateBillStatus == 0) View.GONE else View.VISIBLE
            ll_caidan.text = "该商品将会拆单分仓发货"
        } else if(isShowNormal){
            ll_caidan.visibility  = if (item.bookingStatus == 0 && item.separateBillStatus == 0) View.VISIBLE else View.GONE
            ll_caidan.text = "该商品将和普通商品一起发货"
        } else {
            ll_caidan.hide()
        }
    }
}
