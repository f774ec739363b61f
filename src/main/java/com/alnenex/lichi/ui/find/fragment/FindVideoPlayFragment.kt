/*
 * Plays one video on a loop and shows its like, collect and share counters along with a horizontal
 * strip of related goods. The VideoPlayerBean comes in through the fragment arguments that
 * newInstance writes, and onCreate reads it back. initView builds the ExoPlayer and fills the
 * counters, initListeners wires the taps, and lazyLoadData fetches the goods by sku. Each counter
 * tap asks the view model for fresh data, redraws from the result and posts it on the
 * LE_REFRESH_FIND_VIDEO_DATA bus, so other screens can refresh the same video. The player plays in
 * onResume, rewinds and pauses in onPause, and is released in onDestroy.
 */
package com.alnenex.lichi.ui.find.fragment

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.BaseFragment
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentFindVideoPlayBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.find.adapter.VideoPlayGoodsAdapter
import com.alnenex.lichi.ui.find.bean.CollectAndLikeDetailBean
import com.alnenex.lichi.ui.find.bean.VideoPlayerBean
import com.alnenex.lichi.ui.find.viewmodel.FindVideoPlayViewModel

class FindVideoPlayFragment : BaseFragment<FindVideoPlayViewModel, FragmentFindVideoPlayBinding>() {

    /**
     * Stays null when the arguments hold no bean, and every use below is null-guarded.
     */
    private var videoData: VideoPlayerBean? = null

    private val mAdapter = VideoPlayGoodsAdapter()

    //构建播放器
    private lateinit var mPlayer: SimpleExoPlayer

    //!---------------------------------初始化-------------------------------------!\\
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one written in newInstance.
            videoData = it.getSerializable("videoData") as VideoPlayerBean?
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_find_video_play
    }

    /**
     * mPlayer is lateinit and assigned only here, so the lifecycle overrides below, which all
     * touch it, would throw if they ran before this method.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //构建播放器
        mPlayer = SimpleExoPlayer.Builder(mContext!!).build()
        //设置播放器
        mBinding.jzPlayer.player = mPlayer
        //加载视频数据
        videoData?.videoUrl?.let {
            // With no URL no media item is set, though prepare below still runs.
            mPlayer.setMediaItem(MediaItem.fromUri(it))
        }
        //设置可播放
        mPlayer.prepare()
        // The view plays a single looping item, so the navigation, shuffle and multi-window
        // controls are all switched off.
        mBinding.jzPlayer.setShowNextButton(false)
        mBinding.jzPlayer.setShowPreviousButton(false)
        mBinding.jzPlayer.setShowFastForwardButton(false)
        mBinding.jzPlayer.setShowRewindButton(false)
        mBinding.jzPlayer.setShowMultiWindowTimeBar(false)
        mBinding.jzPlayer.setShowShuffleButton(false)
        //设置可循环播放
        mPlayer.repeatMode = Player.REPEAT_MODE_ONE
        mBinding.tvVideoTitle.text = videoData?.videoName

        mBinding.recyclerGoods.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerGoods.adapter = mAdapter

        // Falls back to an empty string without a bean; the view model calls and the bus payloads
        // both carry this id.
        viewModel.id = videoData?.id ?: ""
        videoData?.baseInfo?.let {
            // Each icon is picked from its boolean mark, and each count is shown as the text it
            // arrives as.
            mBinding.ivLike.setImageResource(if (it.likeMark) R.mipmap.icon_sp_zd_s else R.mipmap.icon_sp_zd_n)
            mBinding.tvLike.text = it.likeCount
            mBinding.ivCollect.setImageResource(if (it.collectMark) R.mipmap.icon_sp_sc_s else R.mipmap.icon_sp_sc_n)
            mBinding.tvCollect.text = it.collectCount
            mBinding.tvShare.text = it.shareCount
        }
    }

    override fun initListeners() {
        // A null result leaves the icon and count untouched and posts nothing to the bus.
        mBinding.llLike.setOnClickFastListener {
            viewModel.videoLike().observe(mContext!!) {
                it?.run {
                    mBinding.ivLike.setImageResource(if (it.likeMark) R.mipmap.icon_sp_zd_s else R.mipmap.icon_sp_zd_n)
                    mBinding.tvLike.text = it.likeCount

                    //同步刷新列表点赞收藏
                    LiveEventBus.get<CollectAndLikeDetailBean>("LE_REFRESH_FIND_VIDEO_DATA")
                        .post(CollectAndLikeDetailBean(viewModel.id, it))
                }
            }
        }

        mBinding.llCollect.setOnClickFastListener {
            viewModel.videoCollect().observe(mContext!!) {
                it?.run {
                    mBinding.ivCollect.setImageResource(if (it.collectMark) R.mipmap.icon_sp_sc_s else R.mipmap.icon_sp_sc_n)
                    mBinding.tvCollect.text = it.collectCount

                    //同步刷新列表点赞收藏
                    LiveEventBus.get<CollectAndLikeDetailBean>("LE_REFRESH_FIND_VIDEO_DATA")
                        .post(CollectAndLikeDetailBean(viewModel.id, it))
                }
            }
        }

        mBinding.llShare.setOnClickFastListener {
            // The share is sent first, and only then is the share-count update requested; the
            // count shown is whatever that request returns.
            mShareHelper.wxAppletShare(
                videoData?.videoName ?: "",
                "/package4/pages/productVideo/index?from=android&id=${videoData?.id}"
            )
            viewModel.videoUpdateShare().observe(mContext!!) {
                it?.run {
                    mBinding.tvShare.text = it.shareCount

                    //同步刷新列表点赞收藏
                    LiveEventBus.get<CollectAndLikeDetailBean>("LE_REFRESH_FIND_VIDEO_DATA")
                        .post(CollectAndLikeDetailBean(viewModel.id, it))
                }
            }
        }

        // ACTION_DOWN toggles play and pause and consumes the event, so the player view's own
        // controller never sees that gesture; every other action returns false and passes through.
        mBinding.jzPlayer.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                try {
                    if (mPlayer.isPlaying) mPlayer.pause() else mPlayer.play()
                } catch (e: Exception) {
                }
                return@setOnTouchListener true
            } else {
                return@setOnTouchListener false
            }
        }

        // The tapped row's code, SKU and image open the goods detail, together with the fixed
        // label passed as is.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].run {
                viewModel.gotoNewGoodsDetails(
                    mContext!!,
                    this.pdCode,
                    this.productSku,
                    "增值中心",
                    this.imgPath
                )
            }
        }

        // Hides the strip and its close button until refreshGoods or a new load shows them again.
        mBinding.ivClose.setOnClickFastListener {
            mBinding.recyclerGoods.hide()
            mBinding.ivClose.hide()
        }
    }

    override fun lazyLoadData(isLoadShow: Boolean) {
        val sku = videoData?.sku

        // Without a sku no request is made, and the strip keeps whatever visibility the layout
        // gives it.
        if (StringUtils.isEmpty(sku)) return

        viewModel.productVasSkuDetail(sku!!).observe(mContext!!) {
            // A null or empty list hides the strip; a non-empty one, for example three goods,
            // replaces the adapter data and shows the strip and the close button.
            if ((it?.size ?: 0) > 0) {
                mAdapter.setList(it!!)
                mBinding!!.recyclerGoods.show()
                mBinding.ivClose.show()
            } else {
                mBinding!!.recyclerGoods.hide()
                mBinding.ivClose.hide()
            }
        }
    }

    /**
     * Re-shows the strip after a close only if goods were loaded; with an empty adapter nothing
     * changes.
     */
    fun refreshGoods() {
        if (mAdapter.data.size > 0) {
            mBinding!!.recyclerGoods.show()
            mBinding.ivClose.show()
        }
    }

    override fun onResume() {
        super.onResume()
        mPlayer.play() //继续播放
    }

    override fun onPause() {
        super.onPause()
        // Rewinding before the pause makes the video start from the beginning when onResume plays
        // it again.
        mPlayer.seekTo(0)
        mPlayer.pause() //暂停
    }

    override fun onDestroy() {
        super.onDestroy()
        mPlayer.release() //释放播放器
    }

    private val mShareHelper: ShareHelper by lazy {
        ShareHelper(mContext as Context)
    }

    companion object {
        /**
         * Stores the bean under the key onCreate reads; a null bean is allowed and leaves
         * videoData null.
         */
        fun newInstance(videoData: VideoPlayerBean?): FindVideoPlayFragment {
            return FindVideoPlayFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("videoData", videoData)
                }
            }
        }
    }
}
