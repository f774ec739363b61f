/*
 * Handles a popup tap on the goods details screen: position 0 copies the text and logs a click
 * event, and every tap closes the popup.
 */
package com.alnenex.lichi.ui.goods

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.view.pop.OneButtonPopupWindow

class CopyPopClickListener(
    private val text: String,
    private val activity: GoodsDetailsActivity,
    private val copyType: Int,
    private val pop: OneButtonPopupWindow
) : OneButtonPopupWindow.OnClick {
    override fun check(pos: Int) {
        if (pos == 0) {
            AppUtils.copyToClipboard(text)
            // The toast shows only if the clipboard reads back non-empty text.
            if (ClipboardUtils.getText()?.isNotEmpty() == true)
                ToastUtils.showShort("复制成功")
            // A copyType of 1 is logged as the code copy, and any other value as the name copy.
            activity.flowClick(
                "商品详情页",
                "商品详情页",
                "Product_Details_View",
                "商品基础信息",
                "-",
                if (copyType == 1) "1" else "5",
                if (copyType == 1) "复制编码" else "复制商品名称"
            )
        }
        pop.dismiss()
    }
}
