/*
 * Turns the string pay-type codes into display labels and builds the choice list for the
 * pay-method dialog. Labels exist for codes 0 to 5 and 7 to 9. Code 6, null and any other value
 * give an empty string. The order-details variant adds an agent-pay prefix for the online, Alipay
 * and WeChat codes.
 */
package com.alnenex.lichi.helper

import com.blankj.utilcode.util.StringUtils
import com.alnenex.lichi.R

/**
 * 支付方式
 */
object PayTypeHelper {

    /**
     * Uses a plain code-to-label lookup with no agent-pay handling, and a null payType falls to
     * the else branch.
     */
    fun getPayTypeStr(payType: String?): String{
        return when {
            /**
             * 0:公司转账  1:在线支付 2：支付宝支付 3：微信支付 4:其它支付 5:励齿币支付 6:他人代付
             * 7:月末结账 8:货到付款   9:二维码支付
             */
            "0" == payType -> {
                "公司转账"
            }
            "1" == payType -> {
                "在线支付"
            }
            "2" == payType -> {
                "支付宝支付"
            }
            "3" == payType -> {
                "微信支付"
            }
            "4" == payType -> {
                "其它支付"
            }
            "5" == payType -> {
                "励齿币支付"
            }
            "7" == payType -> {
                "月末结账"
            }
            "8" == payType -> {
                "货到付款"
            }
            "9" == payType -> {
                "二维码支付"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * For codes "1" to "3", agentPayTag "1" wraps the label. For example, ("2", "1") gives
     * "他人代付(支付宝支付)" and ("2", "0") gives "支付宝支付". Other codes ignore the tag.
     */
    fun getPayTypeStrForOrderDetails(payType: String?, agentPayTag : String): String{
        return when {
            /**
             * 0:公司转账  1:在线支付 2：支付宝支付 3：微信支付 4:其它支付 5:励齿币支付 6:他人代付
             * 7:月末结账 8:货到付款   9:二维码支付
             */
            "0" == payType -> {
                "公司转账"
            }
            "1" == payType -> {
                if (agentPayTag == "1"){
                    "他人代付(在线支付)"
                }else{
                    "在线支付"
                }
            }
            "2" == payType -> {
                if (agentPayTag == "1"){
                    "他人代付(支付宝支付)"
                }else{
                    "支付宝支付"
                }
            }
            "3" == payType -> {
                if (agentPayTag == "1"){
                    "他人代付(微信支付)"
                }else{
                    "微信支付"
                }
            }
            "4" == payType -> {
                "其它支付"
            }
            "5" == payType -> {
                "励齿币支付"
            }
            "7" == payType -> {
                "月末结账"
            }
            "8" == payType -> {
                "货到付款"
            }
            "9" == payType -> {
                "二维码支付"
            }
            else -> {
                ""
            }
        }
    }

    /**
     *  @param mPayType 支付方式 0公司转账 1在线支付 2支付宝支付 3微信支付 4其它支付 5励齿币支付 6他人代付  7月末结账 8货到付款 9二维码支付
     */
    fun getPayTypeForNewDialog(mPayType: String = "", isShowTrzf: Boolean = false, isShowGszz: Boolean = false) : ArrayList<ChoicePayTypeBean> {
        var payType = mPayType
        // An empty code preselects WeChat ("3"), so with no argument the first entry is the chosen
        // one.
        if (StringUtils.isEmpty(mPayType)){
            //默认微信
            payType = "3"
        }
        val mPayTypeList = ArrayList<ChoicePayTypeBean>()
        // type is the method code, while id separates online methods ("1") from company
        // transfer ("0").
        mPayTypeList.add(
            ChoicePayTypeBean(
                name = "微信支付",
                icon = R.mipmap.icon_order_wechat_n,
                type = "3",
                id = "1",
                isChoice = payType == "3"
            )
        )
        mPayTypeList.add(
            ChoicePayTypeBean(
                name = "支付宝支付",
                icon = R.mipmap.icon_order_alipay_n,
                type = "2",
                id = "1",
                isChoice = payType == "2"
            )
        )
        // Entries come in a fixed order: WeChat, Alipay, then the optional ones. At most one is
        // marked chosen. If payType is "6" while isShowTrzf is false, no entry is marked.
        if (isShowTrzf){
            mPayTypeList.add(
                ChoicePayTypeBean(
                    name = "他人代付",
                    icon = R.mipmap.icon_order_trzf_n,
                    type = "6",
                    id = "1",
                    isChoice = payType == "6"
                )
            )
        }
        if (isShowGszz){
            mPayTypeList.add(
                ChoicePayTypeBean(
                    name = "公司转账",
                    icon = R.mipmap.icon_order_gszz_n,
                    type = "0",
                    id = "0",
                    isChoice = payType == "0"
                )
            )
        }
        // Returns a new list on each call, with two to four entries depending on the flags.
        return mPayTypeList
    }
}
