/*
 * Shows the search results for a term passed in the launch Intent, as a pull-to-refresh, pageable
 * product list that switches between a one-column list and a two-column staggered grid.
 * initIntentData stores the term and tracking labels, and initData then fires four independent
 * LiveData requests: header banners, the current product page, product types and brands. The sort
 * bar and the medical-insurance toggle reload page 0 directly. Choices made in the right-hand
 * filter drawer go into the view model's *Cache fields and only a count preview is fetched; they
 * are committed to the live filter fields and reloaded by searchGoodsForDrawer, and discarded by
 * onDrawerClosed. Scrolling records the deepest visible position and the page in view, which
 * onStop reports as dwell time and product exposure.
 */
package com.alnenex.lichi.ui.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.AntiShakeUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.BannerRoundImageLoader
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityFilterGoodsListBinding
import com.alnenex.lichi.databinding.EmptyViewNewBinding
import com.alnenex.lichi.databinding.FooterFilterGoodsListBinding
import com.alnenex.lichi.databinding.HeaderFilterGoodsListBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isNotEmpty
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.listToStr
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.goble.BannerGoodsBean
import com.alnenex.lichi.goble.GlobalJumpClickManger
import com.alnenex.lichi.goble.MainBannerDataBean
import com.alnenex.lichi.helper.GoodsDetailsHelper
import com.alnenex.lichi.helper.Point114TipsHelper
import com.alnenex.lichi.helper.SensorEventUtils
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.find.bean.SearchBannerBean
import com.alnenex.lichi.ui.goods.adapter.FilterGoodsBrandAdapter
import com.alnenex.lichi.ui.goods.adapter.FilterGoodsListAdapter
import com.alnenex.lichi.ui.goods.adapter.FlowGoodsTypeAdapter
import com.alnenex.lichi.ui.goods.bean.MarketingSearchPageBannerBean
import com.alnenex.lichi.ui.goods.bean.ProductBrand
import com.alnenex.lichi.ui.goods.viewModel.FilterGoodsListViewModel
import com.alnenex.lichi.ui.login.LoginActivity
import com.alnenex.lichi.ui.main.cart.CartActivity
import com.alnenex.lichi.view.dialog.Point114TipsDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Banner

/**
 *@description 搜索二级列表
 */
class FilterGoodsListActivity : NewBaseVMActivity<FilterGoodsListViewModel, ActivityFilterGoodsListBinding>() {
    /**
     * Adapter for the result list; initData attaches its header banner, its "show more" footer and
     * its empty view depending on each page-0 response.
     */
    val listAdapter: FilterGoodsListAdapter by lazy { FilterGoodsListAdapter() }
    private val brandListAdapter: FilterGoodsBrandAdapter by lazy { FilterGoodsBrandAdapter() }
    private val globalJumpClickManger: GlobalJumpClickManger by lazy { GlobalJumpClickManger() }
    /**
     * Holds at most nine brands for the drawer's three-column grid. showBrandList rebuilds it in
     * place, and the same instance is what brandListAdapter was given.
     */
    private val brandList: ArrayList<ProductBrand> by lazy { arrayListOf() }
    private val bannerImageLoader: BannerRoundImageLoader by lazy { BannerRoundImageLoader() }
    private val goodsTypeAdapter: FlowGoodsTypeAdapter by lazy { FlowGoodsTypeAdapter(mContext) }
    val goodsDetailsHelper: GoodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }
    /**
     * Mirrors the images handed to the header carousel, so a banner click position indexes
     * straight into this list.
     */
    private val mSearchBannerBeanList = arrayListOf<SearchBannerBean>()
    /**
     * Two-column vertical grid manager. A fresh instance replaces it each time grid mode is
     * switched on, and the scroll tracking reads whichever instance is current.
     */
    private var staggeredManager: StaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    /**
     * List-mode manager, kept and reattached each time grid mode is switched off.
     */
    private var linearLayoutManager: LinearLayoutManager = LinearLayoutManager(mContext)
    private var isShowType: Boolean = false
    /**
     * Zero-based page index: 0 replaces the list and any larger value appends. Products are
     * stamped with page + 1, so the first page reads as 1.
     */
    private var page = 0
    /**
     * Largest last-visible position seen while scrolling. It only ever grows here, and
     * pushSensorEvent reports that many leading products as exposed.
     */
    private var maxLastPos: Int = 0
    /**
     * Sort code sent with every search: 0 default, 1/2 price, 3/4 new items, 5/6 sales volume (see
     * getSortIngFilterStr for the labels).
     */
    var sortNo: Int = 0
    var selectType: String = SELECT_TYPE_SP
    /**
     * Set in onStart; onStop turns the gap into whole seconds of dwell time.
     */
    private var starTime = 0L
    private var endTime = 0L
    /**
     * Guards addHeaderView, because initData runs on every refresh and sort change and would
     * otherwise stack headers.
     */
    var isHaveHead = false
    var mPoint114TipsDialog: Point114TipsDialog? = null
    /**
     * Set by either "show more" button and cleared by the next page-0 response, so the result
     * toast appears exactly once per tap.
     */
    private var isToastMore = false
    private var mdSearchTotalNum = 0
    private var mdEnterType = ""
    private var mdSearchType = ""
    /**
     * Page number of the first visible product, refreshed by upSensorEvent and sent with the
     * dwell-time event.
     */
    private var stayPage = 0         //停留页面
    /**
     * Fetched only when there are no search banners; a header click navigates with it, and a null
     * response keeps the previous value.
     */
    var mMarketingSearchPageBannerBean: MarketingSearchPageBannerBean? = null
    val headView: HeaderFilterGoodsListBinding by lazy { HeaderFilterGoodsListBinding.inflate(LayoutInflater.from(mContext)) }
    /**
     * "Show more" footer, attached on page 0 only when the result count is small and the feature
     * is enabled and not yet used.
     */
    private val footerView: FooterFilterGoodsListBinding by lazy { FooterFilterGoodsListBinding.inflate(LayoutInflater.from(mContext)) }
    private val mEmptyView: EmptyViewNewBinding by lazy { EmptyViewNewBinding.inflate(LayoutInflater.from(mContext)) }

    companion object {
        /**
         * Puts the four extras that initIntentData reads back; selectType defaults to the product
         * search type.
         */
        fun startActivity(
            context: Context,
            searchStr: String,
            mdEnterType: String,
            mdSearchType: String,
            selectType: String = SELECT_TYPE_SP
        ) {
            val intent = Intent(context, FilterGoodsListActivity::class.java)
            intent.putExtra("searchStr", searchStr)
            intent.putExtra("selectType", selectType)
            intent.putExtra("mdEnterType", mdEnterType)
            intent.putExtra("mdSearchType", mdSearchType)
            context.startActivity(intent)
        }

        /**
         * Built for a push-driven search. No selectType extra is added, so initIntentData falls
         * back to SELECT_TYPE_SP, and the entry type is left empty.
         */
        fun getIntent(context: Context, brandInfo: String): Intent {
            val intent = Intent(context, FilterGoodsListActivity::class.java)
            intent.putExtra("searchStr", brandInfo)
            intent.putExtra("mdEnterType", "")
            intent.putExtra("mdSearchType", "推送搜索")
            return intent
        }

        /**
         * Possible selectType values, passed unchanged into every search, type and brand request.
         */
        const val SELECT_TYPE_SP = "商品"
        const val SELECT_TYPE_GGXH = "规格型号"
    }

    override fun getLayoutId(): Int = R.layout.activity_filter_goods_list

    /**
     * Wires both recycler views, requests the cart count and reads the remote switches that decide
     * footer and tip visibility.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.recycleView.layoutManager = linearLayoutManager
        mBinding.recycleView.adapter = listAdapter
        // With no item animator, rebinding after a grid/list switch or a page replace happens
        // without change animations.
        mBinding.recycleView.itemAnimator = null
        // Registers the add-to-cart icon so the child click listener in initListeners receives its
        // taps.
        listAdapter.addChildClickViewIds(R.id.ivAddGoods)

        mBinding.recycleViewBrand.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.recycleViewBrand.adapter = brandListAdapter
        brandListAdapter.setList(brandList)

        getCartGoodsList()

        AppManager.getInstance().finishActivityForMore3(FilterGoodsListActivity::class.java)
        // True only when the home config is loaded and its flag is exactly true; a missing config
        // turns the "show more" feature off.
        viewModel.switchShowMore = HomeConfigUtils.getInstance().homeConfigBean?.SEARCH_SHOW_MORE_ENABLE == true

        mEmptyView.tvText.text = "暂无商品"
        NewSensorEventHelper.pageView("搜索", "搜索结果页", "Search_Results_View")

        // The tip row is shown only when both the data switch and the user switch are on. If the
        // cached bean is null, the row keeps its layout default.
        Point114TipsHelper.mBusinessGetTag114Bean?.let {
            mBinding.llPoint114.isShow(it.dataSwitch && it.userSwitch)
            mBinding.tvPoint114Tips.text = it.tips
            mBinding.tvPoint114Title.text = it.title
        }
    }

    /**
     * Restarted on every start, so each foreground span is timed separately.
     */
    override fun onStart() {
        super.onStart()
        starTime = System.currentTimeMillis()
    }

    /**
     * Reports dwell time and then exposure. Integer division truncates: 2,500 ms becomes 2 s. Any
     * exception from the dwell report is swallowed, so pushSensorEvent still runs.
     */
    override fun onStop() {
        super.onStop()
        if (starTime > 0) {
            endTime = System.currentTimeMillis()
            try {
                SensorEventUtils.getInstance().searchResultsResidenceTime((endTime - starTime) / 1000, mBinding.tvSearchText.text.toString().trim(), stayPage)
            } catch (e: Exception) {

            }
        }
        pushSensorEvent()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initListeners() {
        mBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // In grid mode this takes the first span's entry of findFirstVisibleItemPositions,
                // and 0 if that array is empty.
                val lastVisibleItemPos = if (viewModel.isGrid.value == true) {
                    staggeredManager.findFirstVisibleItemPositions(null)?.size?.let {
                        if (it > 0) {
                            staggeredManager.findFirstVisibleItemPositions(null)[0]
                        } else {
                            0
                        }
                    }
                } else {
                    linearLayoutManager.findFirstVisibleItemPosition()
                }
                if (lastVisibleItemPos != null) {
                    // Shows the button once the top visible item is at position 2 or deeper. It is
                    // never hidden again here.
                    if (lastVisibleItemPos >= 2 && mBinding.ivQhdj.visibility == View.GONE) {
                        mBinding.ivQhdj.visibility = View.VISIBLE
                    }
                }
                try {
                    //获取我们当前能看见的上一个Pos
                    upSensorEvent()
                } catch (e: Exception) {
                }
            }
        })

        mBinding.ivBack.setOnClickFastListener {
            finish()
        }

        // Closes this screen and posts the current term on the "search_goods_words" bus, so the
        // search box that receives it can be refilled.
        mBinding.llSearchGoods.setOnClickFastListener {
            finish()
            LiveEventBus.get<String?>("search_goods_words").post(viewModel.searchInfo.value)
        }

        // Both gestures reload without the loading dialog. Refresh restarts at page 0, and
        // load-more advances page before requesting it.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                initData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                initData(false)
            }
        })

        //综合排序
        mBinding.tvComprehensive.setOnClickFastListener {
            // Every sort tap resets to page 0 and reloads with the loading dialog, since the old
            // pages were ordered differently.
            sortNo = 0
            showTitleViewStatus()
            page = 0
            initData(true)
            SensorEventUtils.getInstance().searchResultsOverallClick()
        }

        //价格
        mBinding.llPrice.setOnClickFastListener {
            // Alternates 1 and 2. Coming from any other sort, the first tap gives 1; tapping again
            // gives 2, then 1.
            sortNo = if (sortNo == 1) {
                2
            } else {
                1
            }
            showTitleViewStatus()
            page = 0
            initData(true)
            SensorEventUtils.getInstance().searchResultsPriceClick()
        }

        //新品
        mBinding.llNews.setOnClickFastListener {
            // Same alternation for new items: 3 first, then 4, then 3.
            sortNo = if (sortNo == 3) {
                4
            } else {
                3
            }
            showTitleViewStatus()
            page = 0
            initData(true)
            SensorEventUtils.getInstance().searchResultsNewProductClick()
        }

        //销量
        mBinding.llSaleNum.setOnClickFastListener {
            // Sales has a single direction, so tapping it while it is already active makes no
            // request.
            if (sortNo == 5) return@setOnClickFastListener
            sortNo = 5
            showTitleViewStatus()
            page = 0
            initData(true)
            SensorEventUtils.getInstance().searchResultsSalesVolumeClick()
        }

        //医保商品
        mBinding.tvMedInsProduct.setOnClickFastListener {
            // Flips the filter and reloads at once; the label colour is updated after the request
            // has been issued.
            viewModel.isMedInsProduct = !viewModel.isMedInsProduct
            page = 0
            initData(true)
            mBinding.tvMedInsProduct.setTextColor(ContextCompat.getColor(mContext, if (viewModel.isMedInsProduct) R.color.color_FF3300 else R.color.color_666666))
        }

        //筛选
        mBinding.llFilter.setOnClickFastListener {
            // Opens the drawer. Edits made in it change only the *Cache fields until tvConfirm is
            // tapped.
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT)
            SensorEventUtils.getInstance().searchResultsFiltrateClick()

        }
        mBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            // Restores every cache from its committed value, which throws away any unconfirmed
            // drawer edits. searchGoodsForDrawer commits the caches before calling closeDrawers,
            // so confirmed choices survive this copy-back.
            override fun onDrawerClosed(drawerView: View) {
                viewModel.apply {
                    typeCache = typeInfo
                    brandCacheList.clear()
                    brandCacheList.addAll(brandStrList)
                    goodNumCache.value = goodNum.value
                    onlyStockCache = onlyStock
                    point114IsOpenCache = point114IsOpen
                    changeTextViewCheckStatus(mBinding.tvOnlyStock, onlyStockCache)
                    changeTextViewCheckStatus(mBinding.tvPoint114Title, point114IsOpenCache)
                }
                showBrandList()
                showGoodsTypeList()
            }
        })

        // -1 lets the flow view use unlimited rows and 1 collapses it to a single row. Setting the
        // adapter again forces it to lay out with the new limit.
        mBinding.llShowType.setOnClickFastListener {
            isShowType = !isShowType
            mBinding.flowViewType.setMaxRow(if (isShowType) -1 else 1)
            mBinding.tvShowType.text = if (isShowType) "收起" else "展开"
            mBinding.ivShowType.setImageResource(if (isShowType) R.mipmap.icon_me_intog_top_n else R.mipmap.icon_me_intog_bottom_n)
            mBinding.flowViewType.setAdapter(goodsTypeAdapter)
            SensorEventUtils.getInstance().searchResultsFiltrateUnfoldClick()

        }

        // The "全部" tile opens the full brand picker with request code 111, handled in
        // onActivityResult. Any other tile toggles that brand in brandCacheList and only refreshes
        // the count preview.
        brandListAdapter.setOnItemClickListener { _, _, position ->
            val item: ProductBrand = brandListAdapter.data[position]
            if (item.proBrand == "全部") {
                AllBrandActivity.startActivityForResult(mContext as Activity, viewModel.searchInfo.value, viewModel.brandCacheList, 111)
                SensorEventUtils.getInstance().searchResultsFiltrateAllBrandClick()
            } else {
                if(item.isCheck){
                    viewModel.brandCacheList.remove(item.proBrand)
                }else{
                    viewModel.brandCacheList.add(item.proBrand)
                }
                item.isCheck = !item.isCheck
                brandListAdapter.notifyDataSetChanged()
                // The preview request updates just the confirm button's count label through
                // goodNumCache; the result list stays as it is. Each tap registers another
                // observer on the LiveData that is returned.
                viewModel.searchPageGoodsForDrawer(selectType, sortNo, false).observe(mContext as LifecycleOwner) {
                    it?.let { bean ->
                        viewModel.goodNumCache.value = "确定(${bean.pager.recordCount}件商品)"
                    }
                }
            }
        }

        mBinding.flowViewType.setOnItemClickListener { position, _ ->
            if (viewModel.typeCache != goodsTypeAdapter.data[position].typeName) {
                viewModel.typeCache = goodsTypeAdapter.data[position].typeName
                goodsTypeAdapter.data.forEach {
                    it.isCheck = false
                }
                goodsTypeAdapter.data[position].isCheck = true
                mBinding.flowViewType.setAdapter(goodsTypeAdapter)
                viewModel.searchPageGoodsForDrawer(selectType, sortNo, false).observe(mContext as LifecycleOwner) {
                    it?.let { bean ->
                        viewModel.goodNumCache.value = "确定(${bean.pager.recordCount}件商品)"
                    }
                }
            }
        }

        // Toggles only the cached stock filter and refreshes the count preview; the list keeps its
        // current results until confirm.
        mBinding.tvOnlyStock.setOnClickFastListener {
            viewModel.onlyStockCache = !viewModel.onlyStockCache
            viewModel.searchPageGoodsForDrawer(selectType, sortNo, false).observe(mContext as LifecycleOwner) {
                it?.let { bean ->
                    viewModel.goodNumCache.value = "确定(${bean.pager.recordCount}件商品)"
                }
            }
            changeTextViewCheckStatus(mBinding.tvOnlyStock, viewModel.onlyStockCache)
            SensorEventUtils.getInstance().searchResultsOnlyStockClick()

        }

        mBinding.tvPoint114Title.setOnClickFastListener {
            // Ignores taps while the tips dialog is up, so a second tap cannot open another one.
            if (mPoint114TipsDialog?.isShowing == true) {
                return@setOnClickFastListener
            }
            // Turning the 114 filter on first fetches the tag data and shows its tips dialog, whose
            // confirm flips the filter; turning it off flips it at once.
            if (!viewModel.point114IsOpenCache) {
                viewModel.businessGetTag114().observe(mContext as LifecycleOwner, FilterGoodsListActivityPoint114Tips(this))
            } else {
                FilterGoodsListActivityPoint114Toggle(this).invoke()
            }

        }

        mBinding.tvReSet.setOnClickFastListener {
            resetSearchData()
        }

        mBinding.tvConfirm.setOnClickFastListener {
            searchGoodsForDrawer()
        }

        // Debounced to 1 s. Reports the click, hides the keyboard and opens the product detail
        // page with the current search term.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view, 1000L)) return@setOnItemClickListener
            val product = listAdapter.data[position]

            SensorEventUtils.getInstance().searchresultsProductClick(viewModel.searchInfo.value ?: "", product, position)
            product.rankInfo?.let {
                SensorEventUtils.getInstance().searchResultsPageListingsClick(viewModel.searchInfo.value ?: "", product, position)
            }

            hideSoftInputView()
            viewModel.gotoNewGoodsDetails(mContext, product.pdCode, product.proSku, "搜索结果页面", product.imgPath, viewModel.searchInfo.value ?: "")
            // Marks the top row: position 0 in list mode, positions 0 and 1 in the two-column
            // grid. For example, position 1 is "first" only in grid mode.
            val first = position == 0 || (position == 1 && viewModel.isGrid.value == true)
            NewSensorEventHelper.searchResultClick(
                viewModel.searchInfo.value,
                mdSearchType, position,
                product.proName,
                first, product.rankInfo != null,
                product.relevancyData,
                product.proSku,
                product.pdCode,
                product.productTypeName,
                product.productBrand,
                viewModel.typeInfo,
                viewModel.brandStrList.listToStr(),
                getSortIngFilterStr()
            )
        }

        // Debounced to 2 s. The add icon fetches product details, and the observer receives the
        // tapped item to carry on from there.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view, 2000L)) return@setOnItemChildClickListener
            val item = listAdapter.data[position]
            when (view.id) {
                R.id.ivAddGoods -> {
                    viewModel.getProductDetails(item.pdCode, item.proSku).observe(mContext as LifecycleOwner, FilterGoodsListActivityCheckSku(this, item))
                }
            }
        }

        mBinding.ivChangeList.setOnClickFastListener {
            // Assumes isGrid already holds a value. Each product's grid field is set to 0 for grid
            // and 1 for list, and a full notify rebinds every row in the new layout.
            viewModel.isGrid.value = !viewModel.isGrid.value!!
            if (viewModel.isGrid.value == true) {
                staggeredManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                mBinding.recycleView.layoutManager = staggeredManager
            } else {
                mBinding.recycleView.layoutManager = linearLayoutManager
            }
            listAdapter.data.forEach {
                it.grid = if (viewModel.isGrid.value == true) 0 else 1
            }
            listAdapter.notifyDataSetChanged()
            SensorEventUtils.getInstance().searchResultsViewClick()

        }

        // The cart needs a login, so logged-out users are sent to LoginActivity instead.
        mBinding.rlCart.setOnClickFastListener {
            if (UserUtils.getInstance().isLogin()) {
                CartActivity.startActivity(mContext)
            } else {
                LoginActivity.startActivity(mContext)
            }
            SensorEventUtils.getInstance().searchResultsShoppingCartClick()

        }

        // Logged-out users are sent to CartActivity and stop there; logged-in users open
        // StockRegistrationActivity.
        mBinding.ivQhdj.setOnClickFastListener {
            if (!UserUtils.getInstance().isLogin()) {
                CartActivity.startActivity(mContext)
                return@setOnClickFastListener
            }
            StockRegistrationActivity.startActivity(mContext)
        }

        // The in-list footer and the empty-state footer below do the same thing: turn on
        // isShowMore, restart at page 0 and arm the one-time toast.
        footerView.tvShowMore.setOnClickFastListener {
            viewModel.isShowMore = true
            page = 0
            isToastMore = true
            initData(false)
        }

        mBinding.includeFooter.tvShowMore.setOnClickFastListener {
            viewModel.isShowMore = true
            page = 0
            isToastMore = true
            initData(false)
        }

        // Highlights the filter button whenever a committed type or brand filter is active.
        viewModel.isFilter.observe(mContext as LifecycleOwner) {
            mBinding.tvFilter.setTextColor(ContextCompat.getColor(mContext, if (it) R.color.color_FF3300 else R.color.color_666666))
            mBinding.ivFilter.setImageResource(if (it) R.mipmap.icon_search_sx_s else R.mipmap.icon_search_sx_n)
        }

        // Only when no search banners arrived; if the marketing banner is still null, a tap does
        // nothing.
        headView.root.setOnClickFastListener {
            mMarketingSearchPageBannerBean?.let {
                handlerClickForTypeData(MainBannerDataBean(it.skipParam, "", "", it.skipPage))
            }
        }
    }

    /**
     * For PRO_DETAIL, goContent is parsed as JSON for the SKU and searchCheck runs first;
     * navigation happens once it responds, whatever it returns. Other pages navigate at once. A
     * parse failure is printed and nothing opens.
     */
    private fun handlerClickForTypeData(data: MainBannerDataBean?) {
        LogUtils.d("MainHomeFragmentTag", "data->$data")
        try {
            if (data?.skipPage == "PRO_DETAIL") {
                val bean = Gson().fromJson(data.goContent, BannerGoodsBean::class.java)
                viewModel.searchCheck(bean?.sku ?: "").observe(mContext as LifecycleOwner) {
                    globalJumpClickManger.handlerClickForTypeData(mContext, data, viewModel)
                }

            } else {
                globalJumpClickManger.handlerClickForTypeData(mContext, data, viewModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shared checked/unchecked styling for the drawer's stock and tip toggle labels.
     */
    fun changeTextViewCheckStatus(textView: TextView, isCheck: Boolean) {
        textView.setBackgroundResource(if (isCheck) R.drawable.shape_filter_goods_brand_check else R.drawable.shape_filter_goods_brand_uncheck)
        textView.setTextColor(ContextCompat.getColor(mContext, if (isCheck) R.color.color_DF541C else R.color.color_333333))
    }

    /**
     * Joins the sort label with optional filters and drops a leading comma left by an empty sort
     * label. For example, sortNo 0 with both flags gives ",医保商品,(只看现货)", which becomes
     * "医保商品,(只看现货)"; sortNo 2 with medical insurance gives "价格升序,医保商品". It reads the committed
     * onlyStock, not the cache.
     */
    private fun getSortIngFilterStr(): String {
        var str = when (sortNo) {
            1 -> "价格倒序"
            2 -> "价格升序"
            3 -> "新品倒序"
            4 -> "新品升序"
            5 -> "销量倒序"
            6 -> "销量升序"
            else -> ""
        }
        if (viewModel.isMedInsProduct) str += ",医保商品"
        if (viewModel.onlyStock) str += ",(只看现货)"
        if (str.startsWith(",")) {
            return str.drop(1)
        }
        return str
    }

    /**
     * Samples the visible range after each scroll and after each page-0 load. It bails out on an
     * empty list, on a negative (no position) result, or when both ends read 0.
     */
    private fun upSensorEvent() {
        try {
            if (listAdapter.data.size == 0) {
                return
            }
            val firstPos = when {
                viewModel.isGrid.value == true -> {
                    staggeredManager.findFirstVisibleItemPositions(null)?.size?.let {
                        if (it > 0) {
                            staggeredManager.findFirstVisibleItemPositions(null)[0]
                        } else {
                            0
                        }
                    } ?: 0
                }
                else -> linearLayoutManager.findFirstVisibleItemPosition()
            }
            val lastPos = when {
                viewModel.isGrid.value == true -> {
                    staggeredManager.findLastVisibleItemPositions(null)?.size?.let {
                        if (it > 0) {
                            staggeredManager.findLastVisibleItemPositions(null)[0]
                        } else {
                            0
                        }
                    } ?: 0
                }
                else -> linearLayoutManager.findLastVisibleItemPosition()
            }
            if (firstPos < 0 || lastPos < 0) return
            if (firstPos == 0 && lastPos == 0) return
            // The bounds check keeps the data lookup valid when a visible position lies past the
            // end of the data, such as a footer row.
            if (listAdapter.data.size > firstPos && listAdapter.data.size > lastPos) {
                // 获取数据、
                stayPage = listAdapter.data[firstPos].page
                if (lastPos > maxLastPos) {
                    maxLastPos = lastPos
                }
            }
        } catch (e: Exception) {
            LogUtils.e("hththt", "e->$e")
        }
    }

    /**
     * Reports the first maxLastPos products. For example, maxLastPos 7 sends products 0–6 with
     * indexes "1".."7", each list joined by listToStr. Nothing is sent until a scroll has reached
     * beyond position 0.
     */
    private fun pushSensorEvent() {
        if (maxLastPos > 0 && listAdapter.data.size > 0) {
            val showList = listAdapter.data.take(maxLastPos)
            SensorEventUtils.getInstance().searchresultsProductShow(viewModel.searchInfo.value ?: "", showList)
            var index = ArrayList<String>()
            var resCodeList = ArrayList<String>()
            var resNameList = ArrayList<String>()
            var recommendList = ArrayList<String>()
            var billboardList = ArrayList<String>()
            var isRelevancyDataList = ArrayList<String>()

            showList.forEachIndexed { position, product ->
                index.add((position + 1).toString())
                resCodeList.add(product.pdCode)
                resNameList.add(product.proSku)
                // Same top-row rule as the item click: position 0, or position 1 in grid mode.
                val first = position == 0 || (position == 1 && viewModel.isGrid.value == true)
                recommendList.add(if (first) "是" else "否")
                billboardList.add(if (product.rankInfo != null) "是" else "否")
                isRelevancyDataList.add(if (product.relevancyData) "是" else "否")
            }
            NewSensorEventHelper.searchResultExposure(
                viewModel.searchInfo.value,
                mdSearchType,
                index.listToStr(),
                pdCode = resCodeList.listToStr(),
                productID = resNameList.listToStr(),
                ifPinProduct = recommendList.listToStr(),
                ifListedProduct = billboardList.listToStr(),
                ifRelevancy = isRelevancyDataList.listToStr(),
                categoryFilter = viewModel.typeInfo,
                brandFilter = viewModel.brandStrList.listToStr(),
                sortingFilter = getSortIngFilterStr()
            )
        }
    }

    /**
     * Clears both the committed and the cached filters plus the loaded brand and type lists, then
     * reloads page 0. Sort order and the medical-insurance toggle are left as they are.
     */
    private fun resetSearchData() {
        viewModel.apply {
            brandStrList.clear()
            brandCacheList.clear()
            allBrandList.clear()
            allProductTypes.clear()
            typeInfo = ""
            typeCache = ""
            isFilter.value = false
            onlyStock = false
            onlyStockCache = false
            point114IsOpen = false
            point114IsOpenCache = false
            changeTextViewCheckStatus(mBinding.tvOnlyStock, onlyStockCache)
            changeTextViewCheckStatus(mBinding.tvPoint114Title, point114IsOpenCache)
            this@FilterGoodsListActivity.page = 0
            initData(true)
        }
    }

    /**
     * Commits every cache to the live filter fields and reloads page 0. isFilter counts only the
     * type and brand choices, not the stock or tip toggles. The drawer closes last, so
     * onDrawerClosed copies back values that already match.
     */
    private fun searchGoodsForDrawer() {
        viewModel.apply {
            typeInfo = typeCache
            brandStrList.clear()
            brandStrList.addAll(brandCacheList)
            goodNum.value = goodNumCache.value
            this@FilterGoodsListActivity.page = 0
            onlyStock = onlyStockCache
            point114IsOpen = point114IsOpenCache
            isFilter.value = !StringUtils.isEmpty(typeInfo) || brandStrList.isNotEmpty()
            initData(true)
        }
        mBinding.drawerLayout.closeDrawers()
    }

    /**
     * Each call adds fresh observers to four new requests, whose responses arrive in any order.
     * Only the product request depends on page.
     */
    override fun initData(isLoadShow: Boolean) {
        viewModel.searchBanner().observe(mContext as LifecycleOwner) {
            mSearchBannerBeanList.clear()
            if (null != it) {
                mSearchBannerBeanList.addAll(it)
            }

            // The header is added at most once. It stays in place when a later response has no
            // banners, and only the marketing banner is fetched then.
            if (mSearchBannerBeanList.isNotEmpty()) {
                if (!isHaveHead) {
                    isHaveHead = true
                    listAdapter.addHeaderView(headView.root)
                }
                headView.banner.setBannerStyle(1)
                headView.banner.setDelayTime(3000)
                headView.banner.isAutoPlay(true)
                headView.banner.show()
                changeBannerHeight(headView.banner)
                headView.banner.setOnBannerListener { position ->
                    val info = mSearchBannerBeanList[position]
                    handlerClickForTypeData(MainBannerDataBean(info.appSkipParam, "", info.appBanner, info.appSkipPage))
                }
                headView.banner.setImages(mSearchBannerBeanList.map {
                    it.appBanner
                }).setImageLoader(bannerImageLoader).start()
                // The static image is hidden while the carousel is in use.
                headView.ivImage.hide()
            } else {
                viewModel.marketingSearchPageBanner().observe(mContext as LifecycleOwner) {
                    it?.let {
                        mMarketingSearchPageBannerBean = it
                    }
                }
            }

        }
        viewModel.searchPageGoodsAndSearchRelevancy(page, sortNo, selectType, isLoadShow).observe(mContext as LifecycleOwner) {
            it?.also { bean ->
                bean.products.forEachIndexed { index, product ->
                    product.grid = if (viewModel.isGrid.value == true) 0 else 1
                    product.page = page + 1
                }
                if (page == 0) {
                    if (isToastMore) {
                        isToastMore = false
                        mdSearchTotalNum = bean.searchCount
                        if (bean.products.size > 0) {
                            ToastUtils.showShort("已为您展示更多相关商品")
                        } else {
                            ToastUtils.showShort("暂无更多相关商品")
                        }
                        viewModel.goodNum.value = "确定(${bean.pager.recordCount}件商品)"
                        viewModel.goodNumCache.value = "确定(${bean.pager.recordCount}件商品)"
                    }
                    listAdapter.setList(bean.products)
                    // A replaced first page scrolls back to the top. With 8 items or fewer the
                    // floating button is shown, since a short list may not scroll far enough to
                    // reveal it.
                    if (listAdapter.data.size > 0) mBinding.recycleView.scrollToPosition(0)
                    if (listAdapter.data.size <= 8) {
                        mBinding.ivQhdj.visibility = View.VISIBLE
                    }
                    viewModel.goodNum.value = "确定(${bean.pager.recordCount}件商品)"
                    viewModel.goodNumCache.value = "确定(${bean.pager.recordCount}件商品)"
                    upSensorEvent()
                    NewSensorEventHelper.searchSuccess(
                        searchWord = viewModel.searchInfo.value,
                        searchType = mdSearchType,
                        enter = mdEnterType,
                        ifSearchResult = bean.searchCount > 0,
                        searchResult = bean.searchCount,
                        categoryFilter = viewModel.typeInfo,
                        brandFilter = viewModel.brandStrList.listToStr(),
                        sortingFilter = getSortIngFilterStr()
                    )
                    // The footer is dropped when there are more than 20 results, when "show more"
                    // has already run, or when the switch is off. For example, 12 results with the
                    // feature unused and enabled show the footer.
                    if (bean.searchCount > 20 || viewModel.isShowMore || !viewModel.switchShowMore == true) {
                        listAdapter.removeAllFooterView()
                    } else {
                        listAdapter.removeAllFooterView()
                        listAdapter.setFooterView(footerView.root)
                    }

                } else {
                    // Later pages are appended, and header and footer state stay as they were.
                    listAdapter.addData(bean.products)
                }

                mBinding.includeFooter.llFooter.hide()
                mBinding.tvTips.hide()
                if (listAdapter.data.size == 0) {

                    // Colours the highlight key inside the no-result tip. For tip "abcKEYdef" and
                    // key "KEY", indexOf gives 3, so the span covers 3 to 6.
                    if (null != bean.noResultTip && !StringUtils.isEmpty(bean.noResultTip.tip) && !StringUtils.isEmpty(bean.noResultTip.highLightKey)) {
                        mBinding.tvTips.show()
                        val startIndex = bean.noResultTip.tip!!.indexOf(bean.noResultTip.highLightKey!!)
                        val builder = SpannableStringBuilder(bean.noResultTip.tip)
                        val colorSpan = ForegroundColorSpan(Color.parseColor("#ff3300"))
                        builder.setSpan(colorSpan, startIndex, startIndex + bean.noResultTip.highLightKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBinding.tvTips.text = builder
                    } else if (!viewModel.isShowMore && viewModel.switchShowMore == true) {
                        mBinding.includeFooter.llFooter.show()
                    }
                    listAdapter.setEmptyView(mEmptyView.root)

                }

                // An empty page turns off further load-more for this search.
                mBinding.refreshLayout.setNoMoreData(bean.products.isEmpty())
            }
        }

        // Replaces the type list, treating null as empty, then redraws the chips keeping the
        // cached selection.
        viewModel.getSearchProductType(sortNo, selectType).observe(mContext as LifecycleOwner) {
            viewModel.allProductTypes.clear()
            it?.also {
                viewModel.allProductTypes.addAll(it)
            }
            showGoodsTypeList()
        }

        viewModel.getSearchBrand(sortNo, selectType).observe(mContext as LifecycleOwner) {
            viewModel.allBrandList.clear()
            it?.also { brand ->
                viewModel.allBrandList.addAll(brand)
            }
            showBrandList()
        }
    }

    /**
     * Runs after layout so measuredWidth is known, then keeps a 702:280 aspect ratio. A width of
     * 1080 gives 1080 × 280 / 702 = 430 after integer division.
     */
    private fun changeBannerHeight(banner: Banner) {
        banner.post {
            val layoutParams: ViewGroup.LayoutParams = banner.layoutParams
            layoutParams.width = banner.measuredWidth
            layoutParams.height = layoutParams.width * 280 / 702
            banner.layoutParams = layoutParams
        }
    }

    private fun showGoodsTypeList() {
        // The expand control appears only when there are more than 3 types. Types with an empty
        // name are never marked as checked.
        mBinding.llShowType.visibility = if (viewModel.allProductTypes.size > 3) View.VISIBLE else View.GONE
        viewModel.allProductTypes.forEach {
            it.isCheck = it.typeName == viewModel.typeCache && !StringUtils.isEmpty(it.typeName)
        }
        goodsTypeAdapter.setData(viewModel.allProductTypes)
        mBinding.flowViewType.setAdapter(goodsTypeAdapter)
    }

    private fun showBrandList() {
        brandList.clear()
        // More than 9 brands shows 8 plus a "全部" tile; exactly 9 shows all 9; fewer shows them
        // all. For example, 12 brands give 8 brand tiles plus "全部", so the grid never has more
        // than nine tiles.
        if (viewModel.allBrandList.size > 9) {
            brandList.addAll(viewModel.allBrandList.take(8))
            brandList.add(ProductBrand("全部", false))
        } else if (viewModel.allBrandList.size == 9) {
            brandList.addAll(viewModel.allBrandList.take(9))
        } else {
            brandList.addAll(viewModel.allBrandList)
        }

        // Check marks come only from brandCacheList, so the drawer reflects unconfirmed picks
        // until it closes.
        brandList.forEach {
            it.isCheck = false
            viewModel.brandCacheList.forEach { s ->
                if (it.proBrand == s) {
                    it.isCheck = true
                }
            }
        }
        brandListAdapter.setList(brandList)
    }

    /**
     * Only an OK result for request 111 is handled. The picked brands replace the cache, an empty
     * list being used when the extra is missing, and once the count arrives the selection is
     * committed and the list reloaded through searchGoodsForDrawer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                111 -> {
                    viewModel.brandCacheList.clear()
                    viewModel.brandCacheList.addAll(data?.getStringArrayListExtra("brandInfo") ?: arrayListOf())
                    viewModel.searchPageGoodsForDrawer(selectType, sortNo, false).observe(mContext as LifecycleOwner) {
                        it?.let { bean ->
                            viewModel.goodNumCache.value = "确定(${bean.pager.recordCount}件商品)"
                            searchGoodsForDrawer()
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * Stops both the refresh and the load-more indicators, whichever one is running.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * Highlights the active sort label in red and the others in grey. Price and new-item arrows
     * use separate icons for codes 1/2 and 3/4. Codes 5 and 6 look the same, and any other code
     * changes nothing.
     */
    private fun showTitleViewStatus() {
        when (sortNo) {
            0 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }

            1 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlx_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }

            2 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xls_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }

            3 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlx_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }

            4 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xls_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }

            5 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
            }

            6 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvSaleNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3300))
            }
        }
    }

    /**
     * Logged-out users skip the request, which leaves cartCount unchanged. A null response shows
     * "0".
     */
    private fun getCartGoodsList() {
        if (!UserUtils.getInstance().isLogin()) return
        viewModel.shopCartList(false).observe(mContext as LifecycleOwner) {
            viewModel.cartCount.value = it?.size?.toString() ?: "0"
        }
    }

    /**
     * Each of these three bus events re-fetches the cart count so the badge stays current after
     * changes made on other screens.
     */
    override fun initBus() {
        LiveEventBus.get<Any>("refresh_cart_list_and_count").observe(mContext as LifecycleOwner) {
            getCartGoodsList()
        }
        LiveEventBus.get<Any>("refresh_goods_list_cart_count").observe(mContext as LifecycleOwner) {
            getCartGoodsList()
        }
        LiveEventBus.get<Any>("login_success").observe(mContext as LifecycleOwner) {
            getCartGoodsList()
        }
    }

    /**
     * Missing extras fall back to the product type and to empty tracking labels; the search term
     * itself may stay null.
     */
    override fun initIntentData() {
        viewModel.searchInfo.value = intent.getStringExtra("searchStr")
        selectType = intent.getStringExtra("selectType") ?: SELECT_TYPE_SP
        mdEnterType = intent.getStringExtra("mdEnterType") ?: ""
        mdSearchType = intent.getStringExtra("mdSearchType") ?: ""
    }
}
