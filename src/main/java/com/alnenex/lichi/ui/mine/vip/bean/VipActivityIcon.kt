/*
 * Holds an icon's image, title texts and app width and height, all as strings.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipActivityIcon(
    val activityId: String,
    val appHeight: String,
    val appImage: String,
    val appWidth: String,
    val assistantTitle: String,
    val title: String
)
