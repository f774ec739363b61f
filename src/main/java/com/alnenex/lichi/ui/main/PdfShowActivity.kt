/*
 * Downloads a PDF from an address passed in the intent, shows it in the PDF view and offers save,
 * download and share actions whose labels and visibility depend on the file type. initIntentData
 * must run before initView, because initView reads the extras it stores. After image permission is
 * granted, downLoadFile fetches the file. On success, showPDFFile records downLoadPath and
 * displays the file. A coroutine then renders every page to a compressed bitmap off the main
 * thread. save() works only once bitmaps is filled, and share() works only once downLoadPath is
 * set, so both report an error if tapped too early.
 */
package com.alnenex.lichi.ui.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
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
import com.alnenex.lichi.databinding.ActivityPdfShowBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.main.viewModel.PdfShowViewModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfShowActivity : NewBaseVMActivity<PdfShowViewModel, ActivityPdfShowBinding>(){
    companion object{
        //普通单据类型
        const val FILE_TYPE_CERTIFICATE = "certificate"
        //发票
        const val FILE_TYPE_INVOICE = "invoice"
        //出库单文件
        const val FILE_TYPE_DELIVERY_ORDER_FILE = "deliveryOrderFile"
        const val FILE_SALE_RETURN_ORDER_URL = "saleReturnOrderUrl"

        const val TAG = "PdfShowActivity"
        /**
         * This overload passes an empty file name, so initIntentData later falls back to using the
         * url as the file name.
         */
        fun startActivity(activity: Context, title: String?, url: String?, fileType: String = FILE_TYPE_CERTIFICATE) {
            startActivity(activity, title, url, "", fileType)
        }
        /**
         * Each argument goes into an extra under the same key that initIntentData reads back.
         */
        fun startActivity(activity: Context, title: String?, url: String?, fileName: String? = "",fileType : String = FILE_TYPE_CERTIFICATE) {
            val intent = Intent(activity, PdfShowActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("fileType", fileType)
            intent.putExtra("fileName", fileName)
            activity.startActivity(intent)
        }
    }
    private var url: String? = ""
    private var title: String? = ""
    private var fileName: String? = ""
    private var fileType: String = FILE_TYPE_CERTIFICATE  //文件类型

    private  val shareHelper:ShareHelper by lazy{
        ShareHelper(mContext)
    }
    private val checkPermissionHelper: CheckPermissionHelper by lazy {
        CheckPermissionHelper(mContext)
    }

    /**
     * Holds one bitmap per PDF page; it stays empty until the background rendering after a
     * successful download finishes, and then it is replaced as a whole.
     */
    private  val bitmaps = ArrayList<Bitmap>()
    //pdf文件下载地址
    private var downLoadPath = ""


    override fun initIntentData() {
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("title")
        fileName = intent.getStringExtra("fileName") ?: ""
        // With no file name given, the url itself becomes the file name; the download button
        // checks this equality to skip renaming.
        fileName = if (StringUtils.isEmpty(fileName))  url else fileName
        fileType = intent.getStringExtra("fileType") ?: FILE_TYPE_CERTIFICATE
        LogUtils.i("hththt", "url->$url", "title->$title", "fileName->$fileName", "fileType->$fileType")

    }
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.myTitleView.tvTitle.text = if( StringUtils.isEmpty(title) ) "" else title
        MediaPermissionManager.requestImagePermission(
            mContext,
            object : MediaPermissionManager.PermissionCallback {
                override fun onGranted() {
                    // A null url returns from onGranted without downloading anything.
                    downLoadFile(  url?:return)
                }

                override fun onDenied(deniedPermissions: List<String>) {
                    ToastUtils.showShort("缺少必要权限")
                }
            }
        )

        // Shown only for invoice and delivery order files, and only while the home config flag
        // isShowSaveOnPic is false.
        mBinding.tvSave.isShow(!HomeConfigUtils.getInstance().isShowSaveOnPic
                && (fileType == FILE_TYPE_INVOICE || fileType == FILE_TYPE_DELIVERY_ORDER_FILE))
        // Sale return orders never get the save button.
        if(fileType == FILE_SALE_RETURN_ORDER_URL){
            mBinding.tvSave.hide()
        }
        // The sale return type and any unknown type get the generic label.
        mBinding.tvDownLoad.text = when (fileType) {
            FILE_TYPE_INVOICE -> "下载发票"
            FILE_TYPE_CERTIFICATE -> "下载证件"
            FILE_TYPE_DELIVERY_ORDER_FILE -> "下载出库单"
            else -> "下载"
        }

    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvSave.setOnClickFastListener{
            if(fileType == FILE_TYPE_INVOICE){
                SensorEventUtils.getInstance().invoiceSaveClick()
            }
            save()
        }
        mBinding.tvDownLoad.setOnClickFastListener {
            if(fileType == FILE_TYPE_INVOICE){
                SensorEventUtils.getInstance().invoiceDownloadClick()
            }
            // 文件名与地址相同时直接打开地址
            if(url == fileName){
                downLoadUrl(fileName?:"")
                return@setOnClickFastListener
            }
            // The view model supplies the renamed address, which is observed with mContext as the
            // LifecycleOwner; a null result falls back to the original url.
            viewModel.fileChangeName(url ?: "", fileName ?: "").observe((mContext as LifecycleOwner)
            ) {
                downLoadUrl(it?: url?:"")
            }
        }
        mBinding.tvShare.setOnClickFastListener {
            if(fileType == FILE_TYPE_INVOICE){
                SensorEventUtils.getInstance().invoiceShareClick()
            }
            share()
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }

    private fun save(){
        try {
            // An empty list means rendering has not finished yet, or that rendering produced no
            // pages.
            if(bitmaps.size == 0){
                ToastUtils.showShort("文件还在加载中，请稍后再试")
                return
            }
            LogUtils.i("hththt",bitmaps.size)
            // Each page is saved as its own image, with the API 29+ variant used from Android Q
            // on; an exception stops the remaining pages but is only printed.
            bitmaps.forEach {bitmap ->
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    BitmapFileUtil.saveImage(bitmap)
                } else {
                    BitmapFileUtil.saveImage29(bitmap)
                }

            }

        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    /**
     * Hands the address to whichever app handles ACTION_VIEW for it, such as a browser, instead of
     * downloading it in this screen.
     */
    internal fun downLoadUrl(url:String){
        val uri = Uri.parse(url)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        startActivity(intent)
    }

    private fun share(){
        // downLoadPath is set only in showPDFFile after a successful download, so an empty value
        // means there is no local file; write permission decides which error message is shown.
        if(!StringUtils.isEmpty(downLoadPath)  ){
            shareHelper.sharePdf(mContext ,downLoadPath)
        }else{
            if(checkPermissionHelper.haveWritePermission()) {
                ToastUtils.showShort("文件下载失败，无法分享")
            }else{
                ToastUtils.showShort("没有文件读取权限，无法分享")
            }

        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // This handles the helper's own request: if every permission is granted, the download
            // is retried; otherwise the permanent reminder is shown.
            checkPermissionHelper.REQ_PERMISSION_CODE -> {
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    downLoadFile(url?:return)
                }else{
                    checkPermissionHelper.showPermanentRemind()
                }
            }

        }
    }
    private fun downLoadFile(url: String) {
        val filePath = FileUtils.getTempImageStorageDirectory()
        //根据地址确定后缀名（没有文件名时 fileName 是地址本身，只取它的最后一段）
        val fileName = "${fileName?.substringAfterLast('/')}.${MyAppUtils.getUrlFileExtension(url)}"
        // The target is the temp image directory, and the name is the last path segment of
        // fileName plus the extension derived from the url.
        DownloadUtil.getInstance().newDownload(
            url,
            filePath,
            fileName,
            object : DownloadUtil.MyOnDownloadListener {
                override fun onDownloadSuccess(path: String?) {
                    // The path is force-unwrapped, so a null path from the listener throws here.
                    showPDFFile(path!!)
                    // Pages are rendered on the IO dispatcher, and the result is copied into
                    // bitmaps back on lifecycleScope's main dispatcher; if the activity is
                    // destroyed, the work is cancelled.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO){
                            pdfToBitmap(File(path))
                        }.apply {
                            bitmaps.clear()
                            bitmaps.addAll(this)
                        }
                    }
                }

                override fun onDownloadFailed() {
                    ToastUtils.showShort("文件下载失败，请稍后再试")
                }

                override fun onDownloading(progress: Int) {

                }
            })
    }

    private fun showPDFFile(path: String) {
        // Storing the path here is what enables share().
        downLoadPath = path
        // The file opens at the first page with vertical swiping; the callbacks only log.
        mBinding.pdfView.fromFile(File(path))
            .defaultPage(0).enableSwipe(true)
            .swipeHorizontal(false).enableAnnotationRendering(true)
            .onLoad {
                LogUtils.d(TAG, "totalPages->$it")
            }
            .onPageChange { page, pageCount ->
                LogUtils.d(TAG, "onPageChange  page->$page  total->$pageCount")
            }.onError {
                LogUtils.d(TAG, "onError  t->$it")
            }.load()

    }


    /**
     * Opens the file read-only and renders the pages one at a time, closing each page before the
     * next, since PdfRenderer allows only one open page. Any exception ends the work, and the
     * pages converted so far are returned.
     */
    internal fun pdfToBitmap(pdfFile: File?): ArrayList<Bitmap> {
        val listBitmap = ArrayList<Bitmap>()
        try {
            val renderer = PdfRenderer(
                ParcelFileDescriptor.open(
                    pdfFile,
                    ParcelFileDescriptor.MODE_READ_ONLY
                )
            )
            val pageCount = renderer.pageCount
            Log.e("test_sign","图片de 张数： "+pageCount)
            for (i in 0 until pageCount) {
                val page = renderer.openPage(i)
                // densityDpi / 72 is integer division: 440 dpi gives 6, so a 595×842 point page
                // starts at 3570×5052 pixels.
                var width = resources.displayMetrics.densityDpi / 72 * page.width
                var height = resources.displayMetrics.densityDpi / 72 * page.height
                // Both sides shrink by 10% per round, truncated, until neither exceeds 1000, which
                // keeps the aspect ratio roughly intact; 5052 first becomes 4546, then 4091, and
                // so on.
                while ( width > 1000 || height >1000 ){
                    width = (width - width * 0.1).toInt()
                    height = (height - 0.1 * height).toInt()
                }
                val bitMap =
                    Bitmap.createBitmap(width , height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitMap)
                // 先给bitMap填充白色
                canvas.drawColor(Color.WHITE)
                // 再往上面画内容
                canvas.drawBitmap(bitMap, 0f, 0f, null)
                // The page is scaled into the whole bitmap over the white fill, so transparent
                // page areas come out white.
                page.render(bitMap, Rect(0, 0, width, height), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY )
                //进行压缩
                listBitmap.add( compressImage(bitMap))
                page.close()
            }
            renderer.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return  listBitmap
    }

    /**
     * Starts at quality 100. Each loop round re-encodes at the current options value and then
     * lowers it by 10, so the first retry also uses 100. The final JPEG bytes are decoded into a
     * new bitmap.
     */
    private  fun compressImage(image: Bitmap): Bitmap {
        val baos = ByteArrayOutputStream()
        //压缩方式
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        //循环判断压缩后图片是否超过100kb,超过继续压缩
        var options = 100
        // The KB count is integer-divided, so output under 101×1024 bytes ends the loop; for
        // example, 103,000 bytes counts as 100 and stops.
        while (baos.toByteArray().size / 1024 > 100) {
            baos.reset() //重置baos即让下一次的写入覆盖之前的内容
            image.compress(Bitmap.CompressFormat.JPEG, options, baos) //将压缩后的图片保存到baos中
            options -= 10 //图片质量每次减少10
        }
        return  BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()),null, null)
    }
}
