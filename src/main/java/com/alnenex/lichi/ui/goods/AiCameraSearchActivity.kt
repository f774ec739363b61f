/*
 * Shows a back-camera preview and turns either a captured photo or a gallery pick into an image
 * search. A shutter press saves a JPEG through MediaStore. A gallery pick comes back through
 * onActivityResult. Both paths meet in saveCropImage, which re-encodes the image into a temp file
 * and hands it to inputImgFile for upload through the view model; a returned imgUrl opens the
 * details screen and closes this one. isCameraStarted ties the lifecycle to the controls: onResume
 * binds the camera when the flag is false, onStop unbinds it and clears the flag, and the shutter
 * only fires while the flag is true.
 */
package com.alnenex.lichi.ui.goods

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.helper.CheckPermissionHelper
import com.alnenex.common.helper.InputImageHelper
import com.alnenex.common.utils.BitmapFileUtil
import com.alnenex.common.utils.FileUtils
import com.alnenex.lichi.databinding.ActivityCameraSearchAiBinding
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.goods.viewModel.AiCameraSearchViewModel
import com.alnenex.lichi.view.dialog.ConfirmDialog
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AiCameraSearchActivity : NewBaseVMActivity<AiCameraSearchViewModel, ActivityCameraSearchAiBinding>() {

    companion object {
        const val TAG = "CameraSearchActivity"
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"



        fun startActivity(context: Context){
            val intent = Intent(context, AiCameraSearchActivity::class.java)
            context.startActivity(intent)
        }

    }

    private lateinit var cameraExecutor: ExecutorService
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Set to true only inside the provider listener after bindToLifecycle returns, and set to
     * false on startup failure or in releaseCamera. Because it changes asynchronously, it briefly
     * stays false after onResume even though startup is under way.
     */
    private var isCameraStarted = false // 防止重复启动相机

    // 图片选择工具
    private val inputImageHelper: InputImageHelper by lazy {
        // Lazy, so the helper is built on first use from mContext cast to Activity; the cast needs
        // mContext to be an Activity at that point.
        InputImageHelper(mContext as Activity)
    }

    // 权限检查工具
    private val checkPermissionHelper: CheckPermissionHelper by lazy {
        CheckPermissionHelper(mContext as Context)
    }

    // 主线程Handler
    private val mHandler = Handler(Looper.getMainLooper())
    private var confirmDialog: ConfirmDialog? = null

    override fun initData(isLoadShow: Boolean) {
        // 初始化操作在initView中完成
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 创建单线程执行器用于相机操作
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * onStop unbinds and clears the flag, so each return to the foreground goes through
     * startCamera again and rebinds fresh use cases.
     */
    override fun onResume() {
        super.onResume()
        // 仅在相机未启动时启动
        if (!isCameraStarted) {
            startCamera()
        }
    }

    override fun onStop() {
        super.onStop()
        // 停止时释放相机资源，避免占用
        releaseCamera()
    }

    override fun initListeners() {
        // 返回按钮
        mBinding.ivBack.setOnClickFastListener {
            finish()
        }

        // 相册选择
        mBinding.llPic.setOnClickFastListener {
            // 1. 检查文件读写权限
            val permissionList = mutableListOf<String>()
            // permissionList is recreated on every click, so an earlier denial is not remembered.
            // The dialog needs both READ and WRITE to be denied; if READ is denied but WRITE is
            // granted, the list stays empty and the image chooser still opens.
            PermissionX.init(mContext as FragmentActivity)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList ->
                    if (deniedList.contains(Manifest.permission.READ_EXTERNAL_STORAGE) && deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionList.add("文件读写权限")
                    }
                    // 2. 存在未授权权限，弹窗提示
                    if (permissionList.isEmpty()) {
                        inputImageHelper.choiceImg()
                    } else {
                        // 避免重复弹窗
                        if (confirmDialog?.isShowing == true) return@request
                        // A new ConfirmDialog replaces the stored reference on each denied
                        // request, unless the previous one is still showing.
                        confirmDialog = ConfirmDialog(mContext)
                        confirmDialog?.run {
                            setTitleStr("信息提示")
                            setMessageStr("无法获取${permissionList.listToStr()}，请前往设置打开")
                            setBtnLeft("取消") { dismiss() }
                            setBtnRight("设置") {
                                dismiss()
                                checkPermissionHelper.gotoOpenPermission(mContext as Activity)
                            }
                            show()
                        }
                    }
                }
        }

        // 拍照搜索
        mBinding.ivSearch.setOnClickFastListener {
            // Until the asynchronous bind has finished, or after it has failed, a press only shows
            // the toast and takes no picture.
            if (isCameraStarted) {
                takePhoto()
            } else {
                ToastUtils.showShort("相机准备中，请稍后")
            }
        }
    }

    /**
     * 启动相机（核心相机初始化逻辑）
     */
    private fun startCamera() {
        // 获取相机服务实例
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // 监听相机初始化完成
        cameraProviderFuture.addListener({
            // The listener runs on the main executor, so it can set the PreviewView surface
            // provider and the flag directly. get() rethrows any provider failure into the catch
            // below.
            try {
                // 获取相机提供的实例
                cameraProvider = cameraProviderFuture.get()

                // 初始化预览用例
                val preview = Preview.Builder()
                    .build()
                    .also {
                        it.setSurfaceProvider(mBinding.previewView.surfaceProvider)
                    }

                // 初始化拍照用例
                imageCapture = ImageCapture.Builder()
                    // 优先速度，可根据需求改为CAPTURE_MODE_MAXIMIZE_QUALITY
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build()

                // 选择后置摄像头
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // 解绑之前的用例（防止重复绑定）
                cameraProvider?.unbindAll()

                // 绑定相机到生命周期（自动管理相机资源）
                cameraProvider?.bindToLifecycle(
                    this as LifecycleOwner,
                    cameraSelector,
                    preview,
                    imageCapture
                )

                // Reached only if unbindAll and bindToLifecycle both returned without throwing, so
                // the shutter is enabled only with a bound ImageCapture.
                isCameraStarted = true

            } catch (e: Exception) {
                // IllegalArgumentException, for example from a selector or use-case combination
                // the device cannot bind, gets a fixed message. Every other exception shows its
                // own message and is also logged.
                isCameraStarted = false
                val errorMsg = when (e) {
                    is IllegalArgumentException -> "相机配置错误"
                    else -> "相机启动失败: ${e.message}"
                }
                ToastUtils.showShort(errorMsg)
                LogUtils.e(TAG, "相机启动异常", e)
            }
        }, ContextCompat.getMainExecutor(this)) // 主线程回调
    }

    /**
     * 释放相机资源（避免资源泄漏）
     */
    private fun releaseCamera() {
        // If startup failed, the flag is already false, so unbindAll is skipped here and
        // cameraProvider keeps whatever binding it had.
        if (isCameraStarted) {
            cameraProvider?.unbindAll() // 解绑所有相机用例
            isCameraStarted = false
        }
    }

    /**
     * 拍照逻辑
     */
    private fun takePhoto() {
        // 确保拍照用例已初始化
        val imageCapture = imageCapture ?: return

        // 生成唯一文件名
        val timeStamp = SimpleDateFormat(FILENAME_FORMAT, Locale.CHINA)
            .format(System.currentTimeMillis())

        // 配置图片保存信息
        val contentValues = ContentValues().apply {
            // The display name is a local timestamp down to milliseconds, so two captures in the
            // same millisecond would get the same name.
            put(MediaStore.MediaColumns.DISPLAY_NAME, timeStamp)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // Only API 29 and above get RELATIVE_PATH, since the column does not exist before Q;
            // older versions save to the collection's default location.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }

        // 生成输出任务
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ).build()

        // 执行拍照
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this), // 主线程回调
            object : ImageCapture.OnImageSavedCallback {
                // 拍照失败回调
                override fun onError(exc: ImageCaptureException) {
                    LogUtils.e(TAG, "拍照失败", exc)
                    ToastUtils.showShort("拍照失败，请重试")
                }

                // 拍照成功回调
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // With MediaStore output options the saved URI is normally the new content
                    // URI. A null one is treated as a failed save and never reaches saveCropImage.
                    val uri = output.savedUri
                    if (uri != null) {
                        saveCropImage(uri)
                    } else {
                        ToastUtils.showShort("图片保存失败")
                    }
                }
            }
        )
    }

    // 保存并处理图片
    private fun saveCropImage(picUri: Uri) {
        try {
            // Both the camera and gallery paths end here with a content URI. The bitmap is read
            // from it, passed through saveBitmap and compressBmpToFile with 90, and written to the
            // temp image directory under the current millis plus ".png". Any exception on the way,
            // including a decode failure, shows the storage-permission dialog rather than an error
            // message.
            val mBitmap = BitmapFileUtil.getBitmapFormUri(mContext as Activity, picUri)
            val bitmap: Bitmap? = BitmapFileUtil.saveBitmap(mBitmap, 90)
            val file: File = BitmapFileUtil.compressBmpToFile(
                90, bitmap,FileUtils.getTempImageStorageDirectory()+System.currentTimeMillis()  +".png")
            inputImgFile(file)
        } catch (e: Exception) {
            inputImageHelper.showNoPermissionsDialog("当前功能存储权限，请手动开启")
        }
    }

    // 处理选中的图片文件
    private fun inputImgFile(file: File?) {

        // Covers both a null file and a path that was never written. Either way nothing is
        // uploaded.
        if (file?.exists() != true) {
            ToastUtils.showShort("文件不存在")
            return
        }
        // Observed with this activity as lifecycle owner. Only a non-null result carrying a
        // non-null imgUrl navigates and finishes; any other emission leaves the screen as it is.
        viewModel.aiUploadImgForSearch(file).observe(this) {

            it?.run {
                imgUrl?.let {
                    AiImageSearchDetailsActivity.startActivity(mContext as Context,it)
                    finish()
                }
            }
        }

    }

    // 处理Activity结果（图片选择）
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped. Only the PICINTUKU request is handled, and a
        // missing data URI is skipped silently.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            InputImageHelper.PICINTUKU -> {
                data?.data?.let { uri ->
                    saveCropImage(uri)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Applies ImmersionBar with its default settings and no colour or padding options.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 彻底释放所有资源
        releaseCamera()
        // Releases the camera again, which does nothing if onStop has already cleared the flag,
        // then stops the executor created in initView. The lateinit executor requires initView to
        // have run before destruction.
        cameraExecutor.shutdownNow()
        imageCapture = null
        cameraProvider = null

        // 清理Handler消息
        mHandler.removeCallbacksAndMessages(null)

    }
}
