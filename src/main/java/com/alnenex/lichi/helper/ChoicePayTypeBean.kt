/*
 * Describes one selectable payment option with its display name, icon, type code, id, selection
 * flag and enabled flag. It also holds a title and tip shown when the option is disabled, both
 * defaulting to empty. Two source-retained StringDef annotations restrict the type code and the
 * payment state to fixed digit strings, so lint can flag other literals.
 */
package com.alnenex.lichi.helper

import androidx.annotation.StringDef

data class ChoicePayTypeBean(
    var name: String,
    var icon: Int,
    var type: String,
    var id: String,
    var isChoice: Boolean,
    var isEnable: Boolean = true,
    var disEnableTitle: String = "",
    var disEnableTips: String = ""
) {
    /**
     * 支付方式 0 公司支付 1 线上支付 2 线上支付(支付宝) 3 线上支付(微信) 4 线上支付（其他） 5 线上支付（币） 6 其他 7 月底付款 8 货到付款 9 扫码付
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        TypeState.TYPE_COMPANY,
        TypeState.TYPE_ONLINE,
        TypeState.TYPE_ZFB,
        TypeState.TYPE_WX,
        TypeState.TYPE_OTHER_4,
        TypeState.TYPE_COIN,
        TypeState.TYPE_OTHER,
        TypeState.TYPE_MONTH_END,
        TypeState.TYPE_CASH_ON_DELIVERY,
        TypeState.TYPE_QR_CODE
    )
    /**
     * The codes are the strings "0" to "9", in the same order as the meanings in the comment
     * above.
     */
    annotation class TypeState {
        companion object {
            const val TYPE_COMPANY = "0"
            const val TYPE_ONLINE = "1"
            const val TYPE_ZFB = "2"
            const val TYPE_WX = "3"
            const val TYPE_OTHER_4 = "4"
            const val TYPE_COIN = "5"
            const val TYPE_OTHER = "6"
            const val TYPE_MONTH_END = "7"
            const val TYPE_CASH_ON_DELIVERY = "8"
            const val TYPE_QR_CODE = "9"
        }
    }

    /**
     * 支付状态 0 公司支付 1 线上支付 5 币支付
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        State.PAY_COMPANY,
        State.PAY_ONLINE,
        State.PAY_COIN,
    )
    /**
     * Reuses TypeState's strings "0", "1" and "5", so a value checked against either annotation
     * reads the same.
     */
    annotation class State {
        companion object {
            const val PAY_COMPANY = "0"
            const val PAY_ONLINE = "1"
            const val PAY_COIN = "5"
        }
    }

}
