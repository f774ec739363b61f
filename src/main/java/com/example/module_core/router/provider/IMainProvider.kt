package com.example.module_core.router.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 主模块对其他模块提供的跳转服务（路由 RouteStr.MAIN_SERVICE）
 */
interface IMainProvider : IProvider {

    /**
     * 打开商品详情
     */
    fun gotoGoodsDetailsActivity(context: Context, pdCode: String?, proSku: String?)

    /**
     * 从 H5 进入下单页
     */
    fun gotoCreateOrderForH5Activity(context: Context, productSku: String, quantity: String, expressFee: String)
}
