/*
 * Error callback that shows a short toast. When the error code equals "01", it shows a fixed
 * notice saying that delisted or out-of-stock items could not be added while the other items went
 * into the cart; otherwise it shows the error's own errMsg.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.network.ResponseThrowable
import kotlin.jvm.functions.Function1

internal object MainOrderViewModelShopCartAdd3 : Function1<ResponseThrowable, Unit> {
    override fun invoke(_it: ResponseThrowable) {
        if (_it.code == "01") {
            ToastUtils.showShort("部分已下架或无库存失效商品" + "将无法加入购物车，其它商品已加入购物车")
        } else {
            ToastUtils.showShort(_it.errMsg)
        }
    }
}
