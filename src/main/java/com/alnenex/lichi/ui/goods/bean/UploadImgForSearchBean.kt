/*
 * Pairs an image URL with a request id; Serializable so it can travel in a Bundle or Intent.
 */
package com.alnenex.lichi.ui.goods.bean

import java.io.Serializable

data class UploadImgForSearchBean(
    val imgUrl: String,
    val requestId: String
):Serializable
