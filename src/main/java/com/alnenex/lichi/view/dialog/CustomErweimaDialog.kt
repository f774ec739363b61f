/*
 * Shows a customer-service dialog with a phone number and a QR code image that Glide loads from
 * data. Tapping the number starts dialing, the left button closes the dialog, and the right button
 * saves the QR bitmap. The Glide listener stores the bitmap in mResource once it loads. Until
 * then, the save button refuses with a toast instead of saving. A tap outside the dialog closes
 * it.
 */
package com.alnenex.lichi.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alnenex.common.utils.AppUtils
import com.alnenex.common.utils.BitmapFileUtil
import com.alnenex.lichi.databinding.DialogCustomErweimaBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.main.bean.OnlineAgentConfigBean

class CustomErweimaDialog(   // 上下文
    var dContext: Context, var data: OnlineAgentConfigBean?
) : AlertDialog(dContext) {

    private val mBinding by lazy {
        DialogCustomErweimaBinding.inflate(LayoutInflater.from(dContext), null, false)
    }

    /**
     * Null until Glide delivers the bitmap, and it stays null if loading fails, so the save button
     * keeps showing the toast.
     */
    private var mResource: Bitmap? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)

        //设置window背景
        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            val layoutParams = window.attributes
            // The window is 85% of the screen width and centered, e.g. a 720 px screen gives 612
            // px.
            layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
        }
        initView()
        initListener()
    }

    private fun initView() {
        LogUtils.d("CustomErweimaDialog", "data->$data")
        // Falls back to an empty number when data, its QR config or the mobile value is null.
        mBinding.tvPhone.text = "客服电话：${data?.customerServiceQrCode?.mobile ?: ""}"
        // Loads the image as a Bitmap, so the same object shown in ivErweima can be saved later.
        Glide.with(dContext).asBitmap().load(data?.customerServiceQrCode?.qr_code)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    LogUtils.i("hththt", "e->$e")
                    // Returning true tells Glide the failure is handled, so the target's own
                    // failure handling is skipped.
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    LogUtils.i("hththt", "resource->$resource")
                    mResource = resource
                    // Returning false lets Glide still set the bitmap into ivErweima.
                    return false
                }
            }).into(mBinding.ivErweima)
    }

    private fun initListener() {
        mBinding.tvPhone.setOnClickFastListener {
            // mobile may be null here; it is passed as is.
            AppUtils.dialPhoneNumber(context, data?.customerServiceQrCode?.mobile)
        }
        mBinding.tvLeft.setOnClickFastListener {
            dismiss()
        }
        mBinding.tvRight.setOnClickFastListener {
            // Saving needs the loaded bitmap; API 29 (Q) and later use saveImage29, and older
            // versions use saveImage.
            if (mResource != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BitmapFileUtil.saveImage29(mResource)
                } else {
                    BitmapFileUtil.saveImage(mResource)
                }
            } else {
                // Shown when the QR bitmap has not arrived yet or failed to load.
                ToastUtils.showShort("二维码还在下载中")
            }
        }
    }

}
