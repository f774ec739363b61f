/*
 * Start page data: picture URL and size, countdown, begin and end times, and the page and
 * parameter to open.
 */
package com.alnenex.lichi.ui.main.bean

data class StartPageEnablePageBean(
    val beginTime: String,
    val countdown: Int,
    val endTime: String,
    val id: String,
    val picSize: String,
    val picUrl: String,
    val skipPage: String,
    val skipParam: String
)
