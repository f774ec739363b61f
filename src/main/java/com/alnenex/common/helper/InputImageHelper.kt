/*
 * Lets the user supply an image from the camera or the gallery, chosen in a bottom dialog, and can
 * then send an image to the system crop activity. Each branch first obtains its permission,
 * through PermissionX for the camera and MediaPermissionManager for images. It then launches an
 * activity for result on mContext with PICTAKEPHOTO, PICINTUKU or PHOTO_CUT, so results arrive in
 * that Activity's onActivityResult. The camera branch keeps its output path in cutImgPath, which
 * is how the caller finds the photo afterwards.
 */
package com.alnenex.common.helper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.utils.FileUtils
import com.alnenex.common.view.dialog.ChoiceTypeBottomDialog
import com.alnenex.common.view.dialog.ConfirmAndCancelDialog
import com.permissionx.guolindev.PermissionX
import java.io.File

class InputImageHelper(var mContext : Activity) {
    /**
     * The list is reused for each dialog and cleared before refilling, so the two options don't
     * pile up across calls.
     */
    private val dialogDataList = ArrayList<String>()
    /** 剪切后图像文件 */
    var cutImgPath = ""

    companion object{
        /** 拍照的requestCode */
        val PICTAKEPHOTO = 1
        /** 相册的requestCode */
        val PICINTUKU = 2
        /** 剪裁后图片的requestCode */
        val PHOTO_CUT = 3

    }

    fun showChoiceDialog(){
        val dialog = ChoiceTypeBottomDialog(mContext)
        dialogDataList.clear()
        dialogDataList.add("拍摄")
        dialogDataList.add("从相册选择")
        dialog.setListData(dialogDataList)
        dialog.show()
        dialog.setOnChoiceTypeBottomListener{
            // Index 0 is the camera and 1 the gallery, matching the order the items were added;
            // any other index does nothing.
            when(it){
                0 -> {
                    //调用照相机
                    PermissionX.init(mContext as FragmentActivity).permissions(
                        Manifest.permission.CAMERA
                    ).request { allGranted, _, _ ->
                        if (allGranted) {
                            // Each shot gets a new timestamped path, so earlier captures are not
                            // overwritten. Any exception while building the URI or starting the
                            // camera is treated as a missing permission and leads to the settings
                            // dialog.
                            try {
                                cutImgPath = FileUtils.getTempImageStorageDirectory() +  System.currentTimeMillis() + ".png"
                                startComer(mContext, PICTAKEPHOTO, cutImgPath)
                            }catch (e:Exception){
                                showNoPermissionsDialog("当前功能缺少拍照权限，请手动开启")
                            }
                        } else {
                            ToastUtils.showShort("缺少拍照权限")
                        }
                    }
                }
                1 -> {
                    //打开相册
                    MediaPermissionManager.requestImagePermission(mContext, object : MediaPermissionManager.PermissionCallback {
                        override fun onGranted() {
                            choiceImg()
                        }

                        override fun onDenied(deniedPermissions: List<String>) {
                            ToastUtils.showShort("缺少文件读取权限")
                        }
                    })
                }
            }
        }
    }

    /**
     * resultCode is passed on as the request code. Replacing the flags with the write grant lets
     * the camera app store the full-size photo at the FileProvider URI.
     */
    private fun startComer(context: Activity, resultCode: Int, cameraPhotoPath: String) {
        val i = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val URI = getUriForProvider(context,cameraPhotoPath)
        i.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        i.putExtra(MediaStore.EXTRA_OUTPUT, URI)
        context.startActivityForResult(i, resultCode)
    }

    private fun getUriForProvider(context: Activity, path: String): Uri {
        // The authority is the package name plus .fileprovider, the same form DownLoadAppHelper
        // uses.
        val imageUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        return imageUri
    }

    fun choiceImg() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        //开启Pictures画面Type设定为image
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        try {
            //取得相片后返回本画面
            mContext.startActivityForResult(intent, PICINTUKU)
        } catch (e: Throwable) {
            // Any Throwable, such as no activity handling ACTION_PICK, becomes a toast posted with
            // runOnUiThread.
            mContext.runOnUiThread { ToastUtils.showShort("很抱歉，当前您的手机不支持相册选择功能，请安装相册软件")}

        }
    }

    /**
     * 缺少必要权限提示
     */
    fun showNoPermissionsDialog(message : String){
        val confirmAndCancelDialog = ConfirmAndCancelDialog(mContext)
        // An empty message falls back to a generic text. The right button opens this app's details
        // page in system settings, and the left one does nothing extra.
        confirmAndCancelDialog.setMessageStr(if (StringUtils.isEmpty(message)) "当前功能缺失必要权限,请手动开启" else message)
        confirmAndCancelDialog.setBtnRight("手动开启")
        confirmAndCancelDialog.setBtnLeft("取消")
        confirmAndCancelDialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
            override fun onClickRight() {
                val uri = Uri.parse("package:" + AppUtils.getAppPackageName())
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                mContext.startActivity(intent)

            }
            override fun onClickLeft() {
            }
        })
        confirmAndCancelDialog.show()
    }

    /**
     * 裁剪相册选择或者拍照的图片  return 剪裁后的 Uri
     */
    fun startPhotoZoom(uri: Uri):Uri {
        // Requests a square 1:1 crop scaled to 500x500. The result is written to a new timestamped
        // file in the temp image directory rather than returned as a bitmap extra, since
        // return-data is false.
        var intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra("crop", "true")
        // 裁剪框比例
        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 500)
        intent.putExtra("outputY", 500)

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true) // no face detection

        // 定义图片名字
        val imgPath = FileUtils.getTempImageStorageDirectory() +  System.currentTimeMillis() + ".png"
        val fileUri = Uri.fromFile(File(imgPath))
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        intent.putExtra("return-data", false)
        // If no activity handles the crop action, the exception is ignored and the Uri is still
        // returned, pointing at a file that was never written.
        try {
            mContext.startActivityForResult(intent, PHOTO_CUT)
        } catch (e: Exception) {
        }
        return fileUri

    }
}
