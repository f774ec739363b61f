/*
 * Shows one zoomable image page. newInstance stores the path in arguments, onCreate reads it back
 * into imagePath, and initView turns on zoom in read mode and displays that path. Any exception
 * during setup is logged and not rethrown.
 */
package com.alnenex.lichi.ui.image.frament

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentImageListBrowseFraggmentBinding

class ImageListBrowseFragment : NewBaseFragment<FragmentImageListBrowseFraggmentBinding>() {
    /**
     * Stays empty when the fragment has no arguments.
     */
    private var imagePath: String = ""

    companion object {
        fun newInstance(imagePath: String?) =
            ImageListBrowseFragment().apply {
                arguments = Bundle().apply {
                    putString("imagePath", imagePath)
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            mBinding.sketchImageView.isZoomEnabled = true
            // The zoomer may be null, so read mode is applied only when it exists.
            mBinding.sketchImageView.zoomer?.let {
                it.setReadMode(true)
            }
            mBinding.sketchImageView.displayImage(imagePath)
        } catch (e: Exception) {
            LogUtils.i("hththt", e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A null argument becomes the text "null" through toString, not an empty string.
            imagePath = it.getString("imagePath").toString()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }
}
