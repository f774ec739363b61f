/*
 * Describes one banner entry. Its equality checks only id, skipPage, skipParam and appBanner, so
 * entries that differ only in name, pcBanner, image param or style are equal.
 */
package com.alnenex.lichi.ui.main.home.bean

/**
 *
 * @ClassName: HomeGirdleBean
 */
data class HomeGirdleBean(
    val appBanner: String,
    val id: String,
    val name: String,
    val pcBanner: String,
    val skipPage: String,
    val skipParam: String,
    val appBannerImageParam: String,
    val style: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeGirdleBean) return false
        return id == other.id
                && skipPage == other.skipPage
                && skipParam == other.skipParam
                && appBanner == other.appBanner
    }
}
