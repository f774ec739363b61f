/*
 * Describes one file by name, size, path and URL, all strings.
 */
package com.alnenex.lichi.ui.goods.bean

data class RegistrationAddBean(
    val fileName: String,
    val fileSize: String,
    val filePath: String,
    val url: String
)
