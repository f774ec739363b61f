/*
 * Shows a vertical, swipeable feed of videos. The companion starter packs the starting page, the
 * selected index and the list into extras; initIntentData reads them back, and initView turns the
 * list into VideoPlayerBean items for the ViewPager2 adapter. Each page change refreshes that
 * page's fragment, and reaching the last item loads the next page through the view model, whose
 * results are added to the list the adapter shares. Pausing the screen releases every JzvdStd
 * player.
 */
package com.alnenex.lichi.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityFindVideoPlayBinding
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.ui.find.adapter.Viewpager2Adapter
import com.alnenex.lichi.ui.find.bean.VideoPlayerBean
import com.alnenex.lichi.ui.find.fragment.FindVideoPlayFragment
import com.alnenex.lichi.ui.find.viewmodel.FindVideoListViewModel
import com.alnenex.lichi.ui.main.bean.HomeFindVideoData

//视频播放
class FindVideoPlayActivity : NewBaseVMActivity<FindVideoListViewModel, ActivityFindVideoPlayBinding>() {

    /**
     * isHome and labelId are passed to videoTypePageAfter along with the page number when more
     * videos are requested.
     */
    private var isHome: Boolean = false
    private var checkIndex: Int = 0
    /**
     * Taken from the caller, then incremented before each request, so an incoming page of 2 asks
     * for page 3 next.
     */
    private var page: Int = 0//分页
    private var labelId: String = ""
    /**
     * initView maps this list, so the pager only has items if initIntentData has filled it by
     * then.
     */
    private var videoList: ArrayList<HomeFindVideoData> = arrayListOf()//视频信息集合

    internal var hasMore = true
    /**
     * The adapter holds this same list instance, so items appended here appear after
     * notifyDataSetChanged.
     */
    internal val videoPlayList = arrayListOf<VideoPlayerBean>()

    internal val viewPagerAdapter by lazy {
        Viewpager2Adapter(this@FindVideoPlayActivity, videoPlayList)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        videoPlayList.addAll(videoList.map {
            VideoPlayerBean.getVideoPlayerBeanForHomeFindVideoData(it)
        })
        mBinding.viewPager2.adapter = viewPagerAdapter
        // Jumps straight to the tapped video without a scroll animation.
        mBinding.viewPager2.setCurrentItem(checkIndex, false)
        // Keeps one page on each side of the current page built ahead of time.
        mBinding.viewPager2.offscreenPageLimit = 1
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun initListeners() {
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtils.d("hththt", "poisition->${position}")
                // If the fragment for this position is not in mFragment or has another type, the
                // exception is ignored and the paging check below still runs.
                try {
                    val currentFragment: FindVideoPlayFragment =
                        viewPagerAdapter.mFragment[position] as FindVideoPlayFragment
                    currentFragment.refreshGoods()
                } catch (e: Exception) {
                }
                // Reaching the last page asks for the next one. No further page is asked for
                // while viewModel.isRequestMore is set, and an empty page sets hasMore to
                // false, which stops paging for good.
                if (position == videoPlayList.size - 1 && hasMore && !viewModel.isRequestMore) {
                    page++
                    getMoreVideo(page)
                }
            }
        })
        mBinding.ivBack.setOnClickFastListener {
            finish()
        }
    }

    /***
     * 获取更多视频数据
     * ***/
    private fun getMoreVideo(page: Int) {
        // Stops a second request from starting while one is still marked as pending.
        if (viewModel.isRequestMore) return
        viewModel.isRequestMore = true
        var videoTypePageAfter = viewModel.videoTypePageAfter(page, labelId,isHome)
        // The observer is tied to this activity's lifecycle through mContext.
        videoTypePageAfter.observe((mContext as LifecycleOwner)) { homeFindVideoBean ->
            if (page == 0) videoPlayList.clear()
            homeFindVideoBean?.list?.let {
                videoPlayList.addAll(it.map {
                    VideoPlayerBean.getVideoPlayerBeanForHomeFindVideoData(it)
                })
            }
            // A null response or null list counts as 0 items, so hasMore becomes false and the
            // adapter is not notified.
            val listSize = homeFindVideoBean?.list?.size ?: 0
            if (listSize > 0) {
                hasMore = true
                viewPagerAdapter.notifyDataSetChanged()
            } else hasMore = false
        }
    }

    override fun onPause() {
        super.onPause()
        //关闭所有播放器，防止每首播放器都在播放
        JzvdStd.releaseAllVideos()
    }

    override fun initIntentData() {
        page = intent.getIntExtra("page", 0)
        isHome = intent.getBooleanExtra("isHome", false)
        checkIndex = intent.getIntExtra("checkIndex", 0)
        // Expects the ArrayList put under "videoList" by startActivity.
        videoList.addAll(intent.getSerializableExtra("videoList") as ArrayList<HomeFindVideoData>)
        // typeNoStr is stored on the view model, with an empty string when the extra is absent.
        viewModel.typeNoStr = intent.getStringExtra("typeNoStr") ?: ""
        labelId = intent.getStringExtra("labelId") ?: ""
    }


    override fun setStatusBar() {
        ImmersionBar.with(this)
            //状态栏颜色
            .statusBarColor(R.color.black)
            .fitsSystemWindows(true)
            .fullScreen(false)
            //底部导航栏颜色
            .navigationBarColor(R.color.black)
            .init()
    }

    companion object {
        /**
         * labelId defaults to empty and isHome to false, so callers that don't pass them get those
         * values in initIntentData.
         */
        fun startActivity(context: Context, page: Int, checkIndex: Int, typeNoStr: String,
                          videoList: ArrayList<HomeFindVideoData>, labelId: String = "" , isHome : Boolean = false
        ) {
            val intent = Intent(context, FindVideoPlayActivity::class.java)
            intent.putExtra("page", page)
            intent.putExtra("isHome", isHome) //判断是不是首页推荐
            intent.putExtra("checkIndex", checkIndex)
            intent.putExtra("typeNoStr", typeNoStr)
            intent.putExtra("videoList", videoList)
            intent.putExtra("labelId", labelId)
            context.startActivity(intent)
        }
    }
}
