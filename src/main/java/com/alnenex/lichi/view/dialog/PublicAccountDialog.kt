/*
 * Shows the image at url in a centered dialog and reports button taps to click with a code: 0 for
 * cancel, 1 for confirm, 2 for close. Cancel and close also dismiss the dialog. Confirm leaves it
 * open, so the caller decides what follows, for example calling savePic, which draws ivImage into
 * a bitmap and saves it. Outside taps do not close it.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.common.utils.BitmapFileUtil
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.DialogPublicAccountBinding
import com.alnenex.lichi.extension.setOnClickFastListener

/**
 * 提示弹窗
 */
class PublicAccountDialog(
    var mContext: Context,
    var url: String,
    var click: (Int) -> Unit
) : AlertDialog(mContext) {

    private val mBinding: DialogPublicAccountBinding by lazy {
        DialogPublicAccountBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        window?.apply {
            // A transparent color drawable replaces the window background, so only the layout's
            // own shape shows.
            setBackgroundDrawable(ColorDrawable(0))
            val lp = attributes
            // The width is 85% of the screen, so a 1080 px wide screen gives 918 px.
            lp.width = (this@PublicAccountDialog.context.resources.displayMetrics.widthPixels * 0.85).toInt()
            lp.gravity = Gravity.CENTER
            attributes = lp
            setWindowAnimations(R.style.dialog_anim)
        }
        initViews()
        initListener()
    }

    /**
     * 初始化
     */
    private fun initViews() {
        GlideUtils.loadImage(mContext, url, mBinding.ivImage)
    }

    fun savePic() {
        // This captures whatever ivImage currently draws, so the saved picture matches the view at
        // the moment of the call.
        val bitmap = BitmapFileUtil.getViewBitmap(mBinding.ivImage)
        // API level 29 and above use saveImage29, and lower levels use saveImage.
        if (Build.VERSION.SDK_INT >= 29) {
            BitmapFileUtil.saveImage29(bitmap)
        } else {
            BitmapFileUtil.saveImage(bitmap)
        }
        ToastUtils.showShort("保存成功，请前往手机相册查看")
    }

    /**
     * 设置监听
     */
    private fun initListener() {
        mBinding.tvCancel.setOnClickFastListener {
            click(0)
            dismiss()
        }
        mBinding.tvConfirm.setOnClickFastListener {
            // Confirm only reports code 1, and the dialog stays showing.
            click(1)
        }

        mBinding.ivClose.setOnClickListener {
            click(2)
            dismiss()
        }
    }

}
