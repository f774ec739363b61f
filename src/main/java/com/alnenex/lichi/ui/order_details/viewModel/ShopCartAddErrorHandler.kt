/*
 * Reports a failed cart add as a short toast. Error code "01" gets a fixed partial-add message,
 * and any other code shows errMsg.
 */
package com.alnenex.lichi.ui.order_details.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.network.ResponseThrowable

val ShopCartAddErrorHandler : (ResponseThrowable) -> Unit = {
    if (it.code == "01") ToastUtils.showShort("部分已下架或无库存失效商品将无法加入购物车，其它商品已加入购物车") else ToastUtils.showShort(it.errMsg)

}
