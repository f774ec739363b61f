/*
 * Prepares the X5 web core: it reports success at once when the core can already load or the OS
 * level is above the given minimum. Otherwise it picks a core build by the device's first ABI,
 * reuses a stored file or downloads one, checks its MD5, installs it and initialises the
 * environment. Later results reach the caller only through iOnInitListener, so a new initX5Core
 * call redirects callbacks still pending from an earlier one.
 */
package com.altemex.imsdk.x5

import android.content.Context
import android.os.Build

import com.blankj.utilcode.util.LogUtils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.tencent.smtt.utils.Md5Utils
import com.altemex.imsdk.module.IOnInitListener
import com.altemex.imsdk.net.RequestNet

import java.io.File

object X5Core {
    private const val TAG = "X5Core"
    private const val DOWNLOAD_SUFFIX = ".download"
    private const val URL_PREFIX = "https://tbs.imtt.qq.com/others/release/x5/"
    private const val X5_CORE_PARENT_DIR = "tbs_core"

    /**
     * One core build: its ABI folder, its file name (also the end of the download URL), the
     * version passed to installLocalTbsCore and the file's expected MD5.
     */
    private class X5CoreMsg(
        val ndk: String,
        val name: String,
        val version: Int,
        val md5: String,
    )

    private val armeabiCore = X5CoreMsg(
        ndk = "armeabi-v7a",
        name = "tbs_core_046294_20250103194528_nolog_fs_obfs_armeabi_release.tbs",
        version = 45318,
        md5 = "d28c22e0089dbe78e80c286c5e19482e"
    )

    private val arm64Core = X5CoreMsg(
        ndk = "arm64-v8a",
        name = "tbs_core_046295_20250103195349_nolog_fs_obfs_arm64-v8a_release.tbs",
        version = 45318,
        md5 = "ce644871c28e2def60c2f1373380a153"
    )

    /**
     * Replaced on each initX5Core call and read by the download, MD5, install and init callbacks;
     * while it is null, those callbacks report nothing.
     */
    internal var iOnInitListener: IOnInitListener? = null

    fun initX5Core(
        context: Context,
        sysWebMinVer: Int,
        initListener: IOnInitListener,
    ) {
        this.iOnInitListener = initListener
        if (QbSdk.canLoadX5(context)) {
            LogUtils.i("QbSdk.canLoadX5,needn't load again ")
            initListener.onInitSuccess("X5_CORE")
            return
        }

        // Example: with sysWebMinVer 28, a device on API 29 stops here, while one on API 28 goes
        // on.
        if (Build.VERSION.SDK_INT > sysWebMinVer) {
            LogUtils.i("${Build.VERSION.SDK_INT} bigger than $sysWebMinVer . use system webview")
            initListener.onInitSuccess("X5_CORE")
            return
        }

        QbSdk.setTbsListener(tbsListener)

        // Only the first ABI counts: arm64-v8a takes the 64-bit build, and any other value,
        // including the fallback for an empty list, takes the armeabi-v7a build.
        val abi = if (Build.SUPPORTED_ABIS.isNotEmpty())
            Build.SUPPORTED_ABIS[0] else "armeabi-v7a"
        val x5CoreMsg = if (abi == "arm64-v8a") arm64Core else armeabiCore
        val x5CoreParentDir = File(
            context.getExternalFilesDir(X5_CORE_PARENT_DIR + File.separator + x5CoreMsg.ndk)!!
                .absolutePath
        )
        val checkDownloadFile = checkDownloadFile(x5CoreParentDir, x5CoreMsg.name)
        // A path ending in the download suffix means no finished file was found, so the core is
        // fetched under that temporary name and renamed when done.
        if (checkDownloadFile.endsWith(DOWNLOAD_SUFFIX)) {
            LogUtils.d("abi ${abi} downloading x5Core Path $checkDownloadFile")
            val url = "$URL_PREFIX${x5CoreMsg.name}"
            RequestNet.downloadMedia(
                url,
                checkDownloadFile,
                object : RequestNet.ProgressListener {
                    override fun onProgress(progress: Long, total: Long, done: Boolean) {
                        LogUtils.d("onProgress $progress% $total $done")
                        if (done) {
                            //重命名文件
                            LogUtils.i("download finished $checkDownloadFile $total ")
                            val targetFile = File(checkDownloadFile)
                            val realPath = changeFileName(targetFile, x5CoreMsg.name)
                            //开始安装
                            loadingCore(context, x5CoreMsg.version, realPath, x5CoreMsg.md5)
                        }
                    }

                    override fun onError(error: String) {
                        LogUtils.e("下载内核失败：$error")
                        iOnInitListener?.onError("X5_CORE", "下载内核失败")
                    }

                })
        } else {
            LogUtils.d("abi ${abi} has x5Core Path $checkDownloadFile")
            loadingCore(context, x5CoreMsg.version, checkDownloadFile, x5CoreMsg.md5)
        }

    }

    /**
     * Installs only when the file's MD5 matches. A mismatching file is deleted, so the next
     * initX5Core finds nothing and downloads again. path must not be null.
     */
    internal fun loadingCore(
        context: Context,
        version: Int,
        path: String?,
        md5: String,
    ) {
        val targetFile = File(path!!)
        val mD5 = Md5Utils.getMD5(targetFile)
        if (md5 == mD5) {
            QbSdk.installLocalTbsCore(context, version, path)
            QbSdk.initX5Environment(context, coreInitCallback)
        } else {
            targetFile.delete()
            LogUtils.e("内核文件MD5校验失败：文件MD5 $mD5 目标MD5 $md5")
            iOnInitListener?.onError("X5_CORE", "内核文件MD5校验失败")
        }
    }

    /**
     * Scans parent and returns the first file whose name contains fileName, deleting every
     * non-matching file checked before it. With no match it returns parent/fileName plus the
     * suffix. A leftover fileName.download also matches, so it is returned and downloaded into
     * again.
     */
    private fun checkDownloadFile(parent: File, fileName: String): String {
        if (!parent.exists()) parent.mkdirs()
        parent.listFiles()?.forEach { file ->
            val name = file.name
            if (name.contains(fileName)) {
                return file.absolutePath
            } else {
                try {
                    file.delete()
                } catch (e: SecurityException) {
                    LogUtils.e("delete file error $e")
                }
            }
        }
        return File(parent, "$fileName$DOWNLOAD_SUFFIX").absolutePath
    }

    val tbsListener: TbsListener = object : TbsListener {
        override fun onDownloadFinish(p0: Int) {

        }

        // Codes in the two listed groups are passed over; any other code goes to the listener as
        // an install error.
        override fun onInstallFinish(p0: Int) {
            LogUtils.d(TAG, "onInstallFinish $p0")
            when (p0) {
                232, 233, 234 -> {}
                220, 221, 200, 237, 236 -> {}
                else -> {
                    iOnInitListener?.onError(
                        "X5_CORE",
                        "X5内核安装异常，状态码 $p0"
                    )
                }
            }
        }

        override fun onDownloadProgress(p0: Int) {
        }

    }

    /**
     * Keeps the file in its own folder and returns the new path whatever renameTo returns.
     */
    internal fun changeFileName(file: File, newName: String): String {
        val tarFile = File(file.parent, newName)
        file.renameTo(tarFile)
        return tarFile.absolutePath
    }

    /**
     * Used by initX5Environment after install; onViewInitFinished is where success or failure
     * finally reaches the listener, depending on whether the X5 core is in use.
     */
    private val coreInitCallback = object : QbSdk.PreInitCallback {
        override fun onViewInitFinished(isX5: Boolean) {
            LogUtils.i(TAG, "onViewInitFinished $isX5 ")
            if (isX5) {
                LogUtils.i("腾讯内核初始化成功 ${QbSdk.isTbsCoreInited()}")
                iOnInitListener?.onInitSuccess("X5_CORE")
            } else {
                LogUtils.i("X5内核初始化失败")
                iOnInitListener?.onError("X5_CORE", "X5内核初始化失败 ")
            }
        }

        override fun onCoreInitFinished() {
            LogUtils.i("onCoreInitFinished")
        }

    }
}
