/*
 * Renders one component in the middle of the home page. It shows a goods list, an image block, a
 * carousel or a spending-rank card, chosen by showType. setData hides every section, fills the
 * chosen one, then rebinds every click listener to the new data. Half-width goods are cut into
 * pages and swapped every 5 seconds by a main-thread Handler, with DiffUtil animating each swap; a
 * LiveData from MainHomeViewModel refreshes those goods. Most clicks go through
 * handlerClickForTypeData. Call clear() when the view is unbound, allStop/allStart to stop or
 * start the two horizontal lists, and release() for the carousel.
 */
package com.alnenex.lichi.ui.main.home.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.alnenex.common.utils.BannerRoundImageLoader
import com.alnenex.common.utils.GlideUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.WidgetHomeCenterItemBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isNoEmpty
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.extension.unShow
import com.alnenex.lichi.goble.BannerGoodsBean
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.goble.PromotionsBean
import com.alnenex.lichi.helper.HomeHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.FilterSomeGoodsActivity
import com.alnenex.lichi.ui.goods.GoodsDetailsActivity
import com.alnenex.lichi.ui.goods.HomeSaleGoodsListActivity
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.home.adapter.HomeCenterGoodsAdapter
import com.alnenex.lichi.ui.main.home.adapter.HomeCenterHalfGoodsAdapter
import com.alnenex.lichi.ui.main.home.adapter.HomeCenterImageAdapter
import com.alnenex.lichi.ui.main.home.adapter.HomeCenterImageCouponAdapter
import com.alnenex.lichi.ui.main.home.bean.HomeMidComponentDetailData
import com.alnenex.lichi.ui.main.home.bean.HomeMidCarousel
import com.alnenex.lichi.ui.main.home.bean.HomeMidImg
import com.alnenex.lichi.ui.main.home.bean.HomeMidSku
import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.ui.main.home.bean.SkuComponentBean
import com.alnenex.lichi.ui.main.home.utils.AdapterDiffCallBack
import com.alnenex.lichi.ui.main.home.utils.MyDefaultItemAnimator
import com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel
import com.alnenex.lichi.ui.web.WebActivity

/**
 * 模块中间部分组件
 */
class HomeCenterItemLayout(var mContext: Context) : FrameLayout(mContext, null) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * as soon as it is constructed.
     */
    private val mBinding = WidgetHomeCenterItemBinding.inflate(
        LayoutInflater.from(
            mContext
        ), this, true
    )
    /**
     * Null until showImageView shows coupons; each such bind replaces it with a new adapter.
     * setData attaches its click listener after the show methods have run, so the newest adapter
     * gets the listener.
     */
    private var fullImageCouponAdapter: HomeCenterImageCouponAdapter? = null

    private val globalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }

    private val banner2ImageLoader by lazy {
        BannerRoundImageLoader(ImageView.ScaleType.FIT_XY, 0)
    }

    /**
     * The adapters are created once and reused across binds. Each setData call replaces their item
     * listeners, so clicks always refer to the latest data.
     */
    private val halfListAdapter by lazy {
        HomeCenterHalfGoodsAdapter()
    }

    private val fullListAdapter by lazy {
        HomeCenterGoodsAdapter()
    }

    private val fullImageAdapter by lazy {
        HomeCenterImageAdapter()
    }

    /**
     * The goods request of the latest half-width bind; its observer goes when the view is bound
     * again or cleared.
     */
    private var halfSkuLiveData: LiveData<List<HomeMidSku>>? = null

    /**
     * A copy of the carousel items, so that banner click positions index the same list whose image
     * URLs were handed to the banner.
     */
    private val banner3List = ArrayList<HomeMidCarousel>()
    /**
     * Pages of half-width goods, each holding itemNum items. mCheckNum indexes the page on screen.
     */
    private val midSkuList = ArrayList<ArrayList<HomeMidSku>>()

    /**
     * Wide variant when getGoodsWidgetNum returns 4: a titled horizontal image list with an
     * optional coupon row. Otherwise a single image is shown, and the whole component may hide
     * itself.
     */
    private fun showImageView(data: HomeMidComponentDetailData) {
        val goodsWidgetNum = getGoodsWidgetNum(data)
        // 4 means the first sizeType number is 16 to 19, for example "16_8"; integer division by 4
        // gives 4.
        if (goodsWidgetNum == 4) {
            // 全屏
            mBinding.llImageFull.show()
            // White text and icon when a background image URL is present, gray otherwise.
            setGotoUseStyle(
                mBinding.tvImageMoreFull,
                mBinding.ivImageMoreFull,
                !StringUtils.isEmpty(data.skuBgpUrl)
            )
            GlideUtils.loadImage(mContext, data.skuBgpUrl, mBinding.ivImageBgdFull)
            mBinding.tvImageNameFull.text = data.name
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and
            // nothing here catches it.
            if (data.nameColorHex?.isNoEmpty() == true) {
                mBinding.tvImageNameFull.setTextColor(Color.parseColor(data.nameColorHex))
            }
            if (StringUtils.isEmpty(data.associateName)) mBinding.tvImageSubTitle.unShow() else {
                mBinding.tvImageSubTitle.show()
                mBinding.tvImageSubTitle.text = data.associateName
                if (data.associateNameColorHex?.isNoEmpty() == true) mBinding.tvImageSubTitle.setTextColor(
                    Color.parseColor(data.associateNameColorHex)
                )
            }
            // Only the exact string "1" shows the "more" entry.
            mBinding.llImageMoreFull.visibility =
                if (data.showMore == "1") View.VISIBLE else View.GONE
            mBinding.recyclerViewImageFull.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            mBinding.recyclerViewImageFull.adapter =
                fullImageAdapter
            fullImageAdapter.setList(data.imgList as MutableList<HomeMidImg>?)
            // Posted so the height is read after the layout pass, when measuredHeight is set. Read
            // synchronously here, it would still be 0 on a first bind.
            mBinding.recyclerViewImageFull.post {
                fullImageAdapter.setHeight(mBinding.recyclerViewImageFull.measuredHeight)
            }
            mBinding.recyclerViewImageFull.start()
            // The coupon row needs a non-empty list and showCoupon == 1. take(3) matches the
            // 3-column grid, so at most one row appears.
            if ((data.couponList?.size ?: 0) > 0 && data.showCoupon == 1) {
                mBinding.recyclerViewCoupon.show()
                mBinding.recyclerViewCoupon.layoutManager = GridLayoutManager(mContext, 3)
                // The couponStyle == 1 flag is passed into the new adapter's constructor.
                fullImageCouponAdapter = HomeCenterImageCouponAdapter(data.couponStyle == 1)
                mBinding.recyclerViewCoupon.adapter = fullImageCouponAdapter
                fullImageCouponAdapter?.setList(data.couponList?.take(3) as MutableList<NewCouponBean>?)
            } else {
                mBinding.recyclerViewCoupon.hide()
            }
        } else {
            // Single-image variant. The click on ivImage is wired in setData and uses the first
            // image only.
            mBinding.ivImage.show()
            if (data.imgList?.isNotEmpty() == true) {
                GlideUtils.loadImage(mContext, data.imgList!![0].imgUrl, mBinding.ivImage)
                // The image leads to a live page when skipPage is "LIVE", or when an activity
                // skip's JSON skipParam has activityPage "LIVE". A JSON parse failure is only
                // logged and keeps the result of the skipPage check.
                var isGotoLive = false
                try {
                    isGotoLive = data.imgList!![0].skipPage == "LIVE"
                    if (data.imgList!![0].skipPage == "OPERATION_ACTIVITY" || data.imgList!![0].skipPage == "PROMOTION_ACTIVITY") {
                        val promotionsBean =
                            Gson().fromJson(data.imgList!![0].skipParam, PromotionsBean::class.java)
                        if (promotionsBean?.activityPage == "LIVE") isGotoLive = true
                    }
                } catch (e: Exception) {
                    LogUtils.d(e)
                }
                LogUtils.d(
                    "hthththt", "isGotoLive->$isGotoLive",
                    "HomeHelper.isHideLiveMenu()->" + HomeHelper.isHideLiveMenu(),
                    "data.imgList[0].skipPage->" + data.imgList!![0].skipPage,
                    "data.imgList[0].skipParam->" + data.imgList!![0].skipParam
                )
                // The whole component is hidden in this case. setData calls show() first, so the
                // next bind makes it visible again.
                if (isGotoLive && HomeHelper.isHideLiveMenu()) {
                    hide()
                }
            }
        }
    }

    /**
     * Handles a tap on "more". showMoreSkip "2" jumps to the component's own skipPage/skipParam;
     * "3" opens the sales list for detailId. Any other value opens a filtered goods list built
     * from the component's SKUs.
     */
    private fun showGoodsMore(
        data: HomeMidComponentDetailData,
        viewModel: MainHomeViewModel,
        isHalf: Boolean,
    ) {
        val showMoreSkip = data.showMoreSkip
        LogUtils.e("hththt", "showMoreSkip->$showMoreSkip")
        if (showMoreSkip == "2") {
            // 指定跳转页面
            handlerClickForTypeData(
                MainBannerDataBean(
                    data.skipParam,
                    "",
                    "",
                    data.skipPage
                ), viewModel
            )
        } else if (showMoreSkip == "3") {
            // 销量列表跳转
            val detailId = data.detailId
            HomeSaleGoodsListActivity.startActivity(mContext, detailId)
        } else {
            // Half-width components take SKUs from skuList, full-width ones from skuComponentList.
            // Null SKUs are dropped below. Nothing opens only when the source list itself is null;
            // an empty list still starts the activity.
            val list: ArrayList<String?>? = if (isHalf) {
                (data.skuList?.map { it.proSku })?.let {
                    ArrayList(it)
                }
            } else {
                (data.skuComponentList?.map { it.productSku })?.let {
                    ArrayList(it)
                }
            }
            LogUtils.e("hththt", "list->$list")
            if (list != null) {
                FilterSomeGoodsActivity.startActivity(
                    mContext, ArrayList(list.filterNotNull())
                )
            }
        }
    }

    private fun showGoodsView(
        data: HomeMidComponentDetailData,
        viewModel: MainHomeViewModel,
    ) {
        // Uses the same width rule as showImageView: 4 selects the full-width list, anything else
        // the half-width grid.
        if (getGoodsWidgetNum(data) == 4) {
            showFullGoodsData(data, viewModel)
        } else {
            showHalfGoodsData(data, viewModel)
        }
    }

    /**
     * sizeType looks like "W_H"; the result is W / 4. For example "8_4" gives 2 and "16_4" gives
     * 4. If W does not parse, the caught exception leaves the default of 1. split always returns
     * at least one element, so split[0] exists.
     */
    private fun getGoodsWidgetNum(data: HomeMidComponentDetailData): Int {
        val split = data.sizeType.split("_")
        var goodsWidgetNum = 1
        try {
            goodsWidgetNum = split[0].toInt() / 4
        } catch (e: Exception) {
        }
        return goodsWidgetNum
    }

    /**
     * 全屏商品数据
     */
    private fun showFullGoodsData(
        data: HomeMidComponentDetailData,
        viewModel: MainHomeViewModel,
    ) {
        // Full-width goods: a horizontal list of at most 20 items. skuDetailShowProgress is set on
        // the adapter before setList so the items are built with it.
        mBinding.llGoodsFull.show()
        GlideUtils.loadImage(mContext, data.skuBgpUrl, mBinding.ivGoodsBgdFull)
        mBinding.tvGoodsNameFull.text = data.name
        if (data.nameColorHex?.isNoEmpty() == true) mBinding.tvGoodsNameFull.setTextColor(
            Color.parseColor(data.nameColorHex)
        )
        mBinding.llMoreFull.visibility = if (data.showMore == "1") View.VISIBLE else View.GONE
        setGotoUseStyle(
            mBinding.tvMoreFull,
            mBinding.ivMoreFull,
            !StringUtils.isEmpty(data.skuBgpUrl)
        )
        mBinding.recyclerViewFull.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewFull.adapter =
            fullListAdapter
        LogUtils.d("hthththhh", "data.skuDetailShowProgress->" + data.skuDetailShowProgress)
        fullListAdapter.skuDetailShowProgress = data.skuDetailShowProgress
        fullListAdapter.setList(data.skuComponentList?.take(20))
        // Registers llMore inside the items for child clicks. setData's
        // setOnItemChildClickListener handles them by opening the sales list.
        fullListAdapter.addChildClickViewIds(R.id.llMore)
        mBinding.recyclerViewFull.start()
        if (StringUtils.isEmpty(data.associateName)) mBinding.tvGoodsNameSubTitle.unShow() else {
            mBinding.tvGoodsNameSubTitle.show()
            mBinding.tvGoodsNameSubTitle.text = data.associateName
            if (data.associateNameColorHex?.isNoEmpty() == true) mBinding.tvGoodsNameSubTitle.setTextColor(
                Color.parseColor(data.associateNameColorHex)
            )
        }
    }

    /**
     * Half-width goods grid. Computes its column count and page size from sizeType, draws the
     * goods it already has, then redraws whenever the view model delivers a fresh list.
     */
    private fun showHalfGoodsData(
        data: HomeMidComponentDetailData,
        viewModel: MainHomeViewModel,
    ) {
        val split = data.sizeType.split("_")
        var goodsWidgetNum = 0
        var itemNum = 2
        try {
            goodsWidgetNum = split[0].toInt() / 4
            // Evaluated left to right: for "8_8", 8/4 = 2, 2*8 = 16, 16/4 = 4 items per page in 2
            // columns. For "8_4" it gives 2 items. If the second number is missing, the catch
            // resets goodsWidgetNum to 1 and itemNum stays 2.
            itemNum = split[0].toInt() / 4 * split[1].toInt() / 4
        } catch (e: Exception) {
            goodsWidgetNum = 1
        }
        // Stops the previous component's page rotation before this bind builds new pages.
        mHandler.removeCallbacks(runnable)
        mBinding.llGoods.show()
        mBinding.tvGoodsName.text = data.name
        if (data.nameColorHex?.isNoEmpty() == true) mBinding.tvGoodsName.setTextColor(
            Color.parseColor(data.nameColorHex)
        )
        GlideUtils.loadImage(mContext, data.skuBgpUrl, mBinding.ivGoodsBgd)
        mBinding.llMore.visibility = if (data.showMore == "1") View.VISIBLE else View.GONE
        setGotoUseStyle(
            mBinding.tvMore,
            mBinding.ivMore,
            !StringUtils.isEmpty(data.skuBgpUrl)
        )
        // First render from the skuList already in data. The observer below renders again when the
        // network list arrives.
        showHalfGoodsDataToAll(data, viewModel, itemNum, goodsWidgetNum)
        // mContext must be a LifecycleOwner or this cast throws. Every emission that is not null
        // replaces skuList and rebuilds the pages, and the rotation restarts from page 0. Only the
        // latest bind's request is observed, so an earlier component's answer never rebuilds them.
        halfSkuLiveData?.removeObservers(mContext as LifecycleOwner)
        halfSkuLiveData = viewModel.componentEightFourList(data.detailId)
        halfSkuLiveData?.observe(mContext as LifecycleOwner) {
            if (it != null) {
                data.skuList = it
                showHalfGoodsDataToAll(data, viewModel, itemNum, goodsWidgetNum)
            }
        }
    }

    /**
     * Splits skuList into pages of itemNum, resets to page 0 and starts the 5-second rotation when
     * more than one page exists.
     */
    fun showHalfGoodsDataToAll(
        data: HomeMidComponentDetailData,
        viewModel: MainHomeViewModel,
        itemNum: Int,
        goodsWidgetNum: Int,
    ) {
        midSkuList.clear()
        LogUtils.d("data.skuList.SIZE->" + data.skuList?.size)
        data.skuList?.chunked(itemNum)?.forEach {
            midSkuList.add(ArrayList(it))
        }
        // 最后一页不足时用开头的商品补齐
        if (midSkuList.size > 0) {
            // chunked never yields an empty chunk, so i < itemNum always holds, and a full last
            // page gives i = 0, adding nothing. Example: 5 goods and itemNum 4 give pages [0..3]
            // and [4]; i = 3, so the last page becomes [4,0,1,2]. With fewer goods than itemNum,
            // the padding repeats the same items.
            val i = itemNum - midSkuList[midSkuList.size - 1].size
            if (i < itemNum) {
                midSkuList[midSkuList.size - 1].addAll(data.skuList!!.take(i))
            }
        }

        // The column count is goodsWidgetNum, so a page of 4 in 2 columns shows two rows.
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, goodsWidgetNum)
        mBinding.recyclerView.adapter = halfListAdapter
        // The add animation lasts 1000 ms, which gives the page swap a visible transition.
        mBinding.recyclerView.itemAnimator = MyDefaultItemAnimator().apply {
            addDuration = 1000L
        }
        // Keeps midSkuList[0] valid when there are no goods, so setList and setNewData never index
        // an empty list.
        if (midSkuList.size == 0) midSkuList.add(ArrayList())
        mCheckNum = 0
        halfListAdapter.setList(midSkuList[0])
        mHandler.removeCallbacks(runnable)
        // One post is enough: setNewData posts the runnable again after each swap, so the loop
        // keeps going until removeCallbacks.
        if (midSkuList.size > 1) mHandler.postDelayed(runnable, 5000)
    }

    /**
     * Chooses white or gray for the "more" text and arrow, so they contrast with the background.
     */
    private fun setGotoUseStyle(tvText: TextView, ivImage: ImageView, isWhite: Boolean) {
        tvText.setTextColor(
            ContextCompat.getColor(
                mContext,
                if (isWhite) R.color.white else R.color.color_666666
            )
        )
        ivImage.setImageResource(
            if (isWhite) R.drawable.ic_more_white else R.drawable.ic_more_hui
        )
    }

    /**
     * Swaps in the page at mCheckNum. The adapter's current items are copied so the diff compares
     * against a snapshot. The data is assigned before dispatchUpdatesTo, so the adapter notifies
     * with the new list in place. Finally it schedules the next swap 5 seconds later.
     */
    @Suppress("INVISIBLE_SETTER")
    private fun setNewData() {
        val newList = midSkuList[mCheckNum]
        val result = DiffUtil.calculateDiff(
            AdapterDiffCallBack(
                ArrayList(halfListAdapter.data),
                newList
            ), false
        )
        halfListAdapter.data = newList
        result.dispatchUpdatesTo(halfListAdapter)
        mHandler.postDelayed(runnable, 5000)
    }

    /**
     * Records a click event tagged "skipPage_goContent", then navigates. Exceptions from JSON
     * parsing or the LifecycleOwner cast are printed and swallowed, so a bad payload produces no
     * jump.
     */
    fun handlerClickForTypeData(data: MainBannerDataBean?, viewModel: MainHomeViewModel) {
        NewSensorEventHelper.flowClick(
            "首页",
            "首页",
            "Home_View",
            "中间位组件",
            "-", "-", "${data?.skipPage}_${data?.goContent}"
        )
        try {
            when (data?.skipPage) {
                "PRO_DETAIL" -> {
                    // PRO_DETAIL reads the sku from goContent JSON, using "" if it is absent. The
                    // jump runs from the searchCheck observer, so it happens on each emission of
                    // that LiveData, and each click registers a new observer.
                    val sku =
                        (Gson().fromJson(data.goContent, BannerGoodsBean::class.java))?.sku ?: ""
                    viewModel.searchCheck(sku).observe(mContext as LifecycleOwner) {
                        globalJumpClickManger.handlerClickForTypeData(mContext, data, viewModel)
                    }
                }
                else -> {
                    globalJumpClickManger.handlerClickForTypeData(mContext, data, viewModel)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The index of the half-width page on screen, always kept below midSkuList.size.
     */
    private var mCheckNum = 0
    /**
     * Bound to the main looper, so the rotation runnable touches views on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    // 轮流切换半屏商品分页
    private val runnable = Runnable {
        // Wraps after the last page: with 3 pages the order is 0, 1, 2, 0.
        mCheckNum++
        if (mCheckNum >= midSkuList.size) {
            mCheckNum = 0
        }
        setNewData()
    }

    /**
     * Stops the half-grid rotation and the wait for its goods, and releases both auto-scrolling
     * lists.
     */
    fun clear() {
        mHandler.removeCallbacks(runnable)
        halfSkuLiveData?.removeObservers(mContext as LifecycleOwner)
        mBinding.recyclerViewFull.release()
        mBinding.recyclerViewImageFull.release()
    }

    /**
     * Entry point for each bind. It makes the view visible, hides all five sections, then fills
     * one by showType: 1 goods, 2 image, 3 carousel, 4 spending card. Any other value leaves every
     * section hidden.
     */
    fun setData(data: HomeMidComponentDetailData, viewModel: MainHomeViewModel) {
        show()
        mBinding.banner.hide()
        mBinding.llImageFull.hide()
        mBinding.llGoods.hide()
        mBinding.llGoodsFull.hide()
        mBinding.ivImage.hide()
        mBinding.flXiaofei.hide()
        when (data.showType) {
            1 -> {
                showGoodsView(data, viewModel)
            }
            2 -> {
                showImageView(data)
            }
            3 -> {
                // Refilled on each bind; a null carouselList leaves it empty.
                banner3List.clear()
                data.carouselList?.run {
                    banner3List.addAll(this)
                }
                mBinding.banner.show()
                // Carousel style 1, changing image every 5000 ms with auto-play on.
                mBinding.banner.setBannerStyle(1)
                mBinding.banner.setDelayTime(5000)
                mBinding.banner.isAutoPlay(true)
                mBinding.banner.apply {
                    setImages(banner3List.map { it.imgUrl }).setImageLoader(banner2ImageLoader)
                        .start()
                }
            }

            4 -> {
                // The background image always loads. The detail row appears only for a logged-in
                // user and when isEmptyData() is false.
                mBinding.flXiaofei.show()
                data.crc?.run {
                    GlideUtils.loadImage(mContext, this.imgUrl, mBinding.ivXiaofeiBgd)
                    if (UserUtils.getInstance().isLogin() && !this.isEmptyData()) {
                        mBinding.llXiaofei.show()
                        if (StringUtils.isEmpty(this.tagName)) mBinding.tvXiaofeiTag.hide() else {
                            mBinding.tvXiaofeiTag.show()
                            mBinding.tvXiaofeiTag.text = this.tagName
                        }
                        if (StringUtils.isEmpty(this.activitySimpleName)) mBinding.tvXiaoFeiTitle.hide() else {
                            mBinding.tvXiaoFeiTitle.show()
                            mBinding.tvXiaoFeiTitle.text = this.activitySimpleName
                        }
                        // A rank of 0 hides both rank views. 1 to 500 shows the number, 501 to
                        // 1000 shows a "top 1000" label, and any other value, including negatives,
                        // shows "not ranked".
                        if (this.activitySortNum == 0) {
                            mBinding.tvXiaoFeiPai.hide()
                            mBinding.tvXiaoFeiPaiContent.hide()
                        } else {
                            mBinding.tvXiaoFeiPai.show()
                            mBinding.tvXiaoFeiPaiContent.show()
                            val rankNum = activitySortNum
                            mBinding.tvXiaoFeiPai.text =
                                when (rankNum) {
                                    in 0..500 -> {
                                        rankNum.toString()
                                    }
                                    in 501..1000 -> {
                                        "前1000名"
                                    }
                                    else -> {
                                        "未上榜"
                                    }
                                }
                        }
                        if (this.totalExpenseSwitch == 1) {
                            mBinding.llXiaofeiProress.show()
                            // The bar is capped at 100, so a percentage of 130 shows 100, while
                            // the text shows percentageStr unchanged.
                            val i = if (this.percentage > 100) 100 else this.percentage.toInt()
                            mBinding.progress.setProgress(i)
                            mBinding.tvXiofeiProgress.text = percentageStr
                        } else {
                            mBinding.llXiaofeiProress.hide()
                        }
                    } else {
                        mBinding.llXiaofei.hide()
                    }
                }
            }
            else -> {}
        }

        // 图片点击
        mBinding.ivImage.setOnClickFastListener {
            // Only the first image's skip target is used, matching the single image shown.
            if (!data.imgList.isNullOrEmpty()) {
                handlerClickForTypeData(
                    MainBannerDataBean(
                        data.imgList!![0].skipParam,
                        "",
                        "",
                        data.imgList!![0].skipPage
                    ), viewModel
                )
            }
        }

        // The position indexes banner3List, which holds exactly the images handed to the banner.
        mBinding.banner.setOnBannerListener {
            handlerClickForTypeData(
                MainBannerDataBean(
                    banner3List[it].skipParam,
                    "",
                    "",
                    banner3List[it].skipPage
                ), viewModel
            )
        }


        // Checks the SKU through searchCheck and opens goods details when the LiveData emits.
        halfListAdapter.setOnItemClickListener { adapter, _, position ->
            val sku = halfListAdapter.data[position] as HomeMidSku
            viewModel.searchCheck(sku.proSku).observe(mContext as LifecycleOwner) {
                GoodsDetailsActivity.startActivity(
                    mContext,
                    sku.pdCode,
                    sku.proSku,
                    "中间位组件",
                    sku.imgPath,
                )

            }
        }

        // The half-width "more" passes isHalf true, so the SKUs come from skuList.
        mBinding.llMore.setOnClickFastListener {
            showGoodsMore(data, viewModel, true)
        }

        mBinding.llMoreFull.setOnClickFastListener {
            showGoodsMore(data, viewModel, false)
        }

        mBinding.llImageMoreFull.setOnClickFastListener {
            handlerClickForTypeData(
                MainBannerDataBean(
                    data.skipParam,
                    "",
                    "",
                    data.skipPage
                ), viewModel
            )
        }

        mBinding.flXiaofei.setOnClickFastListener {
            handlerClickForTypeData(
                MainBannerDataBean(
                    data.skipParam,
                    "",
                    "",
                    data.skipPage
                ), viewModel
            )
        }

        // Fires only for the llMore child registered in showFullGoodsData. It opens the sales list
        // when detailId is set.
        fullListAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.llMore -> {
                    if (data.detailId != null) {
                        HomeSaleGoodsListActivity.startActivity(mContext, data.detailId)
                    }
                }
            }
        }

        // Full-width item taps go through the view model's goods-detail navigation instead of
        // opening the activity directly.
        fullListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = fullListAdapter.data[position] as SkuComponentBean
            viewModel.gotoNewGoodsDetails(
                mContext,
                item.pdCode,
                item.productSku,
                "中间位组件",
                item.imgPath
            )
        }

        fullImageAdapter.setOnItemClickListener { adapter, _, position ->
            val img = fullImageAdapter.data[position] as HomeMidImg
            handlerClickForTypeData(
                MainBannerDataBean(
                    img.skipParam,
                    "",
                    "",
                    img.skipPage
                ), viewModel
            )
        }

        // Attached only when showImageView created a coupon adapter. A logged-in user gets the web
        // page, anyone else the login screen.
        fullImageCouponAdapter?.setOnItemClickListener { adapter, view, position ->
            if (UserUtils.getInstance().isLogin()) {
                WebActivity.startActivity(
                    mContext,
                    "",
                    WebUrlString.getInstance().HOME_MENU_COLLECT
                )
            } else {
                LoginActivity.startActivity(mContext)
            }
        }

    }

    /**
     * Calls stop() on the two horizontal lists; allStart calls start() on them again. Neither
     * touches the half-grid rotation, which only clear() or a new bind stops.
     */
    fun allStop() {
        mBinding.recyclerViewFull.stop()
        mBinding.recyclerViewImageFull.stop()
    }

    fun allStart() {
        mBinding.recyclerViewFull.start()
        mBinding.recyclerViewImageFull.start()
    }

    /**
     * Releases only the carousel; the lists and the Handler are handled by clear().
     */
    fun release() {
        mBinding.banner.releaseBanner()
    }

    companion object {
        private const val ANIM_TIME_CHANGE = 5000L
    }
}
