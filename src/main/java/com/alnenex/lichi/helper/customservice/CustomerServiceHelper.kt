/*
 * Opens the customer-service chat through one of three CustomerServiceInterface implementations,
 * chosen by the online agent config held in a view model's LiveData. Each goto method observes
 * that LiveData with the calling Context as LifecycleOwner and detaches after the first value. It
 * then hands the call, with its product, order or after-sale details, to the implementation that
 * getService picks for that value. The shared instance is built lazily on first use, and building
 * it also creates the YunzhizhenCustom instance.
 */
package com.alnenex.lichi.helper.customservice

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.LogUtils
import com.alnenex.lichi.ui.main.bean.OnlineAgentConfigBean
import com.alnenex.lichi.viewModel.BaseUseViewModel

/**
 * 在线客服
 */
class CustomerServiceHelper {

    companion object {
        const val TAG = "CustomerServiceHelper"

        /**
         * Built on first read by double-checked locking on the companion, so getInstance never
         * sees null.
         */
        private var sInstance: CustomerServiceHelper? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = CustomerServiceHelper()
                        }

                    }
                }
                return field
            }

        fun getInstance(): CustomerServiceHelper {
            return sInstance!!
        }

        /** 同 getInstance()，供属性写法调用 */
        val instance: CustomerServiceHelper
            @JvmName("instanceValue") get() = getInstance()
    }

    init {
        // Building the shared instance starts the chat SDK's init once.
        YunzhizhenCustom.getInstance()

    }

    /**
     * Only a non-null config with agentSystemEnabled true and a matching agentSystem string picks
     * a chat SDK. A config with agentSystemEnabled false, an unknown agentSystem or null data all
     * fall back to DialogCustom, which receives the data as given, null included.
     */
    fun getService(data: OnlineAgentConfigBean?): CustomerServiceInterface {
        LogUtils.d(TAG,"data->"+data)
        if (data != null && data.agentSystemEnabled && data.agentSystem == "YunZhiSheng") { //云智神
                // Returns the shared YunzhizhenCustom instance, while the other two branches build
                // a new object on each call.
                return YunzhizhenCustom.getInstance()
        } else if (data != null && data.agentSystemEnabled && data.agentSystem == "QiYu") {//七鱼
                return  QiYuCustom()
        } else { //都不是
            return DialogCustom(data)
        }
    }


    /**
     *唤起客服的界面
     */
    fun gotoCustomerService(viewModel:BaseUseViewModel?, mContext: Context, sourceUrl: String="") {
        LogUtils.d(TAG,"gotoCustomerService  sourceUrl->"+sourceUrl)
        // A null view model or a null onlineAgentConfig ends the call silently, with no chat
        // opened.
        if (null!=viewModel){
            val onlineAgentConfigLiveData=viewModel.onlineAgentConfig
            if(null!=onlineAgentConfigLiveData) {
                //拿到 客户配置信息判断 去渲染 和加载客户信息
                onlineAgentConfigLiveData?.observe(mContext as LifecycleOwner,
                    object : Observer<OnlineAgentConfigBean?> {
                        override fun onChanged(data: OnlineAgentConfigBean?) {
                         // Runs once, on the next emission of the config LiveData, or at once if
                         // it already holds a value.
                         onlineAgentConfigLiveData.removeObserver(this)
                         getService(data)
                            .gotoCustomerService(mContext, sourceUrl)
                        }

                })
            }
        }
    }

    /**
     *唤起客服的商品界面
     */
    fun gotoCustomerServiceForGoods(viewModel:BaseUseViewModel?,mContext: Context,sourceUrl: String, productSku: String,pdCode:String) {
        LogUtils.d(TAG,"gotoCustomerServiceForGoods  sourceUrl->"+sourceUrl+"   productSku-"+productSku+"   pdCode->"+pdCode)
        if (null!=viewModel){
            val onlineAgentConfigLiveData=viewModel.onlineAgentConfig
            if(null!=onlineAgentConfigLiveData) {
                //拿到 客户配置信息判断 去渲染 和加载客户信息
                onlineAgentConfigLiveData?.observe(mContext as LifecycleOwner,
                    object : Observer<OnlineAgentConfigBean?> {
                        override fun onChanged(data: OnlineAgentConfigBean?) {
                          // Removing the observer first keeps later config updates from opening
                          // the chat again. Each call adds its own observer, so two taps before
                          // the config arrives open it twice.
                          onlineAgentConfigLiveData.removeObserver(this)
                          getService(data)
                            .gotoCustomerServiceForGoods(mContext,sourceUrl, productSku,pdCode)
                        }

                    })
            }
        }
    }

    /**
     *唤起客服的订单信息界面
     */
    fun gotoCustomerServiceForOrder(viewModel:BaseUseViewModel?,mContext: Context,sourceUrl: String, orderId: String) {
        LogUtils.d(TAG,"gotoCustomerServiceForOrder  sourceUrl->"+sourceUrl+"   orderId-"+orderId)
        if (null!=viewModel){
            val onlineAgentConfigLiveData=viewModel.onlineAgentConfig
            if(null!=onlineAgentConfigLiveData) {
                //拿到 客户配置信息判断 去渲染 和加载客户信息
                onlineAgentConfigLiveData?.observe(mContext as LifecycleOwner,
                    object : Observer<OnlineAgentConfigBean?> {
                        override fun onChanged(data: OnlineAgentConfigBean?) {
                     onlineAgentConfigLiveData.removeObserver(this)
                     getService(data)
                            .gotoCustomerServiceForOrder(mContext,sourceUrl, orderId)
                        }

                    })
            }
        }
    }





    /**
     *唤起客服的售后订单信息界面
     */
    fun gotoCustomerServiceForAfterSaleOrder(viewModel:BaseUseViewModel?,mContext: Context,sourceUrl: String, orderId: String) {
        LogUtils.d(TAG,"gotoCustomerServiceForAfterSaleOrder  sourceUrl->"+sourceUrl+"   orderId-"+orderId)
        if (null!=viewModel){
            val onlineAgentConfigLiveData=viewModel.onlineAgentConfig
            if(null!=onlineAgentConfigLiveData) {
                //拿到 客户配置信息判断 去渲染 和加载客户信息
                onlineAgentConfigLiveData?.observe(mContext as LifecycleOwner,
                    object : Observer<OnlineAgentConfigBean?> {
                        // Same one-shot pattern as the order variant; only the final call differs.
                        override fun onChanged(data: OnlineAgentConfigBean?) {
                     onlineAgentConfigLiveData.removeObserver(this)
                     getService(data)
                            .gotoCustomerServiceForAfterSaleOrder(mContext,sourceUrl, orderId)
                        }
                    })
            }
        }
    }




}
