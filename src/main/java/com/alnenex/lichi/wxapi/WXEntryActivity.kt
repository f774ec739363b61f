/*
 * Receives the WeChat SDK's callback intents and then closes. onCreate and onNewIntent pass the
 * intent to the SDK, which calls onReq or onResp. An auth response goes to the login screen as a
 * local broadcast carrying errCode and code. Any other response or request just finishes the
 * activity.
 */
package com.alnenex.lichi.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.module_core.utils.AppConfigUtils
import com.alnenex.lichi.ui.login.LoginActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调页：微信授权登录的结果（errCode、code）以广播 broadcast_weixin 交给登录页
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * The API is created on first use with the app id from AppConfigUtils.
     */
    private val wxAPI: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, AppConfigUtils.getInstance().wxAppId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the SDK does not recognise the intent, no callback will arrive, so the activity
        // closes here.
        if (!wxAPI.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the new callback.
        setIntent(intent)
        wxAPI.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            val intent = Intent(LoginActivity.BROADCAST_ACTION_WEIXIN_TOKEN)
            intent.putExtra("errCode", resp.errCode)
            intent.putExtra("code", resp.code)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
        finish()
    }
}
