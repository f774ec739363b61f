/*
 * Shows a centered, non-cancelable popup image whose height is scaled from the bean's declared
 * image width and height, then loads the image with Glide. After the view is laid out, initViews
 * computes the scale and height and then calls loadImage. A successful load reveals the close
 * button and countdown text and starts the 7-second timer, whose finish closes the dialog. A
 * failed load dismisses the dialog at once. Tapping the image calls the CallBack given to
 * setCallBack before closing, and every close path except the load failure goes through
 * dialogDismiss.
 */
package com.alnenex.lichi.view.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.alnenex.lichi.databinding.DialogOneImageBinding
import com.alnenex.lichi.ui.main.bean.ShowMainPopupBean

/**
 * 主界面 图片样式弹窗
 */
class OneImgDialog(
    // 上下文实例对象
    var mContext: Context,
    // 传递进来的数据
    val bean: ShowMainPopupBean
) : AlertDialog(mContext) {

    // 获取一个binding对象
    private val mBinding: DialogOneImageBinding by lazy {
        // The binding is inflated with no parent and is not attached; setContentView in onCreate
        // attaches its root.
        DialogOneImageBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    // 定时器
    val timer by lazy { TimeCount(7 * 1000, 1000) }

    // 图片宽度
    private var imageWide = 400

    // 缩放比例
    private var scale: Double = 0.0

    /**
     * When this is null, tapping the image only closes the dialog.
     */
    private var lsn: CallBack? = null

    // oncreate函数，类似于activity的oncreate函数
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Back presses and outside taps are ignored, so the close button, an image tap, the timer
        // finishing or a failed load are the ways it closes.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.apply {
            // 获取window上的布局参数
            val lp = attributes
            // 设置宽度
            lp.width = (this@OneImgDialog.context.resources.displayMetrics.widthPixels * 0.85).toInt()
            lp.gravity = Gravity.CENTER
            // 设置为window上的布局参数
            attributes = lp
            setBackgroundDrawable(null)
            setGravity(Gravity.CENTER)
        }
        initViews()
        initListener()
    }

    // 初始化
    private fun initViews() {
        // Posting defers the work until ivImage has been laid out, so its width holds the measured
        // size instead of 0.
        mBinding.ivImage.post {
            // A width of 0 from the bean falls back to 400, which also keeps the division below
            // from dividing by zero.
            imageWide = if (bean.pmdImgWidth == 0) {
                // 默认图片宽度
                400
            } else {
                bean.pmdImgWidth
            }
            // The scale is the drawable content width divided by the declared width: content 800
            // px and width 400 give 2.0, so a declared height of 300 becomes 600 px and the
            // declared aspect ratio is kept.
            scale =
                (mBinding.ivImage.width - mBinding.ivImage.paddingLeft - mBinding.ivImage.paddingRight).toDouble() / imageWide

            val lp = mBinding.ivImage.layoutParams
            lp.height = (bean.pmdImgHeight * scale).toInt()
            mBinding.ivImage.layoutParams = lp
            loadImage()
        }
    }

    // 加载图片对象
    private fun loadImage() {
        try {
            Glide.with(mContext).asBitmap().load(bean.pmdImg).listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the failure as handled, so Glide does not hand it on to
                    // the target, and the dialog closes before anything is shown.
                    LogUtils.e("hththt", "e->" + e.toString())
                    this@OneImgDialog.dismiss()
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The close button and countdown appear only once the bitmap is ready;
                    // returning false lets Glide put the bitmap into ivImage as usual.
                    mBinding.ivClose.visibility = View.VISIBLE
                    mBinding.tvTimer.visibility = View.VISIBLE
                    timer.start()
                    return false
                }

            }).into(mBinding.ivImage)
        }catch (e:Exception){
            // An exception here is only logged, and the dialog stays open.
            LogUtils.e("hththt", "e->" + e.toString())
        }
    }

    /**
     * 设置监听
     */
    private fun initListener() {
        mBinding.ivClose.setOnClickListener {
            dialogDismiss()
        }
        mBinding.ivImage.setOnClickListener {
            lsn?.onClick()
            dialogDismiss()
        }
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(p0: Long) {
            // p0 is the remaining time in milliseconds, and integer division truncates it, so 6999
            // shows "6s".
            mBinding.tvTimer.text = "${p0 / 1000}s"
        }

        override fun onFinish() {
            dialogDismiss()
        }
    }

    // 对话框关闭
    fun dialogDismiss() {
        try {
            // The isShowing check keeps a second close, such as the timer finishing after a tap,
            // from calling dismiss again; exceptions from dismiss are swallowed.
            if (isShowing) {
                dismiss()
            }
        } catch (e: Exception) {

        }
    }

    interface CallBack {
        fun onClick()
    }
}
