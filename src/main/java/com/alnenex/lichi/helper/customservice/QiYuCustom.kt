/*
 * Opens the QiYu (Unicorn SDK) customer-service chat for one of four consultation scenes. Each
 * interface entry point maps to a fixed scene number and passes only the context and source URL on
 * to gotoCustomer. gotoCustomer picks a chat title, builds a ConsultSource tagged with the
 * configured reception group, and opens the chat screen.
 */
package com.alnenex.lichi.helper.customservice

import android.content.Context
import com.example.module_core.utils.AppConfigUtils
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn

class QiYuCustom : CustomerServiceInterface {

    override fun gotoCustomerService(context: Context, sourceUrl:String) {
        gotoCustomer(context, 4, sourceUrl)
    }

    override fun gotoCustomerServiceForGoods(context: Context, sourceUrl:String, productSku: String, pdCode: String) {
        gotoCustomer(context, 1, sourceUrl)
    }

    override fun gotoCustomerServiceForOrder(context: Context, sourceUrl:String, orderId: String) {
        gotoCustomer(context, 2, sourceUrl)
    }

    override fun gotoCustomerServiceForAfterSaleOrder(context: Context, sourceUrl:String, orderId: String) {
        gotoCustomer(context, 3, sourceUrl)
    }

    /**
     * 登录客服系统
     * @param scene 客服场景：
     *               1 商品咨询
     *               2 订单咨询
     *               3 售后咨询
     *               4 其他
     */
    fun gotoCustomer(context: Context,scene: Int, sourceUrl:String) {
        // The title starts as product consultation, so any scene outside 1 to 4 falls through the
        // empty else branch and still gets a title; for example, scene 7 opens with 商品咨询.
        var service = "商品咨询"
        when (scene) {
            1 -> service = "商品咨询"
            2 -> service = "订单咨询"
            3 -> service = "售后咨询"
            4 -> service = "咨询客服"
            else -> {}
        }
        //获取接待组的id
        val source = ConsultSource(sourceUrl, service, "custom information string")
        // The group id is read from app config on every call, so each chat uses whatever group is
        // configured at that moment.
        source.groupId = AppConfigUtils.getInstance().qiYuGroupId
        //设置来源页面的标题、链接信息。（请提供真实有效的值，否则会导致客服端无法获取訪客的咨询对象）
        //启动咨询
        if (Unicorn.isInit()) {
            Unicorn.openServiceActivity(
                context,  // 上下文
                service,  // 聊天窗口的标题
                source
            ) // 咨询的发起来源，包括发起咨询的url，标题，客服自定义信息等
        }
    }

}
