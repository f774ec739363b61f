/*
 * Holds three strings: a skipPage value, an app image and a value.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipActivityLinkData(
    val skipPage: String,
    val appImage: String,
    val value: String
)
