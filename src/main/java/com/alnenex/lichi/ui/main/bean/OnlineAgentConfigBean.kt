/*
 * Holds the online customer service settings: which agent system is named, whether it is enabled,
 * and the service QR code details.
 */
package com.alnenex.lichi.ui.main.bean

/**
 * 描  述：在线客服
 */
data class OnlineAgentConfigBean(
    val agentSystem: String,//agentSystem(string): 客服系统,YunZhiSheng=云智，QiYu=七鱼
    val agentSystemEnabled: Boolean,//agentSystemEnabled(boolean): 是否启用客服系统
    val customerServiceQrCode: CustomerServiceQrCode  //customerServiceQrCode(object): 客服二维码信息
) {
    /**
     * String values matching the two systems named in the agentSystem comment.
     */
    companion object{
        const val KEFU_TYPE_YUNZHISHENG = "YunZhiSheng"
        const val KEFU_TYPE_QIYU = "QiYu"
    }
}
