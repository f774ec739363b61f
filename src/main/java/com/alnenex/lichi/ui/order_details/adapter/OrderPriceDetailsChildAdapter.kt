/*
 * Binds one child price row, showing its title and an amount formatted by
 * OrderDetailsHelper.getYouhuiPriceShowUnit.
 */
package com.alnenex.lichi.ui.order_details.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.lichi.R
import com.alnenex.lichi.extension.isEmptyOrPrice0
import com.alnenex.lichi.helper.OrderDetailsHelper

class OrderPriceDetailsChildAdapter :
    BaseQuickAdapter<OrderPriceDetailsChildBean, BaseViewHolder>(R.layout.item_order_price_details_child) {

    override fun convert(baseHolder: BaseViewHolder, item: OrderPriceDetailsChildBean) {
        val total = item.price

        baseHolder.setText(R.id.tvTitle, item.title)
            .setText(
                R.id.tvPrice,
                OrderDetailsHelper.getYouhuiPriceShowUnit(if (total.isEmptyOrPrice0()) 0.0 else total?.toDouble() ?: 0.0)
            )
    }

}
