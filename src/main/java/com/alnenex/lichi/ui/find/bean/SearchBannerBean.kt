/*
 * Immutable banner record with an integer sortNum and three nullable strings.
 */
package com.alnenex.lichi.ui.find.bean

data class SearchBannerBean(
    val sortNum: Int,
    val appBanner: String?,
    val appSkipPage: String?,
    val appSkipParam: String?
)
