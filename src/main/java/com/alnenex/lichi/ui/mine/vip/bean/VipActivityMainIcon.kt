/*
 * Immutable holder of an activity icon's image, its width and height kept as strings, and two
 * titles.
 */
package com.alnenex.lichi.ui.mine.vip.bean

data class VipActivityMainIcon(
    val activityId: String,
    val appHeight: String,
    val appImage: String,
    val appWidth: String,
    val assistantTitle: String,
    val title: String
)
