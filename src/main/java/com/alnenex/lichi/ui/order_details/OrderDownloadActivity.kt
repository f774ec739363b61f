/*
 * Shows the export state of one order's spreadsheet file and lets the user download and share it.
 * initData starts an async export request, then getUrlData asks the view model for the file url
 * every 500 ms for up to 3 seconds from startTime. Once a url arrives, the download button is
 * replaced by the share button, and after media permission is granted the file is downloaded. A
 * successful download stores downLoadPath and calls share, so sharing follows the download at
 * once.
 */
package com.alnenex.lichi.ui.order_details

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.helper.MediaPermissionManager
import com.alnenex.common.utils.DownloadUtil
import com.alnenex.common.utils.FileUtils
import com.alnenex.lichi.databinding.ActivityOrderDownloadBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.order_details.viewModel.OrderDownloadViewModel
import com.alnenex.lichi.view.dialog.ConfirmDialog

class OrderDownloadActivity : NewBaseVMActivity<OrderDownloadViewModel, ActivityOrderDownloadBinding>() {
    /**
     * Kept so showTipsDialog can skip opening a second tips dialog while one is showing.
     */
    private var mOneBtnDialog: ConfirmDialog? = null

    companion object {
        /**
         * The id is read back under the same "orderId" key in initIntentData.
         */
        fun startActivity(context: Context,orderId: String) {
            val intent = Intent(context, OrderDownloadActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }


    /**
     * Set by each initData call; the 3 second polling window in getUrlData is measured from here.
     */
    private var startTime = 0L
    /**
     * The first timeout only reveals the download button, and later timeouts show the tips dialog
     * instead.
     */
    private var isFirst = true
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(isLoadShow: Boolean) {
        startTime = System.currentTimeMillis()
        viewModel.defUI.showDialog.call()
        // The async result is not used; any emission just starts the url lookup.
        viewModel.singleOrderExcelAsync().observe(mContext) {
            getUrlData()
        }
    }

    private fun getUrlData() {
        // An empty url means no link has been received yet. Otherwise the link is already known,
        // and only the still-downloading notice is shown after a 3 second spinner.
        if (StringUtils.isEmpty(url)) {
            viewModel.singleOrderExcel().observe(mContext) {
                if (!StringUtils.isEmpty(it?.url)) {
                    viewModel.defUI.dismissDialog.call()
                    mBinding.tvDownLoad.hide()
                    mBinding.tvShare.show()
                    mBinding.tvFileName.show()
                    mBinding.tvFileName.text = it!!.url
                    url = it.url ?: ""
                    // On grant, downLoadFile runs, and its success callback leads straight into
                    // share.
                    MediaPermissionManager.requestImagePermission(mContext, object : MediaPermissionManager.PermissionCallback {
                        override fun onGranted() {
                            downLoadFile(url)
                        }

                        override fun onDenied(deniedPermissions: List<String>) {
                            ToastUtils.showShort("缺少必要权限")
                        }
                    })
                } else {
                    // Keep polling for the file url for up to 3 seconds
                    if ((System.currentTimeMillis() - startTime) < 3000) {
                        // With instant replies, checks run at about 0, 500 and on to 2500 ms, and
                        // each one schedules another. The check near 3000 ms fails the test and
                        // ends polling.
                        mBinding.myTitleView.postDelayed({
                            getUrlData()
                        }, 500)
                    } else {
                        viewModel.defUI.dismissDialog.call()
                        if (isFirst) {
                            mBinding.tvDownLoad.show()
                            isFirst = false
                        } else {
                            showTipsDialog()
                        }

                    }
                }
            }
        } else {
            viewModel.defUI.showDialog.call()
            mBinding.myTitleView.postDelayed({
                viewModel.defUI.dismissDialog.call()
                showTipsDialog()
            }, 3000)
        }
    }

    private fun showTipsDialog() {
        // Returning early keeps repeated timeouts from stacking dialogs.
        if (mOneBtnDialog?.isShowing == true) {
            return
        }
        mOneBtnDialog = ConfirmDialog(mContext)
        mOneBtnDialog?.let {
            it.setTitleStr("信息提示")
            it.setMessageStr("文件较大，仍在下载中\n请耐心等待")
            it.setBtnRight("我知道了") {
                it.dismiss()
            }
            it.show()
        }

    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        // Re-running initData resets startTime and restarts both the export request and the
        // polling.
        mBinding.tvDownLoad.setOnClickFastListener {
            initData()
        }
        mBinding.tvShare.setOnClickFastListener {
            MediaPermissionManager.requestImagePermission(mContext, object : MediaPermissionManager.PermissionCallback {
                override fun onGranted() {
                    share()
                }

                override fun onDenied(deniedPermissions: List<String>) {
                    ToastUtils.showShort("缺少必要权限")
                }
            })

        }
    }

    /**
     * Empty until getUrlData receives a non-empty link; used as the download source.
     */
    var url = ""
    private val checkPermissionHelper: CheckPermissionHelper by lazy { CheckPermissionHelper(mContext) }
    private val mShareHelper by lazy { ShareHelper(mContext) }

    /**
     * 分享已下载的本地文件，尚未下载时先下载
     */
    internal fun share() {
        // Only a successful download sets downLoadPath, so a non-empty value means a local file
        // exists.
        if (!StringUtils.isEmpty(downLoadPath)) {
            mShareHelper.sharePdf(mContext, downLoadPath)
        } else {
            // If this download succeeds, its callback calls share again, which then takes the
            // branch above.
            if (checkPermissionHelper.haveWritePermission()) {
                downLoadFile(url)
                ToastUtils.showShort("文件下载失败，无法分享")
            } else {
                ToastUtils.showShort("没有文件读取权限，无法分享")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the helper's request code is handled. all() is also true for an empty grantResults
        // array.
        if (requestCode == checkPermissionHelper.getREQ_PERMISSION_CODE()) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                downLoadFile(url)
            } else {
                checkPermissionHelper.showPermanentRemind()
            }
        }
    }

    internal fun downLoadFile(url: String) {
        val imageFilePath = FileUtils.getTempImageStorageDirectory()
        // The file goes to the temp image storage directory. Progress is ignored, success records
        // the path and shares, and failure shows a toast.
        DownloadUtil.getInstance().newDownload(url, imageFilePath, url, object : DownloadUtil.MyOnDownloadListener {
            override fun onDownloading(progress: Int) {
            }

            override fun onDownloadSuccess(path: String?) {
                downLoadPath = path ?: ""
                share()
            }

            override fun onDownloadFailed() {
                ToastUtils.showShort("文件下载失败，请稍后再试")
            }
        })
    }

    /**
     * Empty means no file has been downloaded yet.
     */
    private var downLoadPath: String = ""


    override fun initIntentData() {
        // getStringExtra returns null when the extra is missing, and that null is stored as is.
        viewModel.orderId.value = intent.getStringExtra("orderId")
    }

    override fun getLateShowLoadingTime() = 0L
    override fun initBus() {
    }
}
