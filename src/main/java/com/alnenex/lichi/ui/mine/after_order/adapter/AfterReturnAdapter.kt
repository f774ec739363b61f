/*
 * Binds each product being returned on the fill-in-request screen: image, name, optional model,
 * product code, quantity and price. It shows the same product fields as the details header
 * adapter, but has no group-buy tag and adds a price formatted by addPriceUnit.
 */
package com.alnenex.lichi.ui.mine.after_order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.addPriceUnit
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.mine.after_order.bean.AfterSaleOrderDetailsData

/**
 * @Description 申请售后-填写单据
 */
class AfterReturnAdapter : BaseQuickAdapter<AfterSaleOrderDetailsData, BaseViewHolder>(R.layout.item_after_return) {

    override fun convert(helper: BaseViewHolder, item: AfterSaleOrderDetailsData) {
        val ivImgPath = helper.getView<ImageView>(R.id.ivImgPath)
        GlideUtils.loadImage(context, item.productImgPath, ivImgPath)

        helper.getView<TextView>(R.id.tvProductName).text = item.productName
        val tvSubTitle = helper.getView<TextView>(R.id.tvSubTitle)
        // Both branches set visibility because a recycled holder may have hidden the subtitle for
        // an earlier item.
        if (StringUtils.isEmpty(item.productModel)) {
            tvSubTitle.hide()
        } else {
            tvSubTitle.show()
            tvSubTitle.text = item.productModel
        }

        helper.setText(R.id.tvProSku,"编码：${item.productSku}")
            .setText(R.id.tvRequestNum,"x${(item.quantity)?.toDouble()?.toInt()}")
            .setText(R.id.tv_Price,addPriceUnit(item.productPrice))

    }
}
