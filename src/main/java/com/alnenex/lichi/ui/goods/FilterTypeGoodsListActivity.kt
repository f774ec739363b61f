/*
 * Shows a paged two-column goods list for a category or keyword, with sort buttons, an optional
 * row of preset filter types, and a right-hand drawer that narrows results by product type, brand
 * and stock. It can be opened with one FilterTypeBean or with a list of FilterTypeInfoBean.
 * initIntentData must fill filterTypeBean and filterList before initView reads them to choose the
 * title and filter row. Drawer edits change only the view model's cache fields (typeCache,
 * brandCacheList, onlyStockCache, goodNumCache); searchGoodsForDrawer copies them to the live
 * fields, and closing the drawer copies the live fields back over the caches. Every new query sets
 * the shared page field to 0 first; the list is replaced on page 0 and appended to on later pages.
 */
package com.alnenex.lichi.ui.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_core.utils.MaxFlexboxLayoutManager
import com.example.module_core.utils.UserUtils
import com.gyf.immersionbar.ImmersionBar
import com.alnenex.common.app.AppManager
import com.alnenex.common.base.NewBaseVMActivity
import com.alnenex.common.utils.AppUtils
import com.alnenex.lichi.R
import com.alnenex.lichi.databinding.ActivityFilterTypeGoodsListBinding
import com.alnenex.lichi.extension.hide
import com.alnenex.lichi.extension.setOnClickFastListener
import com.alnenex.lichi.extension.show
import com.alnenex.lichi.sensor.NewSensorEventHelper
import com.alnenex.lichi.ui.goods.adapter.FilterGoodsBrandAdapter
import com.alnenex.lichi.ui.goods.adapter.FilterGoodsListAdapter
import com.alnenex.lichi.ui.goods.adapter.FilterProductAdapter
import com.alnenex.lichi.ui.goods.adapter.FilterTypeAdapter
import com.alnenex.lichi.ui.goods.bean.FilterTypeBean
import com.alnenex.lichi.ui.goods.bean.FilterTypeInfoBean
import com.alnenex.lichi.ui.goods.bean.ProductBrand
import com.alnenex.lichi.ui.goods.viewModel.FilterTypeGoodsListViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 商品列表
 */
class FilterTypeGoodsListActivity : NewBaseVMActivity<FilterTypeGoodsListViewModel, ActivityFilterTypeGoodsListBinding>() {

    /**
     * When non-null, initView takes the choiceType path and the preset filter row stays in its
     * layout default.
     */
    private var filterTypeBean: FilterTypeBean? = null //选定的筛选类型
    /**
     * Toggled by ivOpen; true lets the filter type row grow to 100 lines instead of 1.
     */
    private var isShowAllType = false
    private var isShowType = false //是否显示分类列表
    /**
     * Zero-based page index shared by every fetch: a response is written over the list when this
     * is 0 and appended otherwise.
     */
    private var page = 0
    /**
     * The price and date buttons each switch between their own pair, e.g. price taps go 0 → 1 → 2
     * → 1, and tapping date after that gives 3.
     */
    private var sortNo = 0 //排序字段 综合：0 价格降序：1 价格升序：2 日期降序：3 日期升序：4
    private val listAdapter by lazy { FilterGoodsListAdapter() }

    private val productAdapter by lazy { FilterProductAdapter() }
    private val brandListAdapter by lazy { FilterGoodsBrandAdapter() }
    /**
     * The same instance is handed to brandListAdapter in initView and rebuilt in place by
     * showBrandList, so it never holds more than 9 entries.
     */
    private val brandList by lazy { ArrayList<ProductBrand>() }//抽屉中展示的品牌
    /**
     * Filled only from the "filterTypeList" extra; its first entry supplies the starting typeInfo.
     */
    private var filterList = ArrayList<FilterTypeInfoBean>() //筛选列表
    /**
     * Collapsed to 1 line or expanded to 100 through setMaxLine by the ivOpen toggle.
     */
    private val layoutManager by lazy { MaxFlexboxLayoutManager(mContext) }
    private val filterTypeListAdapter by lazy { FilterTypeAdapter() }//筛选适配器

    companion object {
        /**
         * Puts the bean in the "filterTypeBean" extra, which initIntentData reads back; the bean
         * must be Serializable for getSerializableExtra to return it.
         */
        fun startActivity(context: Context, filterTypeBean: FilterTypeBean) {
            val intent = Intent(context, FilterTypeGoodsListActivity::class.java)
            intent.putExtra("filterTypeBean", filterTypeBean)
            context.startActivity(intent)
        }

        /**
         * The extra keys here must match those read in initIntentData; both flags default to false
         * there too.
         */
        fun startActivity(
            context: Context,
            filterTypeList: ArrayList<FilterTypeInfoBean>,
            isChouDan: Boolean = false,
            icCoupon: Boolean = false
        ) {
            val intent = Intent(context, FilterTypeGoodsListActivity::class.java)
            intent.putExtra("filterTypeList", filterTypeList)
            intent.putExtra("isChouDan", isChouDan)
            intent.putExtra("icCoupon", icCoupon)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_filter_type_goods_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // A single bean wins over the list; the list path only runs when no bean was passed.
        if(filterTypeBean != null) {
            choiceType()
        }else {
            // One preset type is applied silently, with no selectable row.
            if (filterList.size == 1) {
                viewModel.typeInfo = filterList[0].typeInfo
                hide(mBinding.llType)
            } else if (filterList.size > 1) {
                viewModel.typeInfo = filterList[0].typeInfo
                filterList[0].isCheck = true
                show(mBinding.llType)
                layoutManager.setMaxLine(1)
                mBinding.recyclerViewType.layoutManager = layoutManager
                mBinding.recyclerViewType.adapter = filterTypeListAdapter
                filterTypeListAdapter.setList(filterList)
            } else {
                hide(mBinding.llType)
            }
            mBinding.tvTitle.text = viewModel.typeInfo
        }
        // Results use a two-column grid; ivAddGoods is registered as a child click target on each
        // cell.
        mBinding.recycleView.layoutManager = GridLayoutManager(mContext,2)
        mBinding.recycleView.adapter = listAdapter
        listAdapter.addChildClickViewIds(R.id.ivAddGoods)

        mBinding.recycleViewProduct.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleViewProduct.adapter = productAdapter
        // Bound to allProductTypeList while it may still be empty; getProductData fills it later.
        // The list is shown only in the isAll case set by choiceType.
        productAdapter.setList(viewModel.allProductTypeList)
        mBinding.recycleViewProduct.visibility = if (viewModel.isAll)View.VISIBLE else View.GONE

        mBinding.recycleViewBrand.layoutManager = GridLayoutManager(mContext,3)
        mBinding.recycleViewBrand.adapter = brandListAdapter
        brandListAdapter.setList(brandList)

        AppManager.getInstance().finishActivityForMore3(FilterTypeGoodsListActivity::class.java)

        /**
         * 神策数据埋点上报
         */
        NewSensorEventHelper.pageView(
            "分类结果页",
            "分类结果页",
            "Category_Results_View"
        )
    }

    //搜索框选择类型
    private fun choiceType() {
       // isAll decides whether the bean's name goes into name or typeName, and the title below
       // mirrors the same choice.
       viewModel.isAll = filterTypeBean?.isAll ?:false
        if(viewModel.isAll) {
            viewModel.name.value = filterTypeBean?.name
        }else {
            viewModel.typeName.value = filterTypeBean?.name
        }
        viewModel.typeNo.value = filterTypeBean?.typeNo ?: null
        if(viewModel.isAll) {
            mBinding.tvTitle.text = viewModel.name.value
        }else {
            mBinding.tvTitle.text = viewModel.typeName.value
        }
    }

    override fun initListeners() {
        // Expand or collapse the preset type row; notifyDataSetChanged makes the items lay out
        // again under the new line limit.
        mBinding.ivOpen.setOnClickFastListener {
            isShowAllType = !isShowAllType
            if (isShowAllType) {
                layoutManager.setMaxLine(100)
                mBinding.ivOpen.text = "▲"
            } else {
                // Scrolls back to the first item before the row shrinks to one line, so the
                // collapsed line starts at the beginning.
                mBinding.recyclerViewType.scrollToPosition(0)
                layoutManager.setMaxLine(1)
                mBinding.ivOpen.text = "▼"
            }
            mBinding.recyclerViewType.layoutManager = layoutManager
            filterTypeListAdapter.notifyDataSetChanged()
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Pull-to-refresh reloads page 0 without a loading dialog and refreshes both
            // goods-count texts.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                getListData(false)
            }

            // Load-more asks for the next page; getListData appends it because page is now above
            // 0.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getListData(false)
            }
        })
        // Each sort button resets paging and reloads with the loading dialog, after updating the
        // header colours and arrows.
        mBinding.tvComprehensive.setOnClickListener {
            sortNo = 0
            showTitleViewStatus()
            page = 0
            getListData(true)
        }
        mBinding.llPrice.setOnClickListener {
            sortNo = if (sortNo == 1) {
                2
            } else {
                1
            }
            showTitleViewStatus()
            page = 0
            getListData(true)
        }
        mBinding.llNews.setOnClickListener {
            sortNo = if (sortNo == 3) {
                4
            } else {
                3
            }
            showTitleViewStatus()
            page = 0
            getListData(true)
        }
        // Flips the view model flag, reloads page 0, and colours the text red while the flag is on
        // and grey while off.
        mBinding.tvMedInsProduct.setOnClickFastListener {
            viewModel.isMedInsProduct = !viewModel.isMedInsProduct
            page = 0
            getListData(true)
            mBinding.tvMedInsProduct.setTextColor(ContextCompat.getColor(mContext,if (viewModel.isMedInsProduct) R.color.color_FF3300 else R.color.color_666666))
        }
        //抽屉
        mBinding.tvOnlyStock.setOnClickListener {
            // Only the cached stock flag changes here; the request just previews the result count,
            // and the flag takes effect when confirmed.
            viewModel.onlyStockCache = !viewModel.onlyStockCache
            viewModel.searchPageGoodsForDrawer(sortNo, false)
                .observe(mContext,{
                    if (null != it) {
                        // Preview text for the confirm button, e.g. recordCount 37 gives
                        // "确定(37件商品)".
                        viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                    }
                })
            setOnlyStorkView()
        }

        //抽屉监听
        mBinding.llFilter.setOnClickListener {
            // The drawer slides in from the right edge.
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        mBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            // Overwrites every cache with the committed values, so choices made in the drawer
            // without confirming are thrown away when it closes; then the stock button, brands and
            // type checks are redrawn.
            override fun onDrawerClosed(drawerView: View) {
                viewModel.typeCache = viewModel.typeInfo
                viewModel.brandCacheList.clear()
                viewModel.brandCacheList.addAll(viewModel.brandStrList)
                viewModel.goodNumCache.value = viewModel.goodNum.value
                viewModel.onlyStockCache = viewModel.onlyStock
                setOnlyStorkView()
                showBrandList()
                showGoodsTypeList()
            }

            override fun onDrawerOpened(drawerView: View) {
            }
        })
        brandListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = brandListAdapter.data[position]
            // The "全部" tile is the one appended by showBrandList; it opens the full brand picker
            // with request code 111, whose result is handled in onActivityResult.
            if (item.proBrand == "全部") {
                AllBrandActivity.startActivityForResult(mContext as Activity,
                    viewModel.typeNo.value,
                    AppUtils.listToStr(viewModel.brandCacheList),viewModel.brandStrList,111)
            } else {
                // Adds or removes the brand name in the cache to match the tile's new check state,
                // then previews the count for the new brand set.
                if (item.isCheck) {
                    viewModel.brandCacheList.remove(item.proBrand)
                } else {
                    viewModel.brandCacheList.add(item.proBrand)
                }
                item.isCheck = !item.isCheck
                brandListAdapter.notifyDataSetChanged()
                viewModel.searchPageGoodsForDrawer(sortNo, false)
                    .observe(mContext,{
                        if (null != it) {
                            viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                        }
                    })
            }
        }

        productAdapter.setCallBack(object : FilterProductAdapter.CallBack {
            // Type selection is single-choice across every group, matched by typeName; tapping the
            // type already cached does nothing, so a type cannot be deselected here.
            override fun onClick(pos: Int, childPos: Int) {
                val type = productAdapter.data[pos].productTypeList[childPos]
                if (viewModel.typeCache != type.typeName) {
                    viewModel.typeCache = type.typeName
                    for (item in viewModel.allProductTypeList) {
                        for (type1 in item.productTypeList) {
                            type1.isCheck = type1.typeName == viewModel.typeCache
                        }
                    }
                    productAdapter.notifyDataSetChanged()
                    viewModel.searchPageGoodsForDrawer(sortNo, false)
                        .observe(mContext,{
                            if (null != it) {
                                viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                            }
                        })
                }
            }
        })
        // Reset clears both committed and cached drawer state and reloads.
        mBinding.tvReSet.setOnClickListener {
            resetDrawerData()
        }
        mBinding.tvConfirm.setOnClickListener {
            searchGoodsForDrawer()
        }

        // Opens goods details with this page's label as the source.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val dataItem = listAdapter.data[position]
            viewModel.gotoNewGoodsDetails(mContext,dataItem.pdCode,dataItem.proSku,"分类结果页",dataItem.imgPath)
        }

        //筛选
        filterTypeListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = filterTypeListAdapter.data[position]
            // Keeps exactly one preset checked; tapping the checked one still applies its typeInfo
            // and reloads.
            if (!item.isCheck) {
                for (item1 in filterTypeListAdapter.data) {
                    item1.isCheck = false
                }
                item.isCheck = true
            }
            filterTypeListAdapter.notifyDataSetChanged()
            viewModel.typeInfo = item.typeInfo
            mBinding.tvTitle.text = viewModel.typeInfo
            // resetDrawerData clears typeInfo when product types are already loaded, so the value
            // set just above then survives only if allProductTypeList was empty.
            resetDrawerData()
        }
    }

    //处理专属备货按钮
    private fun setOnlyStorkView(){
        //只看专属货源样式设置
        mBinding.tvOnlyStock.setBackgroundResource(if (viewModel.onlyStockCache)R.drawable.shape_filter_goods_brand_check else R.drawable.shape_filter_goods_brand_uncheck)
        mBinding.tvOnlyStock.setTextColor(ContextCompat.getColor(mContext,if (viewModel.onlyStockCache)R.color.color_DF541C else R.color.color_333333))
    }

    /**
     * Clears brands, types, counts and the cached stock flag, then reloads page 0 with the loading
     * dialog. Emptying allBrandList and allProductTypeList lets the next responses refill them,
     * because both loaders fill these lists only when empty.
     */
    private fun resetDrawerData() {
        viewModel.brandStrList.clear()
        viewModel.brandCacheList.clear()
        viewModel.allBrandList.clear()
        // typeInfo and typeCache are blanked only when product types were loaded; otherwise the
        // current typeInfo is kept for the reload.
        if (viewModel.allProductTypeList.size>0) {
            viewModel.typeInfo = ""
            viewModel.typeCache = ""
        }
        viewModel.allProductTypeList.clear()
        viewModel.goodNum.value = ""
        viewModel.goodNumCache.value = ""
        // Only the cached stock flag is cleared here; the committed onlyStock keeps its value
        // until the next confirm.
        viewModel.onlyStockCache = false
        page = 0
        initData(true)
    }


    override fun onResume() {
        super.onResume()
        // The cart is reloaded on every resume, but only for a logged-in user.
        if(UserUtils.getInstance().isLogin) {
            viewModel.shopCartList(false)
        }
    }

    /**
     * 抽屉确定搜索
     */
    private fun searchGoodsForDrawer() {
        // Commits the drawer caches to the live filter fields that searchPageGoods reads.
        viewModel.typeInfo = viewModel.typeCache
        viewModel.brandStrList.clear()
        viewModel.brandStrList.addAll(viewModel.brandCacheList)
        viewModel.goodNum.value = viewModel.goodNumCache.value
        page = 0
        viewModel.onlyStock = viewModel.onlyStockCache
        // Reloads page 0 without a loading dialog. The product type request also runs, but
        // allProductTypeList is not refilled because it is non-empty.
        initData(false)
        mBinding.drawerLayout.closeDrawers()
    }


    override fun initData(isLoadShow: Boolean) {
        getFirstListData(isLoadShow)
        getProductData()
    }

    /**
     * Stops both the refresh and load-more indicators, whichever of them was running.
     */
    override fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * Highlights the active sort in red and shows its arrow. Each pair uses the xlx icon for
     * descending and xls for ascending; inactive arrows use xlw. Any value not matched, including
     * 0, selects the 综合 style.
     */
    private fun showTitleViewStatus() {
        when (sortNo) {
            1 -> { //价格降序
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF3300))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlx_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            2 -> { //价格升序
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF3300))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xls_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
            3 -> {  //上新  日期降序
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF3300))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlx_n)
            }
            4 -> {  //上新 日期升序
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF3300))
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
            else -> { //综合
                mBinding.tvComprehensive.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF3300))
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivPrice.setImageResource(R.mipmap.icon_classify_xlw_n)
                mBinding.tvNews.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
                mBinding.ivNews.setImageResource(R.mipmap.icon_classify_xlw_n)
            }
        }
    }

    /**
     * 默认获取第一页的列表
     */
    private fun getFirstListData(isLoadShow: Boolean) {
        // Unlike getListData, the first-page path also scrolls to the top, seeds the brand list,
        // redraws the brand tiles and sets the empty view.
        viewModel.searchPageGoods(page, sortNo, isLoadShow)
            .observe(mContext,{
                if (null != it) {
                    if (page == 0) {
                        listAdapter.setList(it.products)
                        if (listAdapter.data.size > 0) {
                            mBinding.recycleView.scrollToPosition(0)
                        }
                        viewModel.goodNum.value = "确定(${it.pager.recordCount}件商品)"
                        viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                        // Brands are taken only from the first response after a reset, so later
                        // sorted or filtered pages do not shrink the brand choices.
                        if (viewModel.allBrandList.size == 0) {
                            viewModel.allBrandList.addAll(it.productBrands)
                        }
                        showBrandList()
                    } else {
                        listAdapter.addData(it.products)
                    }
                    // Paging stops once a page comes back with no products, so the last page with
                    // items still costs one extra, empty request.
                    mBinding.refreshLayout.setNoMoreData(it.products.isEmpty())
                }
                // Set after every response, including a null one, so an empty list shows the empty
                // layout.
                listAdapter.setEmptyView(R.layout.empty_view)
            })
    }

    /**
     * 分页获取数据
     */
    private fun getListData(isLoadShow: Boolean) {
        // Used for refresh, load-more and sort changes; it neither touches brands nor scrolls.
        viewModel.searchPageGoods(page, sortNo, isLoadShow)
            .observe(mContext,{
                if (null != it) {
                    if (page == 0) {
                        listAdapter.setList(it.products)
                        viewModel.goodNum.value = "确定(${it.pager.recordCount}件商品)"
                        viewModel.goodNumCache.value = "确定(${it.pager.recordCount}件商品)"
                    } else {
                        listAdapter.addData(it.products)
                    }
                    mBinding.refreshLayout.setNoMoreData(it.products.isEmpty())
                }
            })
    }

    /**
     * 获取品类列表
     */
    private fun getProductData() {
        // Loads the drawer's product type groups.
        viewModel.getProductList().observe(mContext,{
            if (null != it) {
                // Filled only when empty, so check states set on these items survive later reloads
                // until resetDrawerData clears the list.
                if (viewModel.allProductTypeList.size == 0) {
                    viewModel.allProductTypeList.addAll(it.productTypeList)
                }
                // The adapter keeps a copy of the list it is given, so it gets the filled one.
                productAdapter.setList(viewModel.allProductTypeList)
            }
        })
    }

    /**
     * 如果品牌数量大于9 只取前8条并追加“全部”
     */
    private fun showBrandList() {
        // Caps the tiles at 9: for example 12 brands give the first 8 plus "全部", 9 brands give all
        // 9, and 5 give 5.
        brandList.clear()
        if (viewModel.allBrandList.size > 9) {
            brandList.addAll(viewModel.allBrandList.take(8))
            brandList.add(ProductBrand("全部",false))
        } else if(viewModel.allBrandList.size == 9){
            brandList.addAll(viewModel.allBrandList.take(9))
        }else {
            brandList.addAll(viewModel.allBrandList)
        }
        //交集
        for (item in brandList) {
            // Each tile is unchecked and then checked again if its name is in the cache. A cached
            // brand beyond the first 8 has no tile but stays selected.
            item.isCheck = false
            for (name in viewModel.brandCacheList) {
                if (item.proBrand == name) {
                    item.isCheck = true
                }
            }
        }
        brandListAdapter.setList(brandList)
    }

    /**
     * 显示单品类列表
     */
    private fun showGoodsTypeList() {
        // Re-derives every type's check state from typeCache, e.g. after the drawer closes and the
        // cache reverts.
        for (item in viewModel.allProductTypeList) {
            for (type in item.productTypeList) {
                type.isCheck = type.typeName == viewModel.typeCache
            }
        }
        productAdapter.notifyDataSetChanged()
    }


    /**
     * Only a successful result for request code 111 counts; null data leaves an empty brand list.
     * The picked brands are committed at once, which reloads and closes the drawer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK && requestCode == 111) {
            viewModel.brandCacheList.clear()
            viewModel.brandCacheList.addAll(data?.getStringArrayListExtra("brandInfo") ?: java.util.ArrayList())
            searchGoodsForDrawer()
        }
    }

    /**
     * 沉浸式状态栏
     */
    override fun setStatusBar() {
        // White status bar with dark icons, black navigation bar, and content kept out of the
        // system bar area.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initIntentData() {
        // Both extras are optional. The list is copied only when it has at least one entry, and
        // both flags fall back to false when absent.
        filterTypeBean = intent.getSerializableExtra("filterTypeBean") as FilterTypeBean?
        val filterTypeList = intent.getSerializableExtra("filterTypeList") as ArrayList<FilterTypeInfoBean>?
        if ((filterTypeList?.size ?: 0) > 0) {
            filterList.addAll(filterTypeList!!)
        }
        viewModel.chouDan.value =intent.getBooleanExtra("isChouDan",false)
        viewModel.icCoupon.value =intent.getBooleanExtra("icCoupon",false)
    }
}
