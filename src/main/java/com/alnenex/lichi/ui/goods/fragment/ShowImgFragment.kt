/*
 * Displays one image from a URL passed as an argument, limited to 1080 by 1080 pixels, and
 * forwards taps on it to an optional CallBack. The host can swap the image later through
 * changeImageUrl.
 */
package com.alnenex.lichi.ui.goods.fragment

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.alnenex.common.base.NewBaseFragment
import com.alnenex.lichi.databinding.FragmentShowImgBinding

class ShowImgFragment  : NewBaseFragment<FragmentShowImgBinding>() {
    private var imageUrl = ""
    /**
     * While null, taps on the image do nothing.
     */
    private var callBack: CallBack? = null

    interface CallBack {
        fun onClick()
    }

    companion object {
        fun newInstance(img: String?): ShowImgFragment {
            val fragment = ShowImgFragment()
            val bundle = Bundle()
            bundle.putString("img", img)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadImage()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun loadImage() {
        try {
            // The size limit is set before displayImage so that it applies to this load; any
            // exception is only logged.
            mBinding.sketchImageView.options.setMaxSize(1080, 1080)
            mBinding.sketchImageView.displayImage(imageUrl)
        } catch (e: Exception) {
            LogUtils.i("hththt", e)
        }
    }

    override fun initListeners() {
        mBinding.sketchImageView.setOnClickListener {
            callBack?.onClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "img" argument becomes the text "null".
            imageUrl = it.getString("img").toString()
        }
    }

    fun changeImageUrl(imageUrl: String?) {
        // Unlike onCreate, a null URL here becomes an empty string.
        this.imageUrl = imageUrl.orEmpty()
        loadImage()
    }

    fun setCallBack(mCallBack:  CallBack?){
        callBack = mCallBack
    }

}
