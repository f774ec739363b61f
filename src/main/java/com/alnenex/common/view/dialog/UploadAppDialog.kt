/*
 * Shows an app update prompt built from an UpLoadBean and either installs an APK that is already
 * downloaded or downloads a new one. onCreate fills in the texts and wires the close and update
 * buttons. When isInstall is false, the update button runs checkPermissions, then a
 * MediaPermissionManager callback, then downLoad. downLoad checks the install permission, then
 * fetches the APK through DownloadUtil while a progress bar replaces the button. Results go back
 * through the onBackLsn set by setBackLsn. A denied media permission instead opens a dialog that
 * points the user to settings.
 */
package com.alnenex.common.view.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.R
import com.alnenex.common.bean.UpLoadBean
import com.alnenex.common.databinding.DialogUploadApp111Binding
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.helper.MediaPermissionManager
import com.alnenex.common.helper.PermissionPageManagement
import com.alnenex.common.utils.DownloadUtil
import com.alnenex.common.utils.FileUtils

/**
 * isInstall chooses between install mode, which uses FileUtils.getApkFile(), and download mode.
 */
class UploadAppDialog(var mContext: Context, var uploadBean: UpLoadBean, var isInstall: Boolean) : AlertDialog(mContext) {

    /**
     * Also set through setBackLsn. Every call uses ?., so a null listener simply skips the
     * callbacks.
     */
    var lsn: onBackLsn? = null
    private val mBinding by lazy { DialogUploadApp111Binding.inflate(LayoutInflater.from(mContext), null, false) }
    private val checkPermissionHelper by lazy { CheckPermissionHelper(mContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false) // 禁止点击外部关闭
        setCancelable(false) // 禁用系统返回键

        val window = window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The title puts a V before the version code; for example, code 12 ends in "V12".
        mBinding.tvUpdataTitle.text = "版本号：V${uploadBean.code}"
        mBinding.tvMessage.text = uploadBean.message
        // ScrollingMovementMethod lets long release notes scroll inside the TextView.
        mBinding.tvMessage.movementMethod = ScrollingMovementMethod()
        mBinding.tvMessage.isScrollbarFadingEnabled = true
        // For a forced update (isStrong) the close button is hidden. Outside touches and back are
        // disabled above, so this dialog offers no way to close it.
        mBinding.ivClose.visibility = if (uploadBean.isStrong) View.GONE else View.VISIBLE

        if (isInstall) {
            // In install mode the tip is shown only when appSilentDown is set; in download mode it
            // is always hidden.
            if (uploadBean.appSilentDown) {
                mBinding.tvTips.visibility = View.VISIBLE
            } else {
                mBinding.tvTips.visibility = View.GONE
            }
            mBinding.tvUpdate.text = "立即安装"
        } else {
            mBinding.tvUpdate.text = "立即更新"
            mBinding.tvTips.visibility = View.GONE
        }

        mBinding.ivClose.setOnClickListener {
            // Close cancels the download call currently held by DownloadUtil, if there is one,
            // before telling the listener and dismissing.
            DownloadUtil.getInstance().call?.cancel()
            lsn?.cancel()
            dismiss()
        }

        mBinding.tvUpdate.setOnClickListener {
            if (isInstall) {
                // Passes the fixed APK path from FileUtils, not a path returned by a download in
                // this dialog.
                lsn?.installApk(FileUtils.getApkFile().path)
            } else {
                checkPermissions()
            }
        }
    }

    fun checkPermissions() {
        // Asks for the image permission. A grant leads to downLoad and a denial leads to the
        // settings guide.
        MediaPermissionManager.requestImagePermission(mContext, object : MediaPermissionManager.PermissionCallback {
            override fun onGranted() {
                downLoad()
            }

            override fun onDenied(deniedPermissions: List<String>) {
                showPermanentRemindForUpdate()
            }
        })
    }

    fun downLoad() {
        // Returns without downloading when checkInstallPermission reports false. Nothing here
        // retries, so the user has to tap update again.
        if (!checkPermissionHelper.checkInstallPermission()){
            return
        }

        // The listener is told before the views change and the download starts.
        lsn?.download()
        mBinding.tvUpdate.visibility = View.GONE
        mBinding.myProgressbar.visibility = View.VISIBLE
        val fileUrl = FileUtils.getDownloadApkDirectory()
        // The APK is saved as "lichi.apk" in the download directory from FileUtils.
        DownloadUtil.getInstance().newDownload (uploadBean.url, fileUrl, "lichi.apk", object : DownloadUtil.MyOnDownloadListener {
            override fun onDownloadSuccess(path: String) {
                // On success the button comes back, the progress bar hides and the path goes to
                // the listener. The dialog stays open.
                mBinding.tvUpdate.visibility = View.VISIBLE
                mBinding.myProgressbar.visibility = View.GONE
                lsn?.downLoadSuccess(path)
            }

            override fun onDownloading(progress: Int) {
                LogUtils.a("hththt", progress)
                // Each reported progress value is written straight to the progress bar.
                mBinding.myProgressbar.progress = progress
            }

            override fun onDownloadFailed() {
                // On failure the button comes back so the user can retry, and a short toast is
                // shown.
                mBinding.tvUpdate.visibility = View.VISIBLE
                mBinding.myProgressbar.visibility = View.GONE
                ToastUtils.showShort("下载失败")
            }
        })
    }

    /**
     * 文件下载权限引导弹窗
     */
    private fun showPermanentRemindForUpdate() {
        // Requires mContext to be an Activity; any other context makes this cast throw
        // ClassCastException.
        val activity = mContext as Activity
        // A finishing Activity cannot host a new dialog, so the guide is skipped.
        if (activity.isFinishing) {
            return
        }

        val builder = AlertDialog.Builder(activity, R.style.Base_Theme_AppCompat_Light_Dialog_Alert)
        builder.setMessage("为了成功更新App，请允许本次授权")
        // The negative button calls PermissionPageManagement.goToSetting and then dismisses; the
        // positive button only dismisses.
        builder.setNegativeButton("确定") { dialog, which ->
            PermissionPageManagement.goToSetting(activity)
            dialog.dismiss()
        }
        builder.setPositiveButton("取消") { dialog, which -> dialog.dismiss() }
        // Not cancelable, so the user must choose one of the two buttons.
        builder.setCancelable(false)
        builder.create().show()
    }

    /**
     * 设置下载/安装回调
     */
    fun setBackLsn(lsn: onBackLsn?) {
        this.lsn = lsn
    }

    /**
     * download is called before a download starts, downLoadSuccess with the saved path, installApk
     * in install mode, and cancel when the close button is tapped.
     */
    interface onBackLsn {
        // 准备下载
        fun download()

        // 下载完成，路径返回
        fun downLoadSuccess(path: String?)

        // 安装，路径返回
        fun installApk(path: String?)

        // 取消
        fun cancel()
    }
}
