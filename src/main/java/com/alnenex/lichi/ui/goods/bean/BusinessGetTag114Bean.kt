/*
 * Holds the title, disclaimer and switch flags for a check dialog. The companion functions build
 * it from a list tag or a cart promotion and fill only tagName and disclaimer, leaving every other
 * field at its default.
 */
package com.alnenex.lichi.ui.goods.bean

import com.alnenex.lichi.ui.main.bean.RecyclerTagBean
import com.alnenex.lichi.ui.main.cart.bean.SkuPromotion

data class BusinessGetTag114Bean(
    val tagName: String,
    val disclaimer: String,
    val tips: String = "",
    val title: String = "",
    val desc: String = "",
    val dataSwitch: Boolean = false,//基础设置开关
    var userSwitch: Boolean = false//免责声明开关
) {

    companion object {

        //RecyclerTagBean转换点检弹窗实体
        fun recyclerTagBean2BusinessGetTag114Bean(data: RecyclerTagBean): BusinessGetTag114Bean {
            // A null title or content from the tag becomes an empty string.
            return BusinessGetTag114Bean(
                tagName = data.title ?: "",
                disclaimer = data.content ?: ""
            )
        }

        //购物车实体转换点检弹窗实体
        fun skuPromotion2BusinessGetTag114Bean(data: SkuPromotion): BusinessGetTag114Bean {
            // The promotion's dialog title and content are used unchanged.
            return BusinessGetTag114Bean(
                tagName = data.dialogTitle,
                disclaimer = data.dialogContent
            )
        }
    }

}
