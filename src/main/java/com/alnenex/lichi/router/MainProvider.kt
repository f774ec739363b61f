/*
 * Implements IMainProvider by forwarding each navigation call to the static start method of the
 * matching activity, with the arguments passed unchanged. init does nothing, so no setup call is
 * needed before navigating.
 */
package com.alnenex.lichi.router

import android.content.Context

import com.example.module_core.router.provider.IMainProvider
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.order.NewCreateOrderActivity

class MainProvider : IMainProvider {
    override fun init(context: Context?) {

    }

    override fun gotoGoodsDetailsActivity(context: Context, pdCode: String?, proSku: String?) {
        GoodsDetailsActivity.startActivity(context, pdCode, proSku)
    }


    override fun gotoCreateOrderForH5Activity(
        context: Context,
        productSku: String,
        quantity: String,
        expressFee: String
    ) {
        NewCreateOrderActivity.startActivity(context, productSku, quantity, expressFee)

    }

}
