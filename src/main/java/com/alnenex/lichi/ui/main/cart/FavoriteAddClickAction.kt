/*
 * Adds the cart item to favorites using its SKU and image path, and shows a success toast each
 * time the returned LiveData emits.
 */
package com.alnenex.lichi.ui.main.cart

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.ui.main.cart.bean.MainCartBean

private class FavoriteAddClickAction(
    private val fragment: MainCartFragment,
    private val checkData: MainCartBean
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.favoriteAdd(checkData.productSku, checkData.imgPath)
            .observe(fragment.mContext as LifecycleOwner) {
                ToastUtils.showShort("收藏成功")
            }
    }
}
