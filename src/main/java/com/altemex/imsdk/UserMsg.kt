package com.altemex.imsdk

import com.altemex.imsdk.web.bean.contentMsg.ContentMsg

/**
 * The chat session the page is opened for, taken from the last BasicConfig. chatRoomId is blank
 * outside customer-service mode. cardInfo is a card waiting to be sent once the page is connected.
 */
object UserMsg {
    var curUserId: String = ""
    var apkId: String = ""
    var chatRoomId: String = ""
    var udid: String = ""
    /**
     * Stays 8080 until a config picks the other port.
     */
    var hostPort: Port = Port.PORT8080
    /**
     * Null means no card is waiting to be sent.
     */
    var cardInfo: ContentMsg? = null
}
