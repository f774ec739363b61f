/*
 * Shows a marketing poster, lets the user fill in clinic name, phone, address and a QR image, then
 * saves the composed poster to the gallery or shares it. startActivity passes the poster link and
 * id as extras, and initView reads them to load the poster image. initData observes
 * viewModel.posterInfo, stores it in mPosterInfoBean, clears over-long fields and renders through
 * setUi. The edit dialog sends changes through setPosterInfo and re-renders when it succeeds.
 * Album or camera picks come back in onActivityResult, are compressed and uploaded, and the
 * returned URL is passed to the open edit dialog.
 */
package com.alnenex.lichi.ui.find

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.helper.InputImageHelper
import com.alnenex.common.utils.BitmapFileUtil
import com.alnenex.common.utils.FileUtils
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityMarketingPosterDetailsBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.ui.find.bean.PosterInfoBean
import com.alnenex.lichi.ui.find.viewmodel.MarketingPosterDetailsViewModel
import com.alnenex.lichi.view.dialog.EditPosterDialog
import com.alnenex.lichi.view.dialog.ShareAndSaveDialog
import java.io.File

class MarketingPosterDetailsActivity: NewBaseVMActivity<MarketingPosterDetailsViewModel, ActivityMarketingPosterDetailsBinding>() {

    companion object {
        /**
         * @param imgStr 海报图片链接
         * @param imgId 海报id
         */
        fun startActivity(context: Context, imgStr: String, imgId: String) {
            // The extra keys "imgStr" and "imgId" must match the keys read back in initView.
            val intent = Intent(context, MarketingPosterDetailsActivity::class.java)
            intent.putExtra("imgStr", imgStr)
            intent.putExtra("imgId", imgId)
            context.startActivity(intent)
        }
    }

    /**
     * 分享
     */
    private var mShareAndSaveDialog: ShareAndSaveDialog? = null

    /**
     * Sent as imageId with every setPosterInfo call, so the edited details are tied to this
     * poster.
     */
    private var imgId = ""

    /**
     * Set only by setUi, to the loaded URL or "". The share and save callbacks check it to decide
     * whether the QR view appears in the captured image.
     */
    private var imgUrl = "" //二维码图片地址
    /**
     * Stays null until posterInfo first emits. Until then the empty checks on its fields fail, so
     * the save button only shows the incomplete-info toast.
     */
    private var mPosterInfoBean: PosterInfoBean? = null

    override fun initView(savedInstanceState: Bundle?) {

        // A missing extra falls back to "", and the same happens for imgId.
        val imgStr = intent.getStringExtra("imgStr") ?: ""
        imgId = intent.getStringExtra("imgId") ?: ""
        GlideUtils.loadImage(mContext, imgStr, mBinding.ivImage)
    }

    override fun initListeners() {

        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }

        mBinding.tvSave.setOnClickFastListener {
            //收集数据，判断是否填写
            if (StringUtils.isEmpty(mPosterInfoBean?.clinicName)
                || StringUtils.isEmpty(mPosterInfoBean?.mobile)
                || StringUtils.isEmpty(mPosterInfoBean?.address)
            ) {
                ToastUtils.showShort("海报信息不全，请点击【编辑海报】按钮，完善内容。")
                return@setOnClickFastListener
            }
            // A click is ignored only while the previous dialog is still showing. Otherwise a new
            // dialog and callback are built each time.
            if (mShareAndSaveDialog != null && mShareAndSaveDialog?.isShowing == true) {
                //防重复弹窗
            } else {
                val dialog = ShareAndSaveDialog(mContext)
                mShareAndSaveDialog = dialog
                dialog.setCallBack(object : ShareAndSaveDialog.CallBack {
                    override fun sharePyq() {
                        if (StringUtils.isEmpty(imgUrl)) {
                            hide(mBinding.ivImageEwm)
                        }
                        // Renders the whole llPoster layout, with image, QR and text, into one
                        // bitmap.
                        val bitmap: Bitmap = BitmapFileUtil.getViewBitmap(mBinding.llPoster)
                        show(mBinding.ivImageEwm)

                        if (bitmap != null) {
                            // 保存到缓存目录
                            val imgUri = BitmapFileUtil.saveBitmapToCache(dialog.context, bitmap, "${System.currentTimeMillis()}.jpg")
                            val intent = Intent("android.intent.action.SEND")
                            intent.type = "image/*"
                            intent.putExtra(Intent.EXTRA_STREAM, imgUri)
                            // Without this grant the receiving app cannot read the cached image
                            // URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            startActivity(Intent.createChooser(intent, "分享到"))
                        } else {
                            LogUtils.e("hththt", "bitmap is null")
                        }
                    }

                    override fun save() {
                        if (StringUtils.isEmpty(imgUrl)) {
                            hide(mBinding.ivImageEwm)
                        }
                        val bitmap: Bitmap = BitmapFileUtil.getViewBitmap(mBinding.llPoster)
                        show(mBinding.ivImageEwm)

                        // API 29 and above use saveImage29 and older versions use saveImage. The
                        // success toast is shown in both cases whatever the save returned.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            BitmapFileUtil.saveImage29(bitmap)
                        } else {
                            BitmapFileUtil.saveImage(bitmap)
                        }
                        ToastUtils.showShort("保存成功，请前往手机相册查看")
                    }
                })
                dialog.show()
            }
        }

        mBinding.tvEdit.setOnClickFastListener {
            if (mEditPosterDialog != null && mEditPosterDialog?.isShowing == true) {
//                防止重复点击
            } else {
                // The first lambda opens the image picker, whose result arrives in
                // onActivityResult. The second receives the edited data when the user saves.
                mEditPosterDialog = EditPosterDialog(mContext, mPosterInfoBean, {
                    inputImageHelper.showChoiceDialog()
                }, { data ->
                    //保存
                    data.imageId = imgId
                    // When the request returns, the dialog closes and the fields are copied into
                    // mPosterInfoBean. This does nothing if no info was ever loaded, because of
                    // the safe calls. The same length limits as initData are applied, and the
                    // screen is redrawn from data, where setUi applies the limits again for
                    // display.
                    viewModel.setPosterInfo(data).observe(mContext) {
                        mEditPosterDialog?.dismiss()
                        mPosterInfoBean?.picUrl = data.picUrl
                        mPosterInfoBean?.clinicName = data.clinicName
                        mPosterInfoBean?.mobile = data.mobile
                        mPosterInfoBean?.address = data.address
                        // For example, a 16-character clinic name becomes "", so the next save tap
                        // asks the user to edit the poster again.
                        if ((mPosterInfoBean?.clinicName?.length ?: 0) > 15) {
                            mPosterInfoBean?.clinicName = ""
                        }
                        if ((mPosterInfoBean?.address?.length ?: 0) > 40) {
                            mPosterInfoBean?.address = ""
                        }
                        setUi(data.picUrl, data.clinicName, data.mobile, data.address)
                    }
                })
                mEditPosterDialog?.show()
            }
        }
    }

    private var mEditPosterDialog: EditPosterDialog? = null

    override fun initData(isLoadShow: Boolean) {
        // Each emission replaces the stored info. The 15 and 40 character limits keep over-long
        // text out of the poster layout and fail the save check.
        viewModel.posterInfo.observe(mContext) {
            mPosterInfoBean = it
            if ((mPosterInfoBean?.clinicName?.length ?: 0) > 15) {
                mPosterInfoBean?.clinicName = ""
            }
            if ((mPosterInfoBean?.address?.length ?: 0) > 40) {
                mPosterInfoBean?.address = ""
            }

            setUi(it?.picUrl, it?.clinicName, it?.mobile, it?.address)
        }
    }

    private fun setUi(url: String?, _clinicName: String?, mobile: String?, address: String?) {
        // Keeps the rendered QR URL so the share and save callbacks know whether a real QR image
        // is shown.
        imgUrl = url ?: ""
        // With no URL, a placeholder image and the add hint views are shown, and they are hidden
        // once a URL loads.
        if (StringUtils.isEmpty(url)) {
            mBinding.ivImageEwm.setImageResource(R.mipmap.img_yxhb_zwt_n)
            show(mBinding.tvGotoAdd)
            show(mBinding.ivJian)
        } else {
            GlideUtils.loadImage(mContext, url, mBinding.ivImageEwm)
            hide(mBinding.tvGotoAdd)
            hide(mBinding.ivJian)
        }

        //如果 _clinicName 为空或字符长度超过15 则赋值空字符串
        val clinicName = if (StringUtils.isEmpty(_clinicName) || (_clinicName?.length?:0) > 15) "" else _clinicName
        mBinding.tvClinicName.text = clinicName
        // The label prefix stays even when the phone number is empty, so the line never
        // disappears.
        mBinding.tvPhone.text = if (!StringUtils.isEmpty(mobile)) "电话：${mobile}" else "电话："
        // An address longer than 40 characters is shown as just the label, in line with the clinic
        // name rule.
        mBinding.tvAddress.text = if (!StringUtils.isEmpty(address) && (address?.length ?: 0) <= 40) "地址：${address}" else "地址："
    }

    // 图片选取帮助类
    private val inputImageHelper: InputImageHelper by lazy {
        // Created on first use, which requires mContext to be an Activity.
        InputImageHelper(mContext as Activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are dispatched by request code only. An album pick without a returned URI is
        // dropped silently.
        if (requestCode == InputImageHelper.PICINTUKU) { //相册
            val picUri = data?.data
            if (picUri != null)
                saveCropImage(picUri)
        } else if (requestCode == InputImageHelper.PICTAKEPHOTO) { //拍照
            // The camera result is read from the helper's cutImgPath file, not from the intent.
            val file = File(inputImageHelper.cutImgPath)
            if (!file.exists()) {
                ToastUtils.showShort("图片不存在！")
                return
            }
            // Compresses the photo at quality 90 into a time-named PNG in the temp image
            // directory, then uploads it.
            inputImgFile(
                BitmapFileUtil.compressBmpToFile(
                    90,
                    file.absolutePath,
                    FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png"
                )
            )
        }
    }

    /**
     * 系统相册选取后压缩上传
     */
    private fun saveCropImage(picUri: Uri){
        LogUtils.i("hththt", "picUri->$picUri")
        // The chain loads, saves and compresses the picked image. Any exception on the way is
        // reported as a missing storage permission.
        try {
            inputImgFile(
                BitmapFileUtil.compressBmpToFile(
                    90,
                    BitmapFileUtil.saveBitmap(
                        BitmapFileUtil.getBitmapFormUri(mContext as Activity, picUri),
                        90
                    ),
                    FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png"
                ),
            )
        } catch (e: Exception) {
            inputImageHelper.showNoPermissionsDialog( "当前功能需要开启存储权限，请手动开启")
        }
    }

    private fun inputImgFile(mInputImgFile: File?) {
        // A null file from a failed compression skips the upload.
        if (mInputImgFile == null) return
        //上传图片
        val data = viewModel.uploadImg(mInputImgFile)
        // A null result is ignored. Otherwise the uploaded URL goes to the edit dialog, which
        // sends it back as picUrl when saved.
        data.observe(mContext) {
            if (it != null) {
                mEditPosterDialog?.setPicUrl(it.imgUrl)
            }
        }
    }

    override fun setStatusBar() {
        // White status bar with dark icons, black navigation bar, and content laid out inside the
        // system bars.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false) //非全面屏
            .navigationBarColor(R.color.black)        //底部导航栏背景色
            .init()
    }

}
