/*
 * Holds one image of a home middle component, with its size and skip target.
 */
package com.alnenex.lichi.ui.main.home.bean

data class HomeMidImg(
    val detailId: String,
    val imgHeight: Double,
    val imgUrl: String,
    val imgWidth: Double,
    val mainId: String,
    val skipPage: String,
    val skipParam: String,
    val timeLimit: String
)
