/*
 * Holds two required, read-only strings, clientUrl and channelId, compared by value as a data
 * class.
 */
package com.alnenex.lichi.ui.web.bean

data class PolyvChannelPlayLogBean(val clientUrl:String,val channelId:String)
