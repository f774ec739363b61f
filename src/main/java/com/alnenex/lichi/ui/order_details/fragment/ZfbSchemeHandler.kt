/*
 * Callback that, for a non-null scheme bean, sets isGotoShouqianba on the fragment and then hands
 * the bean's cashierUrl to gotoShouQianBaForZfb. A null bean does nothing.
 */
package com.alnenex.lichi.ui.order_details.fragment

import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean

internal class ZfbSchemeHandler(private val fragment: MainOrderFragment) : (ZfbSchemeBean?) -> Unit {
    override fun invoke(bean: ZfbSchemeBean?) {
        if (bean != null) {
            fragment.isGotoShouqianba = true
            fragment.payHelper.gotoShouQianBaForZfb(bean.cashierUrl)
        }
    }
}
