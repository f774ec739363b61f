package com.alnenex.lichi.ui.web

/**
 * Passes the string, or an empty one if null, to gotoWxSizeWeb, then sets isGotoShouqianba on the
 * activity.
 */
class WxSizeWebAction(
    private val activity: WebActivity,
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        activity.payHelper.gotoWxSizeWeb(activity.mContext, s ?: "")
        activity.isGotoShouqianba = true
    }
}
