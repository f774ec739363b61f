/*
 * Helpers for naming and classifying local files: MIME lookup from the extension, short labels for
 * document MIME types, a coarse message category, a FileProvider content URI and a readable size
 * string. ContentMsgUtil chains them as getFileUri, then getMimeType, then checkFileType and
 * getWebFileType. The category strings returned here must match the branches that ContentMsgUtil
 * checks.
 */
package com.altemex.imsdk.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import java.io.File
import java.net.URLEncoder
import java.util.Locale

object FileUtil {
    private val KB: Double = 1024.0
    private val MB: Double = 1024.0 * 1024.0
    private val GB: Double = 1024.0 * 1024.0 * 1024.0

    /**
     * The path is URL-encoded first so that characters such as spaces survive extension parsing,
     * and the "+" URLEncoder puts for a space is turned back into "%20". For example, "/sdcard/My
     * File.PDF" gives the extension "pdf" and then "application/pdf". Returns null when the
     * extension is missing or not known to MimeTypeMap.
     */
    fun getMimeType(filePath: String): String? {
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(URLEncoder.encode(filePath, "UTF-8").replace("+", "%20"))!!
                    .lowercase(
                        Locale.ROOT
                    )
            )
    }


    /*
"application/pdf" > pdf
"application/zip" > zip
"application/vnd.openxmlformats-officedocument.presentationml.presentation" > pptx
"application/vnd.ms-powerpoint" > ppt
"application/vnd.openxmlformats-officedocument.wordprocessingml.document" > docx
"application/vnd.ms-excel" > xls
"text/plain" > txt
"application/msword" > doc
"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" > xlsx
* */
    fun getWebFileType(type: String?): String? {
        // Only the document types listed here are shortened; for example, "image/png" is returned
        // unchanged, and null stays null.
        when (type) {
            "application/pdf" -> return "pdf"
            "application/zip" -> return "zip"
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> return "pptx"
            "application/vnd.ms-powerpoint" -> return "ppt"
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> return "docx"
            "application/vnd.ms-excel" -> return "xls"
            "text/plain" -> return "txt"
            "application/msword" -> return "doc"
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> return "xlsx"
        }
        return type
    }

    /**
     * Checks only the prefix of the MIME type, so "video/mp4" gives "msg.video". Null and all
     * other types give "msg.file".
     */
    fun checkFileType(type: String?): String {
        if (type != null) {
            if (type.startsWith("video")) {
                return "msg.video"
            } else if (type.startsWith("audio")) {
                return "msg.voice"
            } else if (type.startsWith("image")) {
                return "msg.image"
            }
        }
        return "msg.file"
    }

    /**
     * The authority is the package name followed by ".fileprovider", and it must match the
     * provider declared in the manifest. getUriForFile throws IllegalArgumentException for a file
     * outside the provider's configured paths.
     */
    fun getFileUri(context: Context, filePath: String): Uri {
        return FileProvider.getUriForFile(
            context,
            context.getPackageName() + ".fileprovider",
            File(filePath)
        )
    }

    /**
     * Uses base-1024 units with one decimal place: 1023 gives "1023 B", 1536 gives "1.5 KB" and
     * 1572864 gives "1.5 MB". String.format uses the default locale, so the decimal separator can
     * be a comma.
     */
    fun formatFileSize(fileSize: Long): String {
        val fileSizeInDouble: Double = fileSize.toDouble()
        if (fileSizeInDouble < KB) {
            return fileSize.toString() + " B"
        } else if (fileSizeInDouble < MB) {
            return String.format("%.1f KB", fileSizeInDouble / KB)
        } else if (fileSizeInDouble < GB) {
            return String.format("%.1f MB", fileSizeInDouble / MB)
        } else {
            return String.format("%.1f GB", fileSizeInDouble / GB)
        }
    }
}
