/*
 * Holds one banner entry as eight nullable string fields, so any field may be null.
 */
package com.alnenex.lichi.ui.find.bean

data class FindBannerBean(
    val coverUrl: String?,
    val createdTime: String?,
    val id: String?,
    val priority: String?,
    val skipPage: String?,
    val skipParam: String?,
    val title: String?,
    val appBanner: String?
)
