/*
 * Opens a Unicorn customer-service chat screen whose title is picked from the scene code, tagged
 * with the configured group id and the given source URL.
 */
package com.alnenex.lichi.helper

import android.content.Context
import com.example.module_core.utils.AppConfigUtils
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn

class CustomerServiceHelper(var mContext:Context) {

    /**
     * 接入七鱼客服
     */
    // 1 商品咨询 2 订单咨询 3 售后咨询 4 咨询客服
    fun gotoCustomerService(scene: Int, sourceUrl: String) {
        val customInfo = "custom information string"
        var title = "商品咨询"
        // A scene outside 1 to 4 keeps the default product-consultation title set above.
        when (scene) {
            1 -> {
                title = "商品咨询"
            }
            2 -> {
                title = "订单咨询"
            }
            3 -> {
                title = "售后咨询"
            }
            4 -> {
                title = "咨询客服"
            }
        }
        val source = ConsultSource("$sourceUrl", "$title", customInfo)
        source.groupId = AppConfigUtils.instance.qiYuGroupId
        // When the Unicorn SDK is not initialised, nothing opens and no error is raised.
        if (Unicorn.isInit()) {
            Unicorn.openServiceActivity(mContext, "$title", source)
        }
    }



}
