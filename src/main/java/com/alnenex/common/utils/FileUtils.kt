/*
 * Resolves the app's temporary-image and APK download folders under the external files directory,
 * creating each folder on demand whenever a path is asked for.
 */
package com.alnenex.common.utils

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * 应用使用的文件目录：临时图片和下载的安装包，都在应用自己的外部文件目录下（没有时用内部目录）
 */
object FileUtils {

    private const val TEMP_IMAGE_DIR = "tempImage"
    private const val DOWNLOAD_APK_DIR = "download"
    private const val APK_NAME = "lichi.apk"

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and then the internal
     * files directory is used.
     */
    private fun baseDir(): File = Utils.getApp().getExternalFilesDir(null) ?: Utils.getApp().filesDir

    /**
     * Because of this, the getters work even before initFileManage.
     */
    private fun dir(name: String): File = File(baseDir(), name).apply { if (!exists()) mkdirs() }

    /**
     * 创建应用使用的目录
     */
    @JvmStatic
    fun initFileManage() {
        dir(TEMP_IMAGE_DIR)
        dir(DOWNLOAD_APK_DIR)
    }

    /**
     * 临时图片目录，以 / 结尾
     */
    @JvmStatic
    fun getTempImageStorageDirectory(): String = dir(TEMP_IMAGE_DIR).path + File.separator

    /**
     * 安装包下载目录
     */
    @JvmStatic
    fun getDownloadApkDirectory(): String = dir(DOWNLOAD_APK_DIR).path

    /**
     * 下载的安装包文件
     */
    @JvmStatic
    fun getApkFile(): File = File(getDownloadApkDirectory(), APK_NAME)
}
