/*
 * Shows a remote image with zoom and lets the user save, share or open it. The intent extras fill
 * url, title, fileName and fileType, which initView needs to have been set first. Once image
 * permission is granted, the url is downloaded into the temp image directory, and a successful
 * download fills downLoadPath and bitmap. Save needs bitmap and share needs downLoadPath, so both
 * only work after that download succeeds. The download button resolves an address, through the
 * view model's fileChangeName when a separate name exists, and hands it to a system VIEW intent.
 */
package com.alnenex.lichi.ui.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.helper.MediaPermissionManager
import com.alnenex.common.utils.BitmapFileUtil
import com.alnenex.common.utils.DownloadUtil
import com.alnenex.common.utils.FileUtils
import com.alnenex.common.utils.MyAppUtils
import com.alnenex.lichi.databinding.ActivityImageShowBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.main.viewModel.PdfShowViewModel

class ImageShowActivity() : NewBaseVMActivity<PdfShowViewModel, ActivityImageShowBinding>() {

    /**
     * Image address from the intent; it is both displayed and downloaded, and is empty if the
     * extra is missing.
     */
    var url = ""
    /**
     * Set only when the download succeeds; save refuses to run while it is still null.
     */
    private var bitmap: Bitmap? = null
    private var title: String? = ""
    private var fileType = "certificate"
    private var fileName = ""
    private val shareHelper by lazy { ShareHelper(mContext) }
    private val checkPermissionHelper by lazy { CheckPermissionHelper(mContext) }
    /**
     * Local path of the downloaded file; stays empty until a download succeeds, and share checks
     * it.
     */
    private var downLoadPath=""

    companion object {
        /**
         * Passes an empty fileName, so initIntentData later puts the url in its place.
         */
        fun startActivity(activity: Context, title: String?, url: String?, fileType: String = "certificate") {
           startActivity(activity,title,url,"",fileType)
        }

        fun startActivity(activity: Context, title: String?, url: String?, fileName: String? = "", fileType: String = "certificate") {
            var intent = Intent(activity, ImageShowActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
                putExtra("fileType", fileType)
                putExtra("fileName", fileName)
            }
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.myTitleView.tvTitle.text = if (StringUtils.isEmpty(title)) "" else title
        // The download starts only from this granted callback or from onRequestPermissionsResult;
        // a denial only shows a toast, which leaves save and share without data.
        MediaPermissionManager.requestImagePermission(mContext, object : MediaPermissionManager.PermissionCallback {
            override fun onGranted() {
                downLoadFile(url)
            }

            override fun onDenied(deniedPermissions: List<String>) {
                ToastUtils.showShort("缺少必要权限")
            }
        })
        // Display errors are logged so that they cannot stop the screen from opening.
        try {
            mBinding.sketchImageView.setZoomEnabled(true)
            mBinding.sketchImageView.zoomer?.setReadMode(true)
            mBinding.sketchImageView.displayImage(url)
        } catch (e: Exception) {
            LogUtils.i("hththt", e)
        }
        // Save is hidden only for an invoice when the config flag is off; every other file type
        // always shows it.
        mBinding.tvSave.visibility = if (!HomeConfigUtils.getInstance().isShowSaveOnPic&& fileType == "invoice") View.GONE else View.VISIBLE
        mBinding.tvDownLoad.text = if (fileType == "invoice") "下载发票" else "下载证件"
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener { finish() }
        mBinding.tvSave.setOnClickFastListener {
            if (fileType=="invoice"){
                SensorEventUtils.getInstance().invoiceSaveClick()
            }
            // Guards against a tap that comes before onDownloadSuccess has decoded the bitmap.
            if (null == bitmap) {
                ToastUtils.showShort("文件还在加载中，请稍后再试")
                return@setOnClickFastListener
            }
            bitmap?.let { bm ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BitmapFileUtil.saveImage29(bm)
                } else {
                    BitmapFileUtil.saveImage(bm)
                }
            }

        }
        mBinding.tvShare.setOnClickFastListener {
            if (fileType=="invoice"){
                SensorEventUtils.getInstance().invoiceShareClick()
            }

            // With no downloaded path, the toast tells a failed download apart from a missing
            // write permission.
            if(!StringUtils.isEmpty(downLoadPath)){
                shareHelper.shareImage(mContext,downLoadPath)
            }else{
                if(checkPermissionHelper.haveWritePermission()){
                    ToastUtils.showShort("文件下载失败，无法分享")
                }else{
                    ToastUtils.showShort("没有文件读取权限，无法分享")
                }
            }
        }
        mBinding.tvDownLoad.setOnClickFastListener {
            if (fileType=="invoice"){
                SensorEventUtils.getInstance().invoiceDownloadClick()
            }

            // Equal values mean no file name was given, so the address is opened directly.
            // Otherwise the view model's renamed address is used, and a null result falls back to
            // url.
            if (url == fileName) {
                downLoadUrl(fileName)
            } else {
                // mContext is cast to LifecycleOwner for the observer, so it must be this
                // activity.
                viewModel.fileChangeName(url, fileName).observe(mContext as LifecycleOwner, Observer {

                    downLoadUrl(if (null == it) url else it)
                })
            }
        }
    }

   /**
    * Opens the address with a generic VIEW intent and lets the system pick an app; startActivity
    * throws ActivityNotFoundException if no app can handle it.
    */
   fun downLoadUrl(url:String){
        var uri = Uri.parse(url)
        var intent = Intent()
        // 为Intent设置Action属性
        intent.action = "android.intent.action.VIEW"
        intent.data = uri // 设置文件的路径
        startActivity(intent)

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Retries the download only when every permission in this request was granted; any
            // denial shows the helper's permanent reminder.
            checkPermissionHelper.REQ_PERMISSION_CODE -> {
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    downLoadFile(url)
                } else {
                    checkPermissionHelper.showPermanentRemind()
                }
            }
        }
    }


    /**
     * The saved name is the file name plus the url's extension; when the name falls back to the url,
     * only its last segment is taken.
     */
    private fun downLoadFile(url: String) {
        // For example, with fileName "docs/report" and an extension of "png", the file is saved as
        // report.png in the temp image directory.
        DownloadUtil.getInstance().newDownload(
                url,
                FileUtils.getTempImageStorageDirectory(),
                fileName?.substringAfterLast('/') + "." + MyAppUtils.getUrlFileExtension(url),
                object : DownloadUtil.MyOnDownloadListener{
                    override fun onDownloadSuccess(path: String?) {
                        // A null path is stored as empty, so share keeps reporting failure; the
                        // bitmap is decoded from the same file.
                        downLoadPath= path?:""
                        bitmap = ImageUtils.getBitmap(path)
                    }

                    override fun onDownloading(progress: Int) {
                    }

                    override fun onDownloadFailed() {
                       ToastUtils.showShort("文件下载失败，请稍后再试")
                    }

                })
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initIntentData() {
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("title")
        fileName = intent.getStringExtra("fileName") ?:""
        // An empty name becomes the url, which the download button treats as the signal that no
        // separate name exists.
        fileName = if(StringUtils.isEmpty(fileName)) url else fileName
        fileType = intent.getStringExtra("fileType") ?: "certificate"
        LogUtils.i("hththt", "url->$url", "title->$title", "fileType->$fileType")
    }

}
