package com.alnenex.lichi.helper

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AppConfigUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.sentry.Sentry

import org.json.JSONObject

/**
 * mContext is used only by toWXPay and the one-argument gotoShouQianBaForZfb; every other method
 * uses the Context passed in.
 */
class PayHelper(var mContext: Context) {

    fun toWXPay(wxPayInfo: AppWechat,extDataTag:String) {
        //微信支付
        genPayReq(wxPayInfo,extDataTag,mContext)
    }

    /**
     * Each PayReq field comes straight from the server's AppWechat, except packageValue, which is
     * fixed to "Sign=WXPay", and extData, which carries the caller's tag.
     */
    fun genPayReq(wxPayInfo: AppWechat, extDataTag: String, context: Context) {
        val req = PayReq()
        req.appId = wxPayInfo.appId
        req.partnerId = wxPayInfo.mchId
        req.prepayId = wxPayInfo.prepayId
        req.packageValue = "Sign=WXPay"
        req.nonceStr = wxPayInfo.nonceStr
        req.timeStamp = wxPayInfo.timeStamp
        req.sign = wxPayInfo.paySign
        req.extData = extDataTag
        // A new IWXAPI is made on every call, and registerApp runs before sendReq so that the
        // request goes out under wxPayInfo.appId.
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, wxPayInfo.appId)
        iwxapi.registerApp(wxPayInfo.appId)
        iwxapi.sendReq(req)
    }

    /**
     * 去往浏览器
     */
    fun goToOutSideWeb(mContext : Context, uri:String){
        LogUtils.i("hththt","uri->"+uri)
        // There is no try here, so if no app handles the URI the exception goes back to the
        // caller.
        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    /**
     * 去往微信小程序
     */
    fun gotoWxSizeWeb(mContext : Context, uri:String){
        LogUtils.i("hththt","uri->"+uri)
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // Restricting the intent to the WeChat package makes startActivity throw when WeChat
            // is missing. The catch then retries without the package and reports the first error.
            intent.setPackage("com.tencent.mm")
            mContext.startActivity(intent)
        } catch (e:Exception) {
            LogUtils.i("hththt","gotoWxSizeWeb  e->"+e)
            gotoWxSizeWebForNotPackage(mContext,uri)
            inputError(e,uri,"gotoWxSizeWeb")
        }
    }

    fun gotoWxSizeWebForNotPackage(mContext : Context, uri:String){
        LogUtils.i("hththt","uri->"+uri)
        try {
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e:Exception) {
            LogUtils.i("hththt","gotoWxSizeWebForNotPackage  e->"+e)
            inputError(e,uri,"gotoWxSizeWebForNotPackage")
        }
    }

    fun inputError(e:Exception,uri:String,funcName:String){
        // withScope keeps the scheme extra and the funcName tag on this one captured exception
        // only.
        Sentry.withScope { scope ->
            scope.setExtra("scheme", uri)
            scope.setTag("funcName", funcName)
            Sentry.captureException(e)
        }
        ToastUtils.showShort("网络开小差，请稍后重试")
        //上报到bugly
        val paramsMap = mutableMapOf<String,String>()
        paramsMap["scheme"] = uri
        paramsMap["funcName"] = funcName
        // Bugly gets the same scheme and funcName pairs as a map, plus the full stack trace as
        // text.
        CrashReport.postException(
            4,
            funcName,
            "跳转微信报错",
            e.stackTraceToString(),
            paramsMap
        );
    }

    /**
     *
     * 去往收钱吧
     */
    fun gotoShouQianBaForZfb(mContext : Context, orderId:String, orderType : String = "", agentPayTag : String = ""){
        // The whole query is URL-encoded once as the value of query=, so its own & and = survive
        // inside the alipays URI. For example, orderId "42" with the defaults gives
        // "orderId=42&from=android&version=<name>&orderType=&agentPayTag=".
        val content = "orderId=$orderId&from=android&version=${AppUtils.getAppVersionName()}&orderType=$orderType&agentPayTag=$agentPayTag"
        // AppConfigUtils.instance must already be set, or the !! throws before any intent is
        // built.
        val uri = "alipays://platformapi/startapp?appId=${AppConfigUtils.instance!!.getZfbUserName()}&page=package2/appPay/appPay&query="+EncodeUtils.urlEncode(content)
        LogUtils.i("hththt","uri->"+uri)
        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    /**
     *
     * 去往收钱吧
     */
    fun gotoShouQianBaForZfb(cashierUrl : String){
        LogUtils.i("hththt","uri->"+cashierUrl)

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(cashierUrl))

        mContext.startActivity(intent)
    }



    companion object {

        /**
         * 是否使用微信支付
         */
        fun isUseWx() : Boolean{
            // Defaults to true when the config is empty or anything throws. For example,
            // {"ANDROID":{"WX_PAY":0}} gives false. {"ANDROID":{}} also gives false, because
            // optInt returns 0. {} gives true, because getJSONObject throws and the catch returns
            // true.
            try {
                val mHomeConfigBean = HomeConfigUtils.instance.getHomeConfigBean()
                val config = mHomeConfigBean?.PAY_TYPE_ENABLE
                if (!StringUtils.isEmpty(config)){
                    val types = JSONObject(config)
                    val types_a = types.getJSONObject("ANDROID")
                    val pay = types_a.optInt("WX_PAY")
                    LogUtils.i("hththt","android->"+types_a,"pay->"+pay)
                    if (pay == 0){
                        return false
                    }else{
                        return true
                    }
                }else{
                    return true
                }
            }catch (e : Exception) {
                return true
            }
        }

        /**
         * 是否使用支付宝支付
         */
        fun isUseZfb() : Boolean{
            // Same rules as isUseWx, read from the ALI_PAY key.
            try {
                val mHomeConfigBean = HomeConfigUtils.instance.getHomeConfigBean()
                val config = mHomeConfigBean?.PAY_TYPE_ENABLE
                if (!StringUtils.isEmpty(config)){
                    val types = JSONObject(config!!)
                    val types_a = types.getJSONObject("ANDROID")
                    val pay = types_a.optInt("ALI_PAY")
                    LogUtils.i("hththt","android->"+types_a,"pay->"+pay)
                    if (pay == 0){
                        return false
                    }else{
                        return true
                    }
                }else{
                    return true
                }
            }catch (e : Exception) {
                return true
            }
        }

        /**
         * 购物车是否展示搜索框
         */
        fun isShowSearchForCart() : Boolean{
            // Unlike the pay checks, this defaults to false. It returns true only when the
            // top-level APP key is 1; an empty config, a missing key or a parse failure all hide
            // the search box.
            try {
                val mHomeConfigBean = HomeConfigUtils.instance.getHomeConfigBean()
                val config = mHomeConfigBean?.SHOPPING_QUERY_BUTTON
                if (!StringUtils.isEmpty(config)){
                    val types = JSONObject(config)
                    val pay = types.optInt("APP")
                    LogUtils.i("hththt","APP->"+pay)
                    if (pay == 1){
                        return true
                    }else{
                        return false
                    }
                }else{
                    return false
                }
            }catch (e : Exception) {
                return false
            }
        }
    }
}
