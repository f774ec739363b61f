/*
 * Pairs an uploaded image's name with its URL; neither may be null.
 */
package com.alnenex.lichi.ui.web.bean

data class UploadImageBean(
        val imgName: String,
        val imgUrl: String
)
