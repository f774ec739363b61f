/*
 * Plays one video whose video URL, poster URL and type come from the arguments that newInstance
 * builds and onCreate copies into fields. initView shows the given image as the poster first. A
 * background thread then makes a thumbnail from the video and posts it back to the UI thread to
 * replace that poster. Playback is released on pause or when the page becomes hidden, and only
 * type 1 sets black system bars.
 */
package com.alnenex.lichi.ui.goods.fragment

import android.os.Bundle
import android.widget.ImageView
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseFragment
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentShowVideoBinding
import com.alnenex.lichi.extension.getVideoThumbnail

class ShowVideoFragment : NewBaseFragment<FragmentShowVideoBinding>() {
    var videoUrl: String = ""
    var imageUrl: String = ""
    var type = 1
    override fun initView(savedInstanceState: Bundle?) {

        mBinding.playerView.setUp(videoUrl, "")
        mBinding.playerView.posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        mContext?.let {
            GlideUtils.loadImage(it,imageUrl,mBinding.playerView.posterImageView)
        }
        try {
            // Load the video thumbnail off the main thread, then show it as the poster
            Thread {
                val thumb = videoUrl.getVideoThumbnail()
                ThreadUtils.runOnUiThread {
                    // The thread can finish after the fragment's view or host is gone, so in that
                    // case the poster update is dropped.
                    if (view == null || mBinding.playerView?.context == null) return@runOnUiThread
                    if (mContext.isDestroyed || mBinding.playerView == null) return@runOnUiThread
                    GlideUtils.loadImage(context,thumb,mBinding.playerView.posterImageView)
                }
            }.start()
        } catch (e: Exception) {
        }
    }
    override fun onPause() {
        super.onPause()
        // Playback stops whenever the fragment pauses, through the player library's static release
        // call.
        JzvdStd.releaseAllVideos()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            JzvdStd.releaseAllVideos()
        }
    }

    companion object{
        fun newInstance(videoUrl:String?,img:String?,type:Int ): ShowVideoFragment{
            val args = Bundle()
            args.putString("videoUrl", videoUrl)
            args.putString("img", img)
            args.putInt("type", type)
            val fragment = ShowVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If an argument is missing, the string template turns it into the text "null", not an
            // empty string.
            videoUrl = "${it.getString("videoUrl")}"
            imageUrl = "${it.getString("img")}"
            // getInt gives 0 when the key is absent, so type then skips the type 1 branch in
            // initImmersionBar.
            type = "${it.getInt("type")}".toInt()
        }
    }

    override fun initImmersionBar() {
        if (type==1){
            ImmersionBar.with(this).statusBarColor(R.color.black)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .fullScreen(false)
                .navigationBarColor(R.color.black)
                .init()
        }

    }

}
