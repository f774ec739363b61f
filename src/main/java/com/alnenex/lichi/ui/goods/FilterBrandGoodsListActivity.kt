/*
 * Lists goods for one brand, or for one brand picked from several, in a two-column grid with
 * paging, sort headers and a right-hand filter drawer. Each request to the view model takes the
 * page index, the sort code and selectType, while brand and filter state live in view-model fields
 * that this activity writes. The drawer edits "cache" copies of the filters. Confirm copies them
 * to the applied fields and reloads, and closing the drawer copies the applied values back over
 * the cache, so edits that are not confirmed are discarded. Changing the brand clears both copies
 * and reloads from page 0.
 */
package com.alnenex.lichi.ui.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.utils.MaxFlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityFilterBrandGoodsListBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.isShow
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.helper.Point114TipsHelper
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.adapter.FilterBrandAdapter
import com.alnenex.lichi.ui.goods.adapter.FilterGoodsListAdapter
import com.alnenex.lichi.ui.goods.adapter.FlowGoodsTypeAdapter
import com.alnenex.lichi.ui.goods.bean.BusinessGetTag114Bean
import com.alnenex.lichi.ui.goods.bean.FilterBrandBean
import com.alnenex.lichi.ui.goods.bean.SearchPageGoodsBean
import com.alnenex.lichi.ui.goods.viewModel.FilterGoodsListViewModel
import com.alnenex.lichi.view.dialog.Point114TipsDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FilterBrandGoodsListActivity :
    NewBaseVMActivity<FilterGoodsListViewModel, ActivityFilterBrandGoodsListBinding>() {
    /**
     * Zero-based page index sent with every list request; refresh and every filter or sort change
     * set it back to 0, and load-more increments it.
     */
    private var page: Int = 0
    /**
     * Sort code sent to the list, type and count requests: 0 default, 1/2 price
     * ascending/descending, 3/4 creation time ascending/descending.
     */
    var sortNo: Int = 0
    /**
     * Brand currently searched; it may still be null from the intent, and choiceBrand turns null
     * into an empty string.
     */
    private var brandInfo: String? = ""
    /**
     * Filled only by initIntentData, and only when the extra holds at least one entry; its size
     * decides whether the brand chip row is shown.
     */
    private var brandList: ArrayList<String> = ArrayList()
    private var isShowAllType: Boolean = false   //是否展开品牌列表

    //选中的筛选类型
    var selectType: String = "商品"

    /**
     * Kept so that a second tap on the 114 title is ignored while this dialog is showing.
     */
    var mPoint114TipsDialog: Point114TipsDialog? = null  //114提示弹窗

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // One brand leaves nothing to choose, more than one shows the chip row with the first
        // brand selected, and an empty list keeps the brandInfo extra.
        if(brandList.size == 1){
            brandInfo = brandList[0]
            //没有品牌列表可选，所以隐藏品牌
            mBinding.llType.hide()
        }else if(brandList.size > 1){

            brandInfo = brandList[0]

            mBinding.llType.show()
            // The row starts collapsed to one line; ivOpen switches between 1 and 100 lines on
            // this same layoutManager instance.
            layoutManager.setMaxLine(1)
            mBinding.recyclerViewBrand.layoutManager = layoutManager
            mBinding.recyclerViewBrand.adapter = filterBrandList

            // Only index 0 is checked, which matches brandInfo = brandList[0] just above, so the
            // chip state and the searched brand agree.
            val brandListData: List<FilterBrandBean> = brandList.mapIndexed { index, s ->
                FilterBrandBean(
                    content = s,
                    isCheck = index == 0
                )
            }

            filterBrandList.setList(brandListData)
        }else{
            mBinding.llType.hide()
        }
        // Runs on every path so the view model's brand lists and both titles hold brandInfo before
        // any load.
        choiceBrand()
        mBinding.recycleView.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recycleView.adapter = listAdapter
        listAdapter.setEmptyView(R.layout.empty_view)
        listAdapter.addChildClickViewIds(R.id.ivAddGoods)
        AppManager.getInstance().finishActivityForMore3(FilterBrandGoodsListActivity::class.java)


        //埋点
        NewSensorEventHelper.pageView("分类结果页", "分类结果页", "Category_Results_View")

        //============ 增加114分数商品功能 start =========================================================
        val mBusinessGetTag114Bean: BusinessGetTag114Bean? = Point114TipsHelper.mBusinessGetTag114Bean
        // When the helper has no bean, the 114 row keeps its layout visibility; when it has one,
        // the row shows only if both dataSwitch and userSwitch are true.
        if (mBusinessGetTag114Bean != null){
            mBinding.llPoint114.isShow(mBusinessGetTag114Bean.dataSwitch && mBusinessGetTag114Bean.userSwitch)
            mBinding.tvPoint114Tips.text = mBusinessGetTag114Bean.tips
            mBinding.tvPoint114Title.text = mBusinessGetTag114Bean.title
        }
        //============ 增加114分数商品功能 end =========================================================

    }

    //选择品牌结果回显
    private fun choiceBrand(){
        // Both the applied and the cache brand lists are replaced with exactly one entry, so only
        // one brand is searched at a time.
        viewModel.brandStrList.clear()
        viewModel.brandStrList.add(brandInfo ?: "")
        viewModel.brandCacheList.clear()
        viewModel.brandCacheList.add(brandInfo ?: "")
        mBinding.tvBrandTitle.text = brandInfo
        mBinding.tvSearchTextRight.text = brandInfo
    }

    /**
     * Wires the chip toggle, paging, sort headers, drawer filters and item clicks; filter taps
     * inside the drawer only recount, and the list itself reloads on confirm, reset, brand change
     * or sort change.
     */
    override fun initListeners() {
        mBinding.ivOpen.setOnClickFastListener {
            // Expanding lifts the line limit to 100. Collapsing first scrolls to position 0 so the
            // first chips fill the single visible line. The layout manager is then set again and
            // the adapter notified so the new limit takes effect.
            isShowAllType = !isShowAllType
            if(isShowAllType){
                layoutManager.setMaxLine(100)
                mBinding.ivOpen.text = "▲"
            }else{
                mBinding.recyclerViewBrand.scrollToPosition(0)
                layoutManager.setMaxLine(1)
                mBinding.ivOpen.text = "▼"
            }
            mBinding.recyclerViewBrand.layoutManager = layoutManager
            filterBrandList.notifyDataSetChanged()
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // 刷新
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is appended by initData, because it only replaces the list when
                // page is 0.
                page++
                initData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                initData(false)
            }

        })

        mBinding.tvComprehensive.setOnClickListener {
            sortNo = 0
            showTitleViewStatus()
            page = 0
            initData(true)
        }

        mBinding.llPrice.setOnClickListener {
            // Price taps alternate 1 and 2, and any other code goes to 1; for example 0 → 1 → 2 →
            // 1.
            sortNo = if (sortNo == 1) 2 else 1
            showTitleViewStatus()
            page = 0
            initData(true)
        }

        mBinding.llNews.setOnClickListener {
            // Same alternation for creation time: a tap from 1 gives 3, then 4, then 3.
            sortNo = if (sortNo == 3) 4 else 3
            showTitleViewStatus()
            page = 0
            initData(true)
        }

        mBinding.tvOnlyStock.setOnClickListener {
            // Changes only the drawer copy; the drawer query returns a total that goes into the
            // confirm button label, and the list is not reloaded until confirm.
            viewModel.onlyStockCache = !viewModel.onlyStockCache
            viewModel.searchPageGoodsForDrawer(selectType, sortNo, false).observe(mContext, Observer {
                if (it != null) {
                    viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                }
            })
            mBinding.tvOnlyStock.changeTextViewCheckStatus(viewModel.onlyStockCache)
        }

        //============ 增加114分数商品功能 start =========================================================
        mBinding.tvPoint114Title.setOnClickFastListener {
            // Switching on goes through the dialog: its callback turns the cache flag on and
            // recounts. Switching off happens at once with no dialog.
            if (mPoint114TipsDialog?.isShowing == true) return@setOnClickFastListener
            if (!viewModel.point114IsOpenCache){
                // The tag bean is fetched again here, and the dialog is built from it only when
                // that data arrives.
                val data: MutableLiveData<BusinessGetTag114Bean> = viewModel.businessGetTag114()
                data.observe(mContext) {
                    mPoint114TipsDialog = Point114TipsDialog(mContext, it!!){
                        viewModel.point114IsOpenCache = !viewModel.point114IsOpenCache
                        val data: MutableLiveData<SearchPageGoodsBean> = viewModel.searchPageGoodsForDrawer(selectType, sortNo, false)
                        data.observe(mContext) {
                            if (it != null) {
                                viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                            }
                        }
                        mBinding.tvPoint114Title.changeTextViewCheckStatus(viewModel.point114IsOpenCache)
                    }
                    mPoint114TipsDialog?.show()
                }
            }else{
                viewModel.point114IsOpenCache = !viewModel.point114IsOpenCache
                val data: MutableLiveData<SearchPageGoodsBean> = viewModel.searchPageGoodsForDrawer(selectType, sortNo, false)
                data.observe(mContext) {
                    if (it != null) {
                        viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                    }
                }
                mBinding.tvPoint114Title.changeTextViewCheckStatus(viewModel.point114IsOpenCache)
            }

        }
        //============ 增加114分数商品功能 end =========================================================

        //医保商品按钮
        mBinding.tvMedInsProduct.setOnClickFastListener {
            // This filter has no cache copy, so it applies at once with a reload from page 0, and
            // resetDrawerData leaves it unchanged.
            viewModel.isMedInsProduct = !viewModel.isMedInsProduct
            page = 0
            initData(true)
            mBinding.tvMedInsProduct.setTextColor(ContextCompat.getColor(mContext,if (viewModel.isMedInsProduct) R.color.color_FF3300 else R.color.color_666666))

        }

        mBinding.llFilter.setOnClickListener {
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT)
        }

        mBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
                // Throws away unconfirmed drawer edits by copying type, type list, count label,
                // stock flag and 114 flag from the applied fields back into the cache. Confirm
                // also ends here through closeDrawers, after it has already copied the cache into
                // the applied fields.
                viewModel.typeCache = viewModel.typeInfo
                viewModel.allProductTypeCache.clear()
                viewModel.allProductTypeCache.addAll(viewModel.allProductTypes)
                viewModel.goodNumCache.value = viewModel.goodNum.value
                viewModel.onlyStockCache = viewModel.onlyStock
                viewModel.point114IsOpenCache = viewModel.point114IsOpen
                mBinding.tvOnlyStock.changeTextViewCheckStatus(viewModel.onlyStockCache)
                mBinding.tvPoint114Title.changeTextViewCheckStatus(viewModel.point114IsOpenCache)
                showGoodsTypeList()
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })

        // A tap on the type that is already chosen does nothing; any other tap makes single
        // selection, sets the adapter again to redraw the flow view, and recounts for the confirm
        // label.
        mBinding.flowViewType.setOnItemClickListener { position, _ ->
            if (viewModel.typeCache != goodsTypeAdapter.data[position].typeName) {
                viewModel.typeCache = goodsTypeAdapter.data[position].typeName
                for (data in goodsTypeAdapter.data) {
                    data.isCheck = false
                }
                goodsTypeAdapter.data[position].isCheck = true
                mBinding.flowViewType.setAdapter(goodsTypeAdapter)
                //sortNo：0默认展示/1价格升序/2价格降序/3创建时间升序/4创建时间降序
                viewModel.searchPageGoodsForDrawer(selectType, sortNo, false).observe(mContext, Observer {
                    if (it != null) {
                        viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                    }
                })
            }
        }

        //重置
        mBinding.tvReSet.setOnClickListener {
            resetDrawerData()
        }

        //确定
        mBinding.tvConfirm.setOnClickListener {
            searchGoodsForDrawer()
        }

        // Opens product details with the row's pdCode, proSku, image path and this page's source
        // label.
        listAdapter.setOnItemClickListener { _, _, position ->
            val product = listAdapter.data[position]
            viewModel.gotoNewGoodsDetails(mContext, product.pdCode, product.proSku, "品牌结果页", product.imgPath)
        }

        filterBrandList.setOnItemClickListener { _, _, position ->
            val name = filterBrandList.data[position]
            // Single selection: a new chip clears all others. Tapping the checked chip still runs
            // the brand change and the reset below, which reloads the list.
            if(!name.isCheck){
                for (data in filterBrandList.data) {
                    data.isCheck = false
                }
                name.isCheck = true
            }
            filterBrandList.notifyDataSetChanged()
            brandInfo = name.content
            choiceBrand()
            // Types and counts depend on the brand, so all drawer filters are cleared and page 0
            // is reloaded for the new brand.
            resetDrawerData()
        }

    }

    /**
     * Empties both applied and cache filters. Clearing allProductTypes makes initData fetch the
     * type list again, and clearing goodNum makes it rebuild the count label from the new page-0
     * result.
     */
    private fun resetDrawerData() {
        viewModel.allProductTypes.clear()
        viewModel.allProductTypeCache.clear()
        viewModel.typeInfo = ""
        viewModel.typeCache = ""
        viewModel.goodNum.value = ""
        viewModel.goodNumCache.value = ""
        viewModel.onlyStock = false
        viewModel.onlyStockCache = false
        viewModel.point114IsOpen = false
        viewModel.point114IsOpenCache = false
        mBinding.tvOnlyStock.changeTextViewCheckStatus(viewModel.onlyStockCache)
        mBinding.tvPoint114Title.changeTextViewCheckStatus(viewModel.point114IsOpenCache)
        page = 0
        initData(false)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Commits the drawer: each cache value becomes the applied value, and page 0 is loaded with
     * the loading indicator before the drawer closes.
     */
    private fun searchGoodsForDrawer() {
        viewModel.typeInfo = viewModel.typeCache
        viewModel.goodNum.value = viewModel.goodNumCache.value
        page = 0
        viewModel.onlyStock = viewModel.onlyStockCache
        viewModel.point114IsOpen = viewModel.point114IsOpenCache
        initData(true)
        mBinding.drawerLayout.closeDrawers()
    }

    /**
     * Issues the list request and the type request together; isLoadShow is passed only to the list
     * request.
     */
    override fun initData(isLoadShow: Boolean) {
        //sortNo：0默认展示/1价格升序/2价格降序/3创建时间升序/4创建时间降序
        viewModel.searchPageGoods(page, sortNo, selectType, isLoadShow).observe(mContext, Observer {
            if (it != null) {
                // Page 0 replaces the list and scrolls to the top when rows came back. The count
                // label is filled only while goodNum is empty, so a total set earlier by confirm
                // stays.
                if (page == 0) {
                    listAdapter.setList(it.products)
                    if (listAdapter.data.size > 0) {
                        mBinding.recycleView.scrollToPosition(0)
                    }
                    if (StringUtils.isEmpty(viewModel.goodNum.value)) {
                        viewModel.goodNum.value = "确定(${it.pager.recordCount}件商品)"
                        viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                    }
                } else {
                    listAdapter.addData(it.products)
                }
                // A page with no products ends load-more. For example, if page 3 returns 0 rows,
                // the footer stops asking for more until a refresh.
                mBinding.refreshLayout.setNoMoreData(it.products.isEmpty())
            }
        })
        // This runs on every load, including load-more, but types are stored only while
        // allProductTypes is empty, so the list stays fixed until resetDrawerData clears it. The
        // chips are still redrawn each time.
        viewModel.getSearchProductType(sortNo, selectType).observe(mContext, Observer {
            if (viewModel.allProductTypes.size == 0) {
                if (it != null) {
                    viewModel.allProductTypes.addAll(it)
                }
                viewModel.allProductTypeCache.clear()
                if (it != null) {
                    viewModel.allProductTypeCache.addAll(it)
                }
            }
            showGoodsTypeList()
        })
    }

    /**
     * Checks the cached types whose non-empty typeName equals typeCache; an empty typeCache leaves
     * every chip unchecked.
     */
    private fun showGoodsTypeList() {
        for (data in viewModel.allProductTypeCache) {
            data.isCheck = !StringUtils.isEmpty(data.typeName) && data.typeName == viewModel.typeCache
        }
        goodsTypeAdapter.setData(viewModel.allProductTypeCache)
        mBinding.flowViewType.setAdapter(goodsTypeAdapter)
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever of them was running.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * Member extension used for the stock and 114 toggles: one background and text color for
     * checked, another for unchecked.
     */
    fun TextView.changeTextViewCheckStatus(isCheck: Boolean) {
        setBackgroundResource(if (isCheck) R.drawable.shape_filter_goods_brand_check else R.drawable.shape_filter_goods_brand_uncheck)
        setTextColor(ContextCompat.getColor(mContext,if (isCheck) R.color.color_DF541C else R.color.color_333333))

    }

    private fun showTitleViewStatus() {
        // Highlights the header that matches sortNo and sets the arrow icons. Codes 5 and 6 leave
        // all three headers grey, and any code not listed (0 here) highlights the default header.
        when (sortNo) {
            1 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_DF541C))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlx_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            2 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_DF541C))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xls_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            3 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext,R.color.color_DF541C))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlx_n)
            }
            4 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext,R.color.color_DF541C))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xls_n)
            }
            5 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            6 -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            else -> {
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext,R.color.color_DF541C))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
        }
    }
    override fun setStatusBar() {
        // White status bar with dark icons and a black navigation bar, and content fitted to the
        // system windows.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    /**
     * The adapters and the flexbox manager are lazy, so each is created on first use and the same
     * instance is reused afterwards.
     */
    private val listAdapter: FilterGoodsListAdapter by lazy {
        FilterGoodsListAdapter()
    }

    private val goodsTypeAdapter: FlowGoodsTypeAdapter by lazy {
        FlowGoodsTypeAdapter(mContext)
    }

    private val filterBrandList: FilterBrandAdapter by lazy {
        FilterBrandAdapter()
    }

    private val layoutManager: MaxFlexboxLayoutManager by lazy {
        MaxFlexboxLayoutManager(mContext)
    }

    override fun initIntentData() {
        // May be null; when brandList has entries, initView overwrites it with the first brand.
        brandInfo = intent.getStringExtra("brandInfo")
        intent.getStringArrayListExtra("brandList")?.let {
            if (it.size > 0){
                brandList.addAll(it)
            }

        }
        // Missing extras default to false, and fold defaults to 1.
        viewModel.chouDan.value = intent.getBooleanExtra("isChouDan", false)
        viewModel.icCoupon.value = intent.getBooleanExtra("icCoupon", false)
        viewModel.fold = intent.getIntExtra("fold",1)
    }

    override fun getLayoutId() = R.layout.activity_filter_brand_goods_list

    companion object {

        /**
         * Entry point for a single brand, with an optional fold value.
         */
        fun startActivity(context: Context, brandInfo: String?,fold:Int = 1) {
            val intent = Intent(context, FilterBrandGoodsListActivity::class.java)
            intent.putExtra("brandInfo", brandInfo)
            intent.putExtra("fold",fold)
            context.startActivity(intent)
        }

        /**
         * Entry point for several brands; the first one in the list is searched first.
         */
        fun startActivity(context: Context, brandList: ArrayList<String>,isChouDan:Boolean=false,icCoupon:Boolean = false) {
            val intent = Intent(context, FilterBrandGoodsListActivity::class.java)
            intent.putExtra("brandList", brandList)
            intent.putExtra("isChouDan", isChouDan)
            intent.putExtra("icCoupon",icCoupon)
            context.startActivity(intent)
        }
        /**
         * Returns the intent without starting it; fold is not put, so initIntentData reads the
         * default 1.
         */
        fun getIntent(context: Context, brandInfo: String?): Intent {
            val intent = Intent(context, FilterBrandGoodsListActivity::class.java)
            intent.putExtra("brandInfo", brandInfo)
            return intent
        }
    }

}
