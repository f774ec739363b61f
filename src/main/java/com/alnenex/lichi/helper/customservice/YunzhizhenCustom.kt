/*
 * Routes customer-service requests to an in-app IM chat and can attach a goods, order or
 * after-sale card. The first getInstance call creates one shared instance. Its constructor builds
 * the chat config and initializes the IM SDK against the application object. Every join method
 * rebuilds the config from the current user and location before it opens the chat, so the chat
 * uses whoever is logged in at the time of the call rather than at construction.
 */
package com.alnenex.lichi.helper.customservice

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.app.MyApp
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.helper.MyUdidGenerator
import com.altemex.imsdk.BasicConfig
import com.altemex.imsdk.ImChat
import com.altemex.imsdk.OnInitListener
import com.altemex.imsdk.Port
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgAfterSale
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgGoods
import com.altemex.imsdk.web.bean.contentMsg.ContentMsgOrder

class YunzhizhenCustom private constructor() : CustomerServiceInterface {

    /**
     * Only initConfig assigns this. Reading it before the first initConfig call throws, which is
     * why init calls initConfig before passing config to ImChat.init.
     */
    private lateinit var config: BasicConfig
    init {
        initConfig()
        val app: Application = MyApp.getInstance() as Application
        // The SDK reports its result through the listener, and both outcomes are only logged, so a
        // failed init does not stop later join calls from trying to open the chat.
        ImChat.init(app, config, object : OnInitListener {
            override fun onInitSuccess() {
                LogUtils.e(TAG, "onInitSuccess")
            }

            override fun onInitError(msg: String) {
                LogUtils.e(TAG, "onInitError $msg")
            }
        })
    }

    private fun initConfig(){
        // A missing user, a missing id or an empty id all give an empty user id, so the config is
        // still built when no one is logged in.
        val mUserId: String = if (UserUtils.getInstance().user?.realUserId?.isNotEmpty() == true) {
            UserUtils.getInstance().user?.realUserId ?: ""
        } else {
            ""
        }
        // 第六个参数使用默认值
        config = BasicConfig(
            mUserId,
            LocationUtils.locationSx,
            null,
            "示例客服",
            MyUdidGenerator.udid,
            port = Port.PORT8000
        )
    }

    override fun gotoCustomerService(context: Context, sourceUrl:String) {
        joinCustomRoom(context)
    }

    override fun gotoCustomerServiceForGoods(context: Context, sourceUrl:String, productSku: String, pdCode: String) {
        joinCustomForGoods(context, productSku,pdCode)
    }

    override fun gotoCustomerServiceForOrder(context: Context, sourceUrl:String, orderId: String) {
        joinCustomForOrder(context, orderId)
    }

    override fun gotoCustomerServiceForAfterSaleOrder(context: Context, sourceUrl:String, orderId: String) {
        joinCustomForAfterSaleOrder(context, orderId)
    }


    /**
     * 进入聊天室
     */
    fun joinCustomRoom(mContext: Context) {
        initConfig()
        // A copy is passed so that the apkId override never changes the shared config field.
        val imConfig = config.copy(
            apkId = LocationUtils.locationSx
        )
        ImChat.startImActivity(mContext, imConfig, null)
    }

    /**
     * 进入聊天室 携带商品信息
     */
    fun joinCustomForGoods(mContext: Context, productSku: String, mPdCode: String) {
        initConfig()
        val goods = ContentMsgGoods()
        goods.goodsId = productSku
        goods.pdCode = mPdCode
        val imConfig = config.copy(
            apkId = LocationUtils.locationSx
        )
        // The goods card carries the SKU as goodsId together with the product code, so the chat
        // opens with that product attached.
        ImChat.startImActivity(mContext, imConfig, goods)
    }

    /**
     * 进入聊天室 携带订单信息
     */
    fun joinCustomForOrder(mContext: Context, orderId: String) {
        initConfig()
        val order = ContentMsgOrder()
        order.orderNo = orderId
        val imConfig = config.copy(
            apkId = LocationUtils.locationSx
        )
        ImChat.startImActivity(mContext, imConfig, order)
    }

    /**
     * 进入聊天室 携带售后信息
     */
    fun joinCustomForAfterSaleOrder(mContext: Context, orderId: String) {
        initConfig()
        val afterSale = ContentMsgAfterSale()
        afterSale.orderNo = orderId
        val imConfig = config.copy(
            apkId = LocationUtils.locationSx
        )
        ImChat.startImActivity(mContext, imConfig, afterSale)
    }

    companion object {
        const val TAG = "CustomerServiceHelper"
        private var instance: YunzhizhenCustom? = null
        fun getInstance(): YunzhizhenCustom {
            // The fast path skips locking once instance is set. The second null check inside
            // synchronized stops two threads from both running the constructor and initializing
            // the SDK twice.
            return instance ?: synchronized(this) {
                instance ?: YunzhizhenCustom().also { instance = it }
            }
        }
    }
}
