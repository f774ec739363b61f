/*
 * Drives a registration form made of a name field, bound to the view model, and up to three
 * photos. Photos picked from the gallery or taken with the camera through InputImageHelper come
 * back in onActivityResult. There they are compressed to a temporary PNG, uploaded through the
 * view model, and shown in the first free slot. The LiveData values image1, image2 and image3 hold
 * each upload's path and size, and a slot with an empty path counts as free. Submitting calls
 * registrationAdd and closes the page once its LiveData emits.
 */
package com.alnenex.lichi.ui.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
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
import com.alnenex.lichi.databinding.ActivityStockRegistrationBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.bean.RegistrationAddPic
import com.alnenex.lichi.ui.goods.viewModel.StockRegistrationViewModel
import java.io.File

class StockRegistrationActivity : NewBaseVMActivity<StockRegistrationViewModel, ActivityStockRegistrationBinding>() {

    companion object {
        /**
         * Starts the page with no extras, so each visit opens an empty form.
         */
        fun startActivity(context: Context) {
            var intent = Intent(context, StockRegistrationActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_stock_registration

    /**
     * Created on first use, by the add-image click or by onActivityResult; the cast requires
     * mContext to be an Activity.
     */
    private val inputImageHelper: InputImageHelper by lazy {
        InputImageHelper(mContext as Activity)
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // The submit button is enabled only while the name is non-empty, and it switches between a
        // grey and a coloured background to match.
        viewModel.name.observe(this) {
            if (StringUtils.isEmpty(it)) {
                mBinding.tvPut.setBackgroundResource(R.drawable.shape_g_999999_20)
                mBinding.tvPut.isEnabled = false
            } else {
                mBinding.tvPut.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)
                mBinding.tvPut.isEnabled = true
            }
        }
        NewSensorEventHelper.pageView("搜索", "缺货登记", "Backorder_Request_View")
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            hideSoftInputView()
            finish()
        }
        mBinding.llAddImg.setOnClickFastListener {
            // Returns without opening the chooser once all three slots hold a path, so a fourth
            // upload cannot start from here.
            if (!StringUtils.isEmpty(viewModel.image1.value?.picPath) && !StringUtils.isEmpty(viewModel.image2.value?.picPath) && !StringUtils.isEmpty(viewModel.image1.value?.picPath) && !StringUtils.isEmpty(viewModel.image3.value?.picPath))
                return@setOnClickFastListener
            inputImageHelper.showChoiceDialog()
        }
        mBinding.ivImageDelete1.setOnClickFastListener {
            // Hides the preview and resets the slot to an empty path, so inputImgFile treats it as
            // free and refills it first.
            mBinding.rlImage1.visibility = View.GONE
            viewModel.image1.value = RegistrationAddPic("","")
        }
        mBinding.ivImageDelete2.setOnClickFastListener {
            mBinding.rlImage2.visibility = View.GONE
            viewModel.image2.value = RegistrationAddPic("","")
        }
        mBinding.ivImageDelete3.setOnClickFastListener {
            mBinding.rlImage3.visibility = View.GONE
            viewModel.image3.value = RegistrationAddPic("","")
        }
        mBinding.tvPut.setOnClickFastListener {
            // Each click observes a new LiveData, and every emission it delivers shows the success
            // toast and finishes the activity.
            viewModel.registrationAdd().observe(mContext as LifecycleOwner,{
                ToastUtils.showShort("提交成功，商品上架成功后我们会第一时间通知您。")
                hideSoftInputView()
                finish()
            })
        }
    }


    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F2F4F7)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    /**
     * 裁剪完成后相关操作
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches on requestCode only, so a gallery result with no data Uri is simply dropped.
        if (requestCode == InputImageHelper.PICINTUKU) { // 内库
            val picUri = data?.data
            if (picUri != null) {
                saveCropImage(picUri)
            }
        } else if (requestCode == InputImageHelper.PICTAKEPHOTO) { // 拍照保存
            // The camera writes to the helper's cutImgPath, so that file must exist before it is
            // compressed.
            var file: File = File(inputImageHelper.cutImgPath)
            if (!file.exists()) {
                ToastUtils.showShort("图片不存在！")
                return
            }
            // Each compressed copy gets a unique name from the current time in milliseconds, so
            // repeated photos do not overwrite each other in the temp directory.
            inputImgFile(BitmapFileUtil.compressBmpToFile(90, file.absolutePath, FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png"))
        }
    }

    private fun saveCropImage(picUri: Uri) {
        LogUtils.i("hththt", "picUri->$picUri")
        try {
            // Reads the Uri into a bitmap, saves it, then compresses it to a new temp PNG; any
            // exception along this chain is reported as a missing storage permission.
            inputImgFile(BitmapFileUtil.compressBmpToFile(90,
                BitmapFileUtil.saveBitmap(BitmapFileUtil.getBitmapFormUri(mContext as Activity?, picUri), 90), FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png")
            )
        } catch (e: Exception) {
            inputImageHelper.showNoPermissionsDialog("当前功能需要开启存储权限，请手动开启")
        }
    }

    private fun inputImgFile(file: File?) {
        // A null file, such as a failed compression, ends here without an upload.
        if (file==null)
            return
        viewModel.registrationUploadImg(file).observe(mContext as LifecycleOwner,{
            // After a successful upload, slots are checked in the order 1, 2, 3, and the first one
            // with an empty path gets the local preview and the server path and size. If all three
            // are full, the upload result is not shown.
            it?.let {
                if (StringUtils.isEmpty(viewModel.image1.value?.picPath)) {
                    GlideUtils.loadRoundImage(mContext as Context, file, mBinding.ivImage1, 6)
                    viewModel.image1.value = RegistrationAddPic(it.filePath, it.fileSize)
                    mBinding.rlImage1.visibility = View.VISIBLE
                } else if (StringUtils.isEmpty(viewModel.image2.value?.picPath)) {
                    GlideUtils.loadRoundImage(mContext as Context, file, mBinding.ivImage2, 6)
                    viewModel.image2.value = RegistrationAddPic(it.filePath, it.fileSize)
                    mBinding.rlImage2.visibility = View.VISIBLE
                } else if (StringUtils.isEmpty(viewModel.image3.value?.picPath)) {
                    GlideUtils.loadRoundImage(mContext as Context, file, mBinding.ivImage3, 6)
                    viewModel.image3.value = RegistrationAddPic(it.filePath, it.fileSize)
                    mBinding.rlImage3.visibility = View.VISIBLE
                }
            }
        })
    }

}
