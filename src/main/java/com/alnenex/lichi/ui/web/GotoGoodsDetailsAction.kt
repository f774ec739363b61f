/*
 * Callback that opens the goods details screen for the bean's pdCode and proSku, started from the
 * web activity's context.
 */
package com.alnenex.lichi.ui.web

import android.content.Context

import com.alnenex.lichi.ui.cart.bean.AddGoodsForCodeBean
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity

class GotoGoodsDetailsAction(
    private val activity: WebActivity,
) : (AddGoodsForCodeBean) -> Unit {
    override fun invoke(bean: AddGoodsForCodeBean) {
        val mContext: Context = activity.mContext
        GoodsDetailsActivity.startActivity(mContext, bean.pdCode, bean.proSku)
    }
}
