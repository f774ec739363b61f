/*
 * Builds the discovery tab: a two-column staggered video feed whose header view holds two image
 * banners, a menu widget, daily news, live and replay lists, and a course block with type tags.
 * lazyLoadData fires one view-model request per section. Each observer fills its adapter or hides
 * its section when the result is empty. A refresh resets mPage to 0 and reruns every request,
 * while load-more only advances mPage and fetches videos. bannerList and bannerList2 mirror the
 * images on screen so that a click position maps back to its bean, and banner jumps go through
 * handlerClickForTypeData.
 */
package com.alnenex.lichi.ui.main.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.LocationUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.base.NewLazyBaseFragment
import com.alnenex.common.utils.BannerRoundImageLoader
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.FragmentMainFindBinding
import com.alnenex.lichi.databinding.HeadMainFindBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isEmpty
import com.alnenex.lichi.extension.isSameWidth
import com.alnenex.lichi.extension.notEmpty
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.BannerGoodsBean
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.HomeHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.helper.ShareHelper
import com.alnenex.lichi.ui.find.CourseDetailsActivity
import com.alnenex.lichi.ui.find.ExplorationActivity
import com.alnenex.lichi.ui.find.FindCourseActivity
import com.alnenex.lichi.ui.find.FindSearchActivity
import com.alnenex.lichi.ui.find.FindVideoPlayActivity
import com.alnenex.lichi.ui.find.adapter.CourseProductAdapter
import com.alnenex.lichi.ui.find.adapter.FindSearchBean
import com.alnenex.lichi.ui.find.adapter.FindSearchHeadAdapter
import com.alnenex.lichi.ui.find.bean.CollectAndLikeDetailBean
import com.alnenex.lichi.ui.find.bean.FindBannerBean
import com.alnenex.lichi.ui.find.bean.VideoTypeBean
import com.alnenex.lichi.ui.main.find.adapter.MainFindLiveHisAdapter
import com.alnenex.lichi.ui.main.find.adapter.MainFindLiveIngAdapter
import com.alnenex.lichi.ui.main.find.adapter.MainFindNewsAdapter
import com.alnenex.lichi.ui.main.find.adapter.MainFindVideoAdapter
import com.alnenex.lichi.ui.main.find.viewModel.MainFindViewModel
import com.alnenex.lichi.ui.web.PLVWebViewActivity
import com.alnenex.lichi.ui.web.WebActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * initListeners attaches to the same mHeadBinding and adapters that initView wires up.
 * mHeadBinding is lazy, so whichever of them runs first inflates it. Every observe call uses
 * mContext!! as its lifecycle owner, so each one needs a non-null context at the time it runs.
 */
class MainFindFragment : NewLazyBaseFragment<MainFindViewModel, FragmentMainFindBinding>() {
    /**
     * Zero-based page of the video feed. It is reset to 0 on refresh and incremented before each
     * load-more request. requestVideoData reads it to decide whether to replace the list or append
     * to it.
     */
    private var mPage = 0
    private val mVideoAdapter = MainFindVideoAdapter()
    private val mMainFindLiveIngAdapter = MainFindLiveIngAdapter()
    private val mMainFindLiveHisAdapter = MainFindLiveHisAdapter()
    private val mMainFindNewsAdapter = MainFindNewsAdapter()

    /**
     * Created with true as its only argument. It holds the course type tags built in
     * requestCourse, and a tag click opens the course list for that tag.
     */
    @JvmField
    val mFindSearchHeadAdapter = FindSearchHeadAdapter(true)
    private val mCourseContentAdapter = CourseProductAdapter()

    /**
     * Both loaders use FIT_XY with 0 as the second argument. Each banner gets its own instance,
     * which is created on first use in requestBannerData.
     */
    private val bannerImageLoader: BannerRoundImageLoader by lazy {
        BannerRoundImageLoader(ImageView.ScaleType.FIT_XY, 0)
    }
    private val bannerImageLoader2: BannerRoundImageLoader by lazy {
        BannerRoundImageLoader(ImageView.ScaleType.FIT_XY, 0)
    }
    /**
     * Copies of the beans behind banner and banner2. The click listeners index these lists by the
     * clicked position, so each list is refilled just before setImages is called with the same
     * items in the same order.
     */
    private val bannerList = ArrayList<FindBannerBean>()
    private val bannerList2 = ArrayList<FindBannerBean>()

    private val globalJumpClickManger: GlobalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }

    /**
     * Inflated with no parent. initView adds it as the header view of mVideoAdapter, so the whole
     * header scrolls as the first item of the feed.
     */
    private val mHeadBinding: HeadMainFindBinding by lazy {
        HeadMainFindBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    /**
     * Two vertical spans lay out the video feed below the header.
     */
    private val staggeredGridLayoutManager =
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    /**
     * Needs mContext to be non-null on first use. It is created lazily, at the first tap on the
     * share icon.
     */
    val mShareHelper: ShareHelper by lazy { ShareHelper(mContext!!) }

    override fun initView(savedInstanceState: Bundle?) {
        // Both banners use style 1, autoplay, and wait 5000 ms between pages.
        mHeadBinding.banner.apply {
            this.setBannerStyle(1)
            this.setDelayTime(5000)
            this.isAutoPlay(true)
        }
        mHeadBinding.banner2.apply {
            this.setBannerStyle(1)
            this.setDelayTime(5000)
            this.isAutoPlay(true)
        }

        // With gap handling off, the layout manager does not move items between spans by itself.
        // The scroll listeners therefore call invalidateSpanAssignments so that span positions are
        // recomputed as the user scrolls.
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mBinding.recyclerView.layoutManager = staggeredGridLayoutManager
        mBinding.recyclerView.adapter = mVideoAdapter

        // A zero change duration makes item updates redraw without the change animation.
        mBinding.recyclerView.itemAnimator?.changeDuration = 0
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                staggeredGridLayoutManager.invalidateSpanAssignments()
            }
        })

        // The header is added before any data arrives, so it stays at the top even while the feed
        // is still empty.
        mVideoAdapter.addHeaderView(mHeadBinding.root)

        mHeadBinding.recyclerViewNews.layoutManager = LinearLayoutManager(mContext)
        mHeadBinding.recyclerViewNews.adapter = mMainFindNewsAdapter

        mHeadBinding.recyclerViewLiveing.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mHeadBinding.recyclerViewLiveing.adapter = mMainFindLiveIngAdapter
        mHeadBinding.recyclerViewLiveHis.layoutManager = LinearLayoutManager(mContext)
        mHeadBinding.recyclerViewLiveHis.adapter = mMainFindLiveHisAdapter

        // A horizontal row of type tags sits above a two-column grid of course cards.
        mHeadBinding.recyclerCourseTitle.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mHeadBinding.recyclerCourseTitle.adapter = mFindSearchHeadAdapter
        mHeadBinding.recyclerCourseContent.layoutManager = GridLayoutManager(mContext, 2)
        mHeadBinding.recyclerCourseContent.adapter = mCourseContentAdapter

        // The search hint lists the video option only when the home config enables videos for this
        // tab.
        mBinding.etSearch.hint = if (HomeConfigUtils.getInstance().isShowVideoForFind())
            "搜索课程/视频/SKU"
        else
            "搜索课程/SKU"


    }

    override fun initListeners() {
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }


            // Span assignments are also recomputed on every scroll delta, in addition to the
            // state-change listener added in initView.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                staggeredGridLayoutManager.invalidateSpanAssignments()
            }
        })

        // it is the banner position. bannerList holds its beans in the same order as the images
        // passed to setImages.
        mHeadBinding.banner.setOnBannerListener {
            val bean = bannerList[it]
            handlerClickForTypeData(MainBannerDataBean(bean.skipParam, bean.id, bean.coverUrl, bean.skipPage))
        }
        mBinding.llSearchGoods.setOnClickFastListener {
            FindSearchActivity.startActivity(mContext)
        }
        mHeadBinding.banner2.setOnBannerListener {
            val bean = bannerList2[it]
            handlerClickForTypeData(MainBannerDataBean(bean.skipParam, bean.id, bean.coverUrl, bean.skipPage))
        }
        // Load-more advances the page first, so requestVideoData asks for the next page and
        // appends the result. For example, after pages 0 and 1 have loaded, the next pull requests
        // page 2.
        mBinding.refreshLayout.setOnLoadMoreListener {
            mPage++
            requestVideoData()
        }
        // A refresh returns to page 0 and reloads every section, so the video feed is replaced
        // rather than appended.
        mBinding.refreshLayout.setOnRefreshListener {
            mPage = 0
            lazyLoadData()
        }
        mMainFindNewsAdapter.setOnItemClickListener { _, _, position ->
            val findVideoBean = mMainFindNewsAdapter.data[position]
            // The news item id is appended directly to the DAILY_NEWS base URL.
            WebActivity.startActivity(mContext, "", WebUrlString.getInstance().DAILY_NEWS + findVideoBean.id)
        }

        mVideoAdapter.setOnItemClickListener { _, _, position ->
            val findVideoBean = mVideoAdapter.data[position]
            SensorEventUtils.getInstance().vasVideoPlay(findVideoBean.videoId, "", findVideoBean.videoShowName)
            // The player receives a new ArrayList copy of the current feed, together with mPage
            // and the clicked position.
            FindVideoPlayActivity.startActivity(mContext, mPage, position, "", ArrayList(mVideoAdapter.data), "", true)
        }
        mMainFindLiveIngAdapter.setOnItemClickListener { _, _, position ->
            val findVideoBean = mMainFindLiveIngAdapter.data[position]
            // Items flagged isPolyv by requestLiveData fetch details by channelId and then open
            // polyvLiveUrl. The other items follow the TALK_FUN_LIVE_URL route below.
            if (findVideoBean.isPolyv) {
                viewModel.getLiveDetailsForPolyv(findVideoBean.channelId).observe(mContext!!) {
                    it?.let {
                        PLVWebViewActivity.startWebViewDemoActivity(mContext, it.polyvLiveUrl)
                    }
                }
            } else {
                // TALK_FUN_LIVE_URL from the home config chooses the route. When it is empty, the
                // URL comes from getLiveInfo called with 1 and liveUrl is opened. Otherwise a
                // query string is appended and the page opens at once, with no request.
                var talk_FUN_LIVE_URL = HomeConfigUtils.getInstance().homeConfigBean?.TALK_FUN_LIVE_URL
                if (isEmpty(talk_FUN_LIVE_URL)) {
                    //链接为直播页面
                    viewModel.getLiveInfo(findVideoBean.courseId, 1).observe(mContext!!) {
                        it?.let {
                            it.liveUrl?.let { it1 ->
                                WebActivity.startActivity(
                                    mContext,
                                    "",
                                    it1
                                )
                            }
                        }
                    }
                } else {
                    // For courseId 12 and liveStatus 1, the suffix added is
                    // ?courseId=12&liveStatus=1.
                    talk_FUN_LIVE_URL +="?courseId=" + findVideoBean.courseId + "&liveStatus=" + findVideoBean.liveStatus

                    //链接为 HTMl5
                    WebActivity.startActivity(
                        mContext,
                        "",
                        talk_FUN_LIVE_URL
                    )
                }

            }

        }
        // This follows the same routing as the live list, except that getLiveInfo is called with 2
        // and playbackUrl is opened instead of liveUrl.
        mMainFindLiveHisAdapter.setOnItemClickListener { _, _, position ->
            val findVideoBean = mMainFindLiveHisAdapter.data[position]
            if (findVideoBean.isPolyv) {
                viewModel.getLiveDetailsForPolyv(findVideoBean.channelId).observe(mContext!!) {
                    it?.let {
                        PLVWebViewActivity.startWebViewDemoActivity(mContext, it.polyvLiveUrl)
                    }
                }
            } else {
                var talk_FUN_LIVE_URL = HomeConfigUtils.getInstance().homeConfigBean?.TALK_FUN_LIVE_URL
                if (isEmpty(talk_FUN_LIVE_URL)) {
                    //链接为直播页面
                    viewModel.getLiveInfo(findVideoBean.courseId, 2).observe(mContext!!) {
                        it?.let {
                            it.playbackUrl?.let { it1 ->
                                WebActivity.startActivity(
                                    mContext,
                                    "",
                                    it1
                                )
                            }
                        }
                    }
                } else {
                    talk_FUN_LIVE_URL +="?courseId=" + findVideoBean.courseId + "&liveStatus=" + findVideoBean.liveStatus

                    //链接为 HTMl5
                    WebActivity.startActivity(
                        mContext,
                        "",
                        talk_FUN_LIVE_URL
                    )
                }

            }

        }
        // The "more" links open fixed URLs from WebUrlString: HOME_MENU_NIGHT for live and
        // HOME_MENU_NIGHT_HIS for replays.
        mHeadBinding.llMoreLive.setOnClickFastListener {
            val url = WebUrlString.getInstance().HOME_MENU_NIGHT


            WebActivity.startActivity(mContext, "", url)
        }
        mHeadBinding.llMoreLiveHis.setOnClickFastListener {

            val url = WebUrlString.getInstance().HOME_MENU_NIGHT_HIS


            WebActivity.startActivity(mContext, "", url)
        }



        mBinding.llOrder.setOnClickFastListener {
            ExplorationActivity.startActivity(mContext)
        }
        mCourseContentAdapter.setOnItemClickListener { _, _, position ->
            val detailsItemBean = mCourseContentAdapter.data[position]
            CourseDetailsActivity.startActivity(mContext, detailsItemBean.id)
        }

        // The item is cast to FindSearchBean, which is the only type requestCourse puts into this
        // adapter.
        mFindSearchHeadAdapter.setOnItemClickListener { _, _, position ->
            val bean = mFindSearchHeadAdapter.data[position] as FindSearchBean
            FindCourseActivity.startActivity(mContext, bean.id)
        }
        mBinding.ivShare.setOnClickFastListener {
            // The first callback shares the applet path with a fixed title. The second calls
            // gotoSharePengYouQuan with a logo chosen by the current city, checking SH, then BJ,
            // then GZ, then falling back to the default logo.
            mShareHelper.showShareDialog({
                val pathPage = "/pages/increment/index"
                mShareHelper.wxAppletShare("探索-首页", pathPage)
            }, {
                val icon = when {
                    LocationUtils.nowIsSH() -> R.mipmap.logo_sh
                    LocationUtils.nowIsBJ() -> R.mipmap.logo_bj
                    LocationUtils.nowIsGZ() -> R.mipmap.logo_gz
                    else -> R.mipmap.logo_share
                }
                mShareHelper.gotoSharePengYouQuan(
                    "#/sharePage?type=cList",
                    "探索圈",
                    "",
                    true,
                    icon
                )

            })
        }
    }

    /**
     * Each section request runs on its own, and results may arrive in any order because each
     * observer only touches its own views. The live requests are skipped entirely while
     * HomeHelper.isHideLiveMenu() holds, which leaves the live sections as they were.
     */
    override fun lazyLoadData(isLoadShow: Boolean) {
        requestMenuData()
        requestVideoData()
        requestBannerData()
        requestNewsData()
        if (!HomeHelper.isHideLiveMenu()) requestLiveData()
        requestCourse()
    }

    private fun requestCourse() {
        // At most four courses are shown, filling two rows of the two-column grid. For example,
        // seven results show only the first four.
        viewModel.courseHomePage().observe(mContext!!) { data ->
            mCourseContentAdapter.setList(data?.list?.take(4))
            // Null data or a null list counts as size 0 and hides all three course views.
            if ((data?.list?.size ?: 0) > 0) {
                mHeadBinding.llTuiCourse.show()
                mHeadBinding.recyclerCourseTitle.show()
                mHeadBinding.recyclerCourseContent.show()
                // Course types are fetched only when at least one course exists.
                viewModel.courseTypeList().observe(mContext!!) { list: ArrayList<VideoTypeBean>? ->
                    val courseTag = ArrayList<FindSearchBean>()
                    list?.forEach {
                        // Only types with relationCount above 0 become tags. For example, counts
                        // of 3, 0 and 5 give two tags.
                        if (it.relationCount > 0) {
                            courseTag.add(
                                FindSearchBean(
                                    it.typeNo,
                                    it.typeName,
                                    it.relationCount,
                                    false
                                )
                            )
                        }
                    }
                    mFindSearchHeadAdapter.setList(courseTag)
                }
            } else {
                mHeadBinding.llTuiCourse.hide()
                mHeadBinding.recyclerCourseTitle.hide()
                mHeadBinding.recyclerCourseContent.hide()
            }
        }
    }

    private fun requestMenuData() {
        viewModel.findDiamondHome().observe(mContext!!) {
            // A null response falls back to style 1 and a null menu list. The widget also receives
            // the view model.
            mHeadBinding.findMenuWidget.setFragmentData(it?.style ?: 1, it?.diamondList, viewModel)
        }
    }

    private fun requestVideoData() {
        viewModel.videoHomePage(mPage).observe(mContext!!) {
            // When isSameWidth holds for the current data and the new list, the observer returns
            // before it touches the adapter, the title or the no-more-data flag.
            if (mVideoAdapter.data.isSameWidth(it?.list)) return@observe
            // Page 0 replaces the whole list, and the video title is shown only if that first page
            // has items. Later pages are appended.
            if (mPage == 0) {
                if ((it?.list?.size ?: 0) == 0) {
                    mHeadBinding.llVideoTitle.hide()
                } else {
                    mHeadBinding.llVideoTitle.show()
                }
                mVideoAdapter.setList(it?.list)
            } else {
                it?.list?.let { mVideoAdapter.addData(it) }
            }
            // An empty or null page sets no-more-data to true, and a page with items passes false.
            // For example, if page 3 returns 0 items, further load-more is marked as finished.
            mBinding.refreshLayout.setNoMoreData((it?.list?.size ?: 0) == 0)
        }
    }

    private fun requestBannerData() {
        viewModel.findBanner().observe(mContext!!) {
            // When isSameWidth holds, the banner stays visible and unchanged. Otherwise bannerList
            // is rebuilt before setImages so that click positions line up with the new images.
            if (it != null && it.size > 0) {
                mHeadBinding.banner.show()
                if (bannerList.isSameWidth(it)) return@observe
                bannerList.clear()
                bannerList.addAll(it)
                mHeadBinding.banner.setImages(it.map { data -> data.coverUrl })
                    .setImageLoader(bannerImageLoader).start()
            } else {
                // Clearing bannerList on an empty result keeps it matching the hidden banner.
                mHeadBinding.banner.hide()
                bannerList.clear()
            }
        }

        // girdleHome feeds banner2 and bannerList2 under the same rules as the first banner.
        viewModel.girdleHome().observe(mContext!!) {
            if (it != null && it.size > 0) {
                mHeadBinding.banner2.show()
                if (bannerList2.isSameWidth(it)) return@observe
                bannerList2.clear()
                bannerList2.addAll(it)
                mHeadBinding.banner2.setImages(it.map { data -> data.coverUrl })
                    .setImageLoader(bannerImageLoader2).start()
            } else {
                mHeadBinding.banner2.hide()
                bannerList2.clear()
            }
        }
    }

    private fun requestNewsData() {
        viewModel.dailyNewsHome().observe(mContext!!) {
            // The news list and its title block are shown or hidden together. The list is replaced
            // only when isSameWidth does not hold.
            if (it.notEmpty()) {
                mHeadBinding.recyclerViewNews.show()
                mHeadBinding.llNews.show()
                if (mMainFindNewsAdapter.data.isSameWidth(it)) return@observe
                mMainFindNewsAdapter.setList(it)
            } else {
                mHeadBinding.recyclerViewNews.hide()
                mHeadBinding.llNews.hide()
            }
        }
    }

    private fun requestLiveData() {
        // The current live list is used only when LocationUtils.nowIsSH() holds, and elsewhere
        // llLive is hidden. The replay list further down is requested for every city.
        if (LocationUtils.nowIsSH()) {
            if (HomeConfigUtils.getInstance().isLiveForPOLYV()) {
                viewModel.getLiveForPolyv().observe(mContext!!) {
                    // Each item is flagged isPolyv so that its click takes the channel-detail
                    // route.
                    val data = it?.list
                    data?.forEach { v ->
                        v.isPolyv = true
                    }
                    if (data.notEmpty()) {
                        mHeadBinding.llLive.show()
                        // Keys built from channelId and watchStatus are compared, so a change in
                        // watchStatus alone is part of what isSameWidth sees.
                        val a = mMainFindLiveIngAdapter.data.map { v -> v.channelId + v.watchStatus }
                        val b = data?.map { it.channelId + it.watchStatus }
                        if (a.isSameWidth(b)) return@observe
                        mMainFindLiveIngAdapter.setList(data)
                        // data is non-empty at this point, so index 0 exists. The first item's
                        // startTime sets the title. If it is empty, the title becomes INVISIBLE
                        // and keeps its space. Otherwise every occurrence of its first five
                        // characters is removed, so "ABCDE fg" becomes " fg".
                        data!![0].run {
                            if (StringUtils.isEmpty(startTime)) {
                                mHeadBinding.tvLiveingTitle.visibility = View.INVISIBLE
                            } else {
                                mHeadBinding.tvLiveingTitle.show()
                                mHeadBinding.tvLiveingTitle.text =
                                    startTime?.replace(
                                        startTime?.take(5) ?: "",
                                        ""
                                    )
                            }
                        }
                    } else {
                        mHeadBinding.llLive.hide()
                    }
                }
            } else {
                viewModel.liveList().observe(mContext!!) {
                    if (it.notEmpty()) {
                        mHeadBinding.llLive.show()

                        // In this branch the keys are built from courseId and liveStatus instead
                        // of channel fields.
                        val a = mMainFindLiveIngAdapter.data.map { v -> v.courseId + v.liveStatus }
                        val b = it?.map { it.courseId + it.liveStatus }
                        if (a.isSameWidth(b)) return@observe
                        mMainFindLiveIngAdapter.setList(it).apply {
                            // The title uses the same rule as the other branch, based on the first
                            // item's startTime.
                            it?.get(0)?.run {
                                if (StringUtils.isEmpty(startTime)) {
                                    mHeadBinding.tvLiveingTitle.visibility = View.INVISIBLE
                                } else {
                                    mHeadBinding.tvLiveingTitle.show()
                                    mHeadBinding.tvLiveingTitle.text =
                                        startTime?.replace(startTime?.take(5) ?: "", "")
                                }
                            }
                        }
                    } else {
                        mHeadBinding.llLive.hide()
                    }
                }
            }
        } else {
            mHeadBinding.llLive.hide()
        }

        // Replays follow isLiveForPOLYV only, not the city.
        if (HomeConfigUtils.getInstance().isLiveForPOLYV()) {
            viewModel.getHisLiveForPolyv().observe(mContext!!) {
                val data = it?.list
                data?.forEach { v ->
                    v.isPolyv = true
                }
                if (data.notEmpty()) {
                    mHeadBinding.llLiveHis.show()
                    // Only channelId forms the key here, so a status change on its own is not part
                    // of the comparison.
                    val a = mMainFindLiveHisAdapter.data.map { v -> v.channelId }
                    val b = data?.map { it.channelId }
                    if (a.isSameWidth(b)) return@observe
                    mMainFindLiveHisAdapter.setList(data)
                } else {
                    mHeadBinding.llLiveHis.hide()
                }
            }
        } else {
            viewModel.liveListHis().observe(mContext!!) {
                if (it.notEmpty()) {
                    mHeadBinding.llLiveHis.show()
                    // Only courseId forms the key for the list that is not flagged isPolyv.
                    val a = mMainFindLiveHisAdapter.data.map { v -> v.courseId }
                    val b = it?.map { it.courseId }
                    if (a.isSameWidth(b)) return@observe
                    mMainFindLiveHisAdapter.setList(it)
                } else {
                    mHeadBinding.llLiveHis.hide()
                }
            }
        }
    }


    /**
     * Stops the refresh and the load-more indicators of refreshLayout together.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun initObserve() {
        // The city label follows cityStr, which initBus updates.
        viewModel.cityStr.observe(mContext!!) {
            mBinding.tvCity.text = it
        }
    }

    override fun initBus() {
        // On a change_base_url event, the city name is read again and live data is requested
        // again, because which live list shows depends on LocationUtils.nowIsSH().
        LiveEventBus.get<Any>("change_base_url").observe(mContext!!) {
            viewModel.cityStr.value = LocationUtils.getLocationName()
            if (!HomeHelper.isHideLiveMenu()) requestLiveData()
        }

        // Finds the first video whose id matches the bean and replaces its baseInfo with
        // bean.data. No adapter notify call is made in this block.
        LiveEventBus.get<CollectAndLikeDetailBean>("LE_REFRESH_FIND_VIDEO_DATA").observe(mContext!!) { dataBean ->
            (dataBean as CollectAndLikeDetailBean?)?.let { bean ->
                mVideoAdapter.data.firstOrNull { it.id == bean.id }?.baseInfo = bean.data
            }
        }
     }


    /**
     * For PRO_DETAIL, goContent is parsed as BannerGoodsBean, and the jump runs inside the
     * searchCheck observer once that request emits, whatever value it returns. A null bean or sku
     * sends an empty string. Other skip pages jump at once. Parse errors from Gson are caught here
     * and printed.
     */
    private fun handlerClickForTypeData(jumpData: MainBannerDataBean) {
        try {
            if (jumpData.skipPage == "PRO_DETAIL") {
                val goodsBean = Gson().fromJson(jumpData.goContent, BannerGoodsBean::class.java)
                viewModel.searchCheck(goodsBean?.sku ?: "").observe(mContext!!) {
                    globalJumpClickManger.handlerClickForTypeData(mContext, jumpData, viewModel)

                }
            } else {
                globalJumpClickManger.handlerClickForTypeData(mContext, jumpData, viewModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {}
    companion object {
        const val FIND_MENU_COUNT = 5
    }
}
