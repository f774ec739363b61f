package com.alnenex.lichi.ui.web

import com.alnenex.lichi.ui.order.bean.ZfbSchemeBean

/**
 * For a non-null bean, sets isGotoShouqianba before handing its cashierUrl to the pay helper; a
 * null bean is ignored.
 */
class ZfbSchemeHandler(
    private val activity: WebActivity,
) : (ZfbSchemeBean?) -> Unit {
    override fun invoke(bean: ZfbSchemeBean?) {
        if (bean != null) {
            activity.isGotoShouqianba = true
            activity.payHelper.gotoShouQianBaForZfb(bean.cashierUrl)
        }
    }
}
