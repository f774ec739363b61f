/*
 * Describes an uploaded file; size appears both as text and as an integer fileSize.
 */
package com.altemex.imsdk.net.bean.response

import java.io.Serializable

data class ResponseUploadedFile(
    val fileName: String?,
    val filePath: String?,
    val type: String?,
    val size: String?,
    val fileSize: Int?,
    val relativePath: String?,
    val firstFrameUrl: String?
):Serializable {

}
