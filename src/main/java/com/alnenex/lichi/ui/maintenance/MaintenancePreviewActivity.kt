/*
 * Shows a zoomable preview image. initData observes the view model's preview item and passes its
 * appPic URL to loadPreImage. loadPreImage downloads the file with Glide, reads its pixel size,
 * and sets up the subsampling image view one way for tall images and another way for ordinary
 * ones. The status bar is white with dark text, and the back button hides the keyboard before
 * closing the screen.
 */
package com.alnenex.lichi.ui.maintenance

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityMaintenancePreviewBinding
import com.alnenex.lichi.ui.maintenance.viewModel.MaintenancePreViewModel

import java.io.File

class MaintenancePreviewActivity :
    NewBaseVMActivity<MaintenancePreViewModel, ActivityMaintenancePreviewBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MaintenancePreviewActivity::class.java))
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true).fullScreen(false)
            .navigationBarColor(R.color.black).init()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    private fun loadPreImage(urlImage: String?) {
        // These zoom settings are applied before the download starts; the minimum scale type set
        // here is replaced in onResourceReady once the image size is known.
        mBinding.imageView.setQuickScaleEnabled(true)
        mBinding.imageView.setMaxScale(15f)
        mBinding.imageView.setZoomEnabled(true)
        mBinding.imageView.setMinimumScaleType(3)
        Glide.with(this)
            .load(urlImage)
            .downloadOnly(object : SimpleTarget<File>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    val options = BitmapFactory.Options()
                    // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight
                    // without loading pixels, so the size check allocates no full bitmap; the flag
                    // is cleared afterwards.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(resource.absolutePath, options)
                    val width = options.outWidth
                    val height = options.outHeight
                    options.inJustDecodeBounds = false
                    // Get device dimensions
                    val defaultDisplay =
                        ContextCompat.getSystemService(mContext, WindowManager::class.java)
                    // If the window manager is unavailable, both dimensions fall back to 0, which
                    // makes the height test below always pass.
                    val deviceWidth = defaultDisplay?.defaultDisplay?.width ?: 0
                    val deviceHeight =
                        defaultDisplay?.defaultDisplay?.height ?: 0
                    // This is integer division: a 1000×3000 image gives 3, but a 1000×2999 image
                    // gives 2 and is treated as ordinary.
                    val ratio = height / width
                    // A tall image (at least screen height and at least three times as tall as
                    // wide) starts at scale 0.5, anchored at the top-left with no rotation. Other
                    // images load with the default state and use the immediate center-focus
                    // double-tap style.
                    if (height >= deviceHeight && ratio >= 3) {
                        mBinding.imageView.setMinimumScaleType(2)
                        mBinding.imageView
                            .setImage(ImageSource.uri(Uri.fromFile(resource)), ImageViewState(0.5f, PointF(0f, 0f), 0))
                    } else {
                        mBinding.imageView.setMinimumScaleType(3)
                        mBinding.imageView.setImage(ImageSource.uri(Uri.fromFile(resource)))
                        mBinding.imageView.setDoubleTapZoomStyle(
                            SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE
                        )
                    }
                }
            })
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener {
            hideSoftInputView()
            finish()
        }

    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.preImg().observe(this) {
            // Null emissions are ignored, so the view stays empty until a preview item arrives.
            if (it != null) {
                loadPreImage(it.appPic)
            }
        }
    }
}
