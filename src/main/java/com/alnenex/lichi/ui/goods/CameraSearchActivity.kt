/*
 * Shows a live rear-camera preview and sends either a captured photo or a gallery image to an
 * image-based goods search. CameraX is bound in onResume and unbound in onStop, and
 * isCameraStarted gates both rebinding and capture. takePhoto writes a JPEG to MediaStore and
 * passes its Uri to saveCropImage. Gallery picks return through onActivityResult and go to
 * saveCropImage as well. saveCropImage re-encodes the image to a temp file, and inputImgFile shows
 * it with a scan animation, observes the upload result, then opens the result screen after a delay
 * if the preview is still visible.
 */
package com.alnenex.lichi.ui.goods

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import coil.load
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.helper.InputImageHelper
import com.alnenex.common.utils.BitmapFileUtil
import com.alnenex.common.utils.FileUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityCameraSearchBinding
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.goods.viewModel.CameraSearchViewModel
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraSearchActivity : NewBaseVMActivity<CameraSearchViewModel, ActivityCameraSearchBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CameraSearchActivity::class.java))
        }

        const val TAG = "CameraSearchActivity"

        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    }

    private var imageCapture: ImageCapture? = null
    private lateinit var cameraExecutor: ExecutorService
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Set true only after bindToLifecycle returns inside the provider listener, and reset by
     * releaseCamera or a failed start, so capture requests before binding finishes are refused.
     */
    private var isCameraStarted = false // 相机启动状态标记

    private var confirmDialog: ConfirmDialog? = null
    private val checkPermissionHelper by lazy { CheckPermissionHelper(mContext) }
    private val inputImageHelper by lazy { InputImageHelper(mContext as Activity) }
    /**
     * Main-looper handler for the delayed navigation after an upload; its pending callbacks are
     * cleared in onDestroy.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    override fun getLayoutId() = R.layout.activity_camera_search

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.vieModel = viewModel
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onResume() {
        super.onResume()
        // After onStop, releaseCamera has cleared the flag, so the camera is rebound here; a pause
        // without a stop keeps the binding and skips the restart.
        if (!isCameraStarted) {
            startCamera()
        }
    }

    override fun onStop() {
        super.onStop()
        // Unbinding whenever the screen is hidden frees the camera; onResume binds it again.
        releaseCamera()
    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickFastListener {
            finish()
        }
        mBinding.llPic.setOnClickFastListener {
            PermissionX.init(mContext as FragmentActivity)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, grantedList, deniedList ->
                    val reasonList = ArrayList<String>()
                    // The reason is added only when both permissions are denied, so denying just
                    // one of them still opens the picker.
                    if (deniedList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) {
                        reasonList.add("文件读写权限")
                    }
                    if (reasonList.isEmpty()) {
                        inputImageHelper.choiceImg()
                    } else {
                        // A new dialog is built only when none exists or the previous one is no
                        // longer showing, so repeated taps do not stack dialogs.
                        if (confirmDialog == null || (confirmDialog?.isShowing == false)) {
                            confirmDialog = ConfirmDialog(mContext)
                            confirmDialog?.run {
                                setTitleStr("信息提示")
                                setMessageStr("无法获取${reasonList.listToStr()}，请前往设置打开")
                                setBtnLeft("取消") {
                                    this.dismiss()
                                }
                                setBtnRight("设置") {
                                    this.dismiss()
                                    checkPermissionHelper.gotoOpenPermission(mContext as Activity)
                                }
                                show()
                            }
                        }
                    }
                }
        }
        mBinding.ivClosePic.setOnClickListener {
            // Clearing isShowPic also cancels a pending navigation, because the 1000 ms callback
            // in inputImgFile checks this value before opening the result screen.
            viewModel.isShowPic.value = false
            mBinding.ivScanIng.stopScan()
        }
        mBinding.ivSearch.setOnClickFastListener {
            // imageCapture is assigned in the same provider callback that sets the flag, so a tap
            // before binding completes only shows a toast.
            if (isCameraStarted) {
                takePhoto()
            } else {
                ToastUtils.showShort("相机准备中，请稍后")
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }

    //启动相机
    private fun startCamera() {

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor, so binding the use cases, reading previewView
        // and setting the flag all happen on the UI thread.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()

                // 预览配置
                val previewUseCase= Preview.Builder().build()

                previewUseCase.setSurfaceProvider(mBinding.previewView.surfaceProvider)

                // 图像捕获配置
                val imageCaptureUseCase = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build()
                imageCapture = imageCaptureUseCase

                // 选择后置摄像头
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // 绑定相机到生命周期
                cameraProvider?.unbindAll() // 先解绑旧的用例
                // Binds preview and capture to this activity's lifecycle; if this throws, the flag
                // stays false and the catch reports the error.
                cameraProvider?.bindToLifecycle(
                    this,
                    cameraSelector,
                    previewUseCase,
                    imageCaptureUseCase
                )
                isCameraStarted = true
            } catch (e: Exception) {
                isCameraStarted = false
                // IllegalArgumentException gets a fixed configuration message; any other exception
                // shows its own message in the toast.
                val errorMsg = when {
                    e is IllegalArgumentException -> "相机配置错误"
                    else -> "相机启动失败: ${e.message}"
                }
                ToastUtils.showShort(errorMsg)
                LogUtils.e(TAG, "相机启动异常", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun releaseCamera() {
        // The guard makes a second call, for example in onDestroy after onStop, do nothing.
        if (isCameraStarted) {
            cameraProvider?.unbindAll()
            isCameraStarted = false
        }
    }

    /**
     * 拍照保存图片
     */
    private fun takePhoto() {
        // 获取图像捕获对象
        val imageCapture = imageCapture ?: return

        // Create time stamped name and MediaStore entry.
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.CHINA)
            .format(System.currentTimeMillis())
        // The name pattern includes milliseconds, so two photos taken within the same second get
        // different display names.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is put only on API 29 and above, where MediaStore accepts that column;
            // older versions use the default location.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(
                contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ).build()

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    LogUtils.e("CameraSearchActivity", "拍照失败", exc)
                    ToastUtils.showShort("拍照失败，请重试")
                }

                // A null savedUri ends with a toast and no upload.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = output.savedUri
                    if (savedUri != null) {
                        saveCropImage(savedUri)
                    } else {
                        ToastUtils.showShort("图片保存失败")
                    }
                }
            }
        )
    }

    /**
     * Shared by camera capture and gallery picks. It decodes the Uri to a bitmap, encodes it at
     * quality 90 into a stream, and writes that stream to a temp file named by current millis. Any
     * exception here is reported as a missing storage permission.
     */
    private fun saveCropImage(data: Uri) {
        try {
            val bitmap = BitmapFileUtil.getBitmapFormUri(mContext as Activity, data)
            val percent = 90
            val stream = BitmapFileUtil.saveBitmap(bitmap, percent)
            inputImgFile(
                BitmapFileUtil.compressBmpToFile(
                    percent,
                    stream,
                    FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png"
                )
            )
        } catch (e: Exception) {
            inputImageHelper.showNoPermissionsDialog("当前功能存储权限，请手动开启")
        }
    }

    /**
     * Null or a file that does not exist only shows a toast.
     */
    private fun inputImgFile(it: File?) {
        if (it != null && it.exists()) {
            viewModel.isShowPic.value = true
            mBinding.ivScanIng.startScan()
            mBinding.ivPic.load(it)

            // Each call adds a new observer on the LiveData returned for this upload. The
            // navigation check runs at 1000 ms and hiding runs at 1100 ms, so the check sees the
            // preview still shown. Example: if the user closes the preview at 500 ms, isShowPic is
            // false at 1000 ms and no navigation happens.
            viewModel.uploadImgForSearch(it).observe(this) { bean ->
                mHandler.postDelayed({
                    if (viewModel.isShowPic.value == true) {
                        SearchImgGoodsActivity.startActivity(mContext, bean)
                    }
                }, 1000)
                mHandler.postDelayed({
                    viewModel.isShowPic.value = false
                }, 1100)
            }
        } else {
            ToastUtils.showShort("文件不存在")
        }
    }

    override fun onPause() {
        super.onPause()
        // The scan animation stops whenever the screen is paused, even while an upload is pending.
        mBinding.ivScanIng.stopScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed picker result is ignored.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // Only the gallery request code is handled; its Uri follows the same path as a camera
            // capture.
            InputImageHelper.PICINTUKU -> if (data != null) {
                data.data?.let { saveCropImage(it) }
            }

            else -> {}
        }
    }



    //获取沉浸式栏
    override fun setStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 安全释放资源
        releaseCamera()
        // Shut down here; no other code in this class submits work to this executor.
        cameraExecutor.shutdownNow() // 使用shutdownNow确保资源立即释放
        imageCapture = null
        cameraProvider = null
        // Removing pending callbacks keeps the delayed navigation and the preview hiding from
        // running after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

}
