/*
 * Receives WeChat Pay results and then closes. For a pay response, the event name carried in
 * extData selects the LiveEventBus channel. Success posts that name on that channel, while cancel
 * and failure show a toast. A failure on the default order channel also posts the error text on
 * the pay-order-error channel, and responses of other types only close the page.
 */
package com.alnenex.lichi.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alnenex.common.constant.ConstantSting
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AppConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果回调。PayHelper.genPayReq 把发起方的事件名放进 extData（pay_order、pay_order_web、
 * pay_order_recharge），支付成功就在这个事件上通知发起页；下单页的支付失败另发 pay_order_error。
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppConfigUtils.getInstance().wxAppId)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Falls back to LE_PAY_ORDER when extData is null or the response is not a PayResp.
            val event = (resp as? PayResp)?.extData ?: ConstantSting.LE_PAY_ORDER
            when (resp.errCode) {
                // The posted value is the event name itself, so observers only learn that the
                // event fired.
                BaseResp.ErrCode.ERR_OK -> LiveEventBus.get<String>(event).post(event)
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.showShort("已取消支付")
                else -> {
                    ToastUtils.showShort("支付失败")
                    if (event == ConstantSting.LE_PAY_ORDER) {
                        // Only the LE_PAY_ORDER channel gets this error event, and a null errStr
                        // is sent as an empty string.
                        LiveEventBus.get<String>(ConstantSting.LE_PAY_ORDER_ERROR).post(resp.errStr ?: "")
                    }
                }
            }
        }
        finish()
    }
}
