/*
 * Immutable carousel entry whose image size and sort number are strings, so numeric use needs
 * parsing.
 */
package com.alnenex.lichi.ui.main.home.bean

data class HomeMidCarousel(
    val detailId: String,
    val imgHeight: String,
    val imgUrl: String,
    val imgWidth: String,
    val mainId: String,
    val skipPage: String,
    val skipParam: String,
    val sortNum: String
)
