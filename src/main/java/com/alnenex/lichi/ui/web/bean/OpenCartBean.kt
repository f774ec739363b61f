/*
 * Carries three nullable, reassignable strings (url, channelId and liveStatus) and can be written
 * with Java serialization.
 */
package com.alnenex.lichi.ui.web.bean

import java.io.Serializable

data class OpenCartBean(var url: String?,var channelId:String?,var liveStatus: String?): Serializable
