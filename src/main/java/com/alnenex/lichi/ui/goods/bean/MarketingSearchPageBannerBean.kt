/*
 * Search-page banner pairing appBanner with its skipPage target and skipParam.
 */
package com.alnenex.lichi.ui.goods.bean

data class MarketingSearchPageBannerBean(
    val skipPage: String,
    val skipParam: String,
    val appBanner: String
)
