/*
 * Lists each discount group as its title followed by its rule text in full-width parentheses, with
 * the amount on a second view prefixed by -¥ after passing through AppUtils.DecimalFormat.
 */
package com.alnenex.lichi.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R

/**
 * 页面描述    : 所有优惠适配器
 */
class OrderSalePriceAdapter : BaseQuickAdapter<OrderGroupBean, BaseViewHolder>(R.layout.item_order_sale_price) {

    override fun convert(helper: BaseViewHolder, item: OrderGroupBean) {
        helper.setText(R.id.tvSaleTitle, item.groupTitle + "（${item.groupContent}）")
            .setText(R.id.tvSalePrice, "-¥" + AppUtils.DecimalFormat(item.discountAmount.toString()))
    }



}
