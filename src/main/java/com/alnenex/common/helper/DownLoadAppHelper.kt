/*
 * Drives the in-app update flow. It builds an UploadAppDialog for an UpLoadBean and handles the
 * dialog's download, cancel and install events through an onBackLsn listener. An APK is installed
 * only when its lowercased file MD5 equals the bean's appMd5Hex. installApkO either starts the
 * system installer through a FileProvider URI or asks for the unknown-sources permission.
 * downLoadApkInBgd is a separate background path that reports through LiveEventBus instead of the
 * dialog.
 */
package com.alnenex.common.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.R
import com.alnenex.common.bean.UpLoadBean
import com.alnenex.common.utils.DownloadUtil
import com.alnenex.common.utils.FileUtils
import com.alnenex.common.view.dialog.UploadAppDialog
import java.io.File
import java.util.Locale

/**
 * mContext is both the dialog's context and, when installing, is cast to Activity, so install
 * calls need an Activity here or the cast throws.
 */
class DownLoadAppHelper(var mContext : Context) {

    var dialog : UploadAppDialog ?= null
    val CHECK_PERMISSION_CODE = 10086
    /**
     * Set only by the dialog's download-success callback, and stays the empty string until then.
     */
    var downLoadSuccessPath : String? = ""

    /** 检查权限的帮助类 */
    private val checkPermissionHelper : CheckPermissionHelper ?by lazy { CheckPermissionHelper(mContext) }

    /**
     * Each call replaces dialog with a new instance. The caller's callbacks run before the
     * helper's own work, so downLoadSuccess fires even when the MD5 check later fails.
     */
    fun getUploadAppDialog(
        data : UpLoadBean,
        downLoadSuccess: () -> Unit ?= {},
        cancel: () -> Unit ?= {},
        download: () -> Unit ?= {},
        installApkO : () -> Unit ?= {}
    ):UploadAppDialog{
        dialog = UploadAppDialog(
            mContext,
            data,
            isHaveSuccessApk(data)
        )

        dialog?.setBackLsn(object : UploadAppDialog.onBackLsn{
            override fun downLoadSuccess(path: String?) {
                downLoadSuccess()
                downLoadSuccessPath = path
                LogUtils.i("hththt", path)
                path?.let {
                    // A missing or mismatching file is only logged, so nothing is installed.
                    if (isApkMatching(it, data.appMd5Hex)) {
                        installApkO(mContext, it)
                    } else {
                        LogUtils.e("hththt", "apk md5 mismatch", it)
                    }
                }
            }

            override fun cancel() {
                cancel.invoke()
            }

            override fun download() {
                download.invoke()
            }

            override fun installApk(path: String?) {
                // A false result from CheckPermissionHelper ends the install here, before both the
                // caller's installApkO callback and the MD5 check.
                if (!checkPermissionHelper?.checkInstallPermission()!!){
                    return
                }
                installApkO()
                path?.let {
                    if (isApkMatching(it, data.appMd5Hex)) {
                        installApkO(mContext, it)
                    } else {
                        LogUtils.e("hththt", "apk md5 mismatch", it)
                    }
                }
            }

        })
        return dialog!!
    }

    fun showDownLoadDialog(
        data : UpLoadBean,
        downLoadSuccess: () -> Unit ?= {},
        cancel: () -> Unit ?= {},
        download: () -> Unit ?= {},
        installApkO : () -> Unit ?= {},
    ){
        getUploadAppDialog(data, downLoadSuccess ,cancel, download, installApkO = installApkO).show()
    }


    /** 检查是否已经有下载成功的更新包 成功则直接显示安装按钮 */
    fun isHaveSuccessApk(uploadBean: UpLoadBean):Boolean{
        val apkFile = FileUtils.getApkFile()
        LogUtils.i("hththt", com.blankj.utilcode.util.FileUtils.getFileMD5ToString(apkFile).lowercase(
            Locale.getDefault()), uploadBean.appMd5Hex)
        // This matches only when the file exists and its lowercased MD5 hex equals appMd5Hex
        // exactly. A null appMd5Hex, or one with uppercase letters, never matches.
        if (apkFile != null && apkFile.exists() ){
            if (com.blankj.utilcode.util.FileUtils.getFileMD5ToString(apkFile).lowercase(Locale.getDefault()) == uploadBean.appMd5Hex){
                return true
            }else{
                return false
            }
        }else{
            return false
        }

    }

    /** 校验安装包文件的MD5是否与更新信息一致 */
    private fun isApkMatching(path: String, md5Hex: String?): Boolean {
        val file = File(path)
        // Checking existence first makes a missing file count as a mismatch.
        if (!file.exists()) return false
        return com.blankj.utilcode.util.FileUtils.getFileMD5ToString(file).lowercase(Locale.getDefault()) == md5Hex
    }

    /** 检查权限再下载 */
    fun downLoad(){
        // Delegates to the current dialog, so this does nothing until getUploadAppDialog or
        // showDownLoadDialog has run.
        dialog?.checkPermissions()
    }

    /** 校验权限之后在依然在后台进行下载 */
    fun downLoadApkInBgd(data : UpLoadBean){
        /** 路径 */
        val downLoadSuccessPathO = FileUtils.getDownloadApkDirectory()
        // Both outcomes post service_download_apk_end so listeners stop waiting. Only success also
        // posts GO_TO_INSTALL with the bean, which leaves the install to whoever observes it.
        DownloadUtil.getInstance().newDownload(
            data.url,
            downLoadSuccessPathO,
            "lichi.apk",
            object : DownloadUtil.MyOnDownloadListener{
                override fun onDownloading(progress: Int) {
                    LogUtils.i("hththt", progress)
                }

                override fun onDownloadFailed() {
                    LiveEventBus.get<Any>("service_download_apk_end").post("")
                }

                override fun onDownloadSuccess(path: String?) {
                    LiveEventBus.get<Any>("service_download_apk_end").post("")
                    LiveEventBus.get<Any>("GO_TO_INSTALL").post(data)
                }
            }
        )
    }

    /** 安装APK */
    fun installApkO(context: Context, downloadApkPath: String) {
        val activity = mContext as Activity
        // A finishing Activity gets neither the installer nor the permission dialog.
        if (activity.isFinishing) return
        //获取管理外部来源安装权限 8.0以上
        val installPermission = activity.packageManager.canRequestPackageInstalls()
        //如果有安装权限，执行安装操作
        if (installPermission) {
            installApk(context, downloadApkPath)
        } else {
            askInstallPermission()
        }
    }

    /** 没有安装未知来源应用权限时，弹框引导去设置中开启 */
    fun askInstallPermission() {
        val activity = mContext as Activity
        //没有安装改权限的话，弹出对话框，跳转到系统设置界面开启权限
        val builder =
            AlertDialog.Builder(activity, R.style.Base_Theme_AppCompat_Light_Dialog_Alert)
        builder.setMessage("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
        builder.setNegativeButton("去允许") { dialogInterface, i ->
            //跳转到管理外部来源安装的intent
            val uri = Uri.parse("package:" + AppUtils.getAppPackageName())
            // Opens this app's own unknown-sources settings page with request code 888. The
            // install is not retried here when the user returns.
            activity.startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    uri
                ), 888
            )
        }
        builder.setPositiveButton(
            "取消"
        ) { dialogInterface, i -> dialogInterface.dismiss() }
        // The dialog cannot be cancelled, so one of the two buttons must close it.
        builder.setCancelable(false)
        builder.create().show()
    }

    /** 执行安装操作 */
    fun installApk(context: Context, downloadApk: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(downloadApk)
        val uri =
            FileProvider.getUriForFile(context, AppUtils.getAppPackageName() + ".fileprovider", file)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
