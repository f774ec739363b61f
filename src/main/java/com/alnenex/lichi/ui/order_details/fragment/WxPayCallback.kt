/*
 * Callback that passes the given string, or an empty one when null, to gotoWxSizeWeb and then sets
 * isGotoShouqianba on the fragment.
 */
package com.alnenex.lichi.ui.order_details.fragment

internal class WxPayCallback(private val fragment: MainOrderFragment) : (String?) -> Unit {
    override fun invoke(s: String?) {
        fragment.payHelper.gotoWxSizeWeb(fragment.mContext,s ?: "")
        fragment.isGotoShouqianba = true
    }
}
